/*
 * Builds the rows of a speaker's detail list: a description row, a skills row when the speaker has
 * skills, and, when the speaker has visible sessions, a header followed by the sessions grouped
 * under date rows. The row sequence is computed once at construction into itemTypes, while
 * sessionIds records the session id at each session row's position. onCreateViewHolder picks a
 * binding and holder by view type, and onBindViewHolder dispatches on the holder's class. Session
 * and date holders fetch their Session from Realm by id when bound, so the ids recorded at build
 * time must still resolve then.
 */
package com.zoho.backstage.speaker

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.SessionItemBinding
import com.zoho.backstage.databinding.SpeakerDescriptionBinding
import com.zoho.backstage.databinding.SpeakerSessionDateBinding
import com.zoho.backstage.databinding.SpeakerSessionHeaderBinding
import com.zoho.backstage.databinding.SpeakerSkillsBinding
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.sessiondetail.SessionItemViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.dateForAgendaIndex
import com.zoho.backstage.util.formatMonth
import com.zoho.backstage.util.formatWeekdayFull
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.theme.getMessage

class SpeakerDetailAdapter(private val context: Context, private val member: EventMember): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type ids; rows always appear in the order description, skills, header, then date
         * and session rows.
         */
        private const val SPEAKER_DESC = 0
        private const val SPEAKER_SKILLS = 1
        private const val SPEAKER_SESSION_HEADER = 2
        private const val SESSION_DATE = 3
        private const val SESSION_ITEM = 4
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Keyed by the adapter position of each SESSION_ITEM row; date and other rows have no entry.
     */
    private val sessionIds: SparseArray<String> = SparseArray()
    /**
     * One entry per row, read by getItemViewType and getItemCount.
     */
    private val itemTypes = mutableListOf<Int>()

    init {
        // Rows are built only here, and nothing in this class rebuilds or notifies, so later
        // changes to the member or its sessions are not reflected.
        buildItems()
    }

    override fun getItemViewType(position: Int): Int = itemTypes[position]

    private fun buildItems() {
        itemTypes += SPEAKER_DESC

        val skills = member.userProfile?.skillsLocale
        // The skills row is added only when the list is non-null and has at least one entry.
        if (skills.isNullOrEmpty().not()) {
            itemTypes += SPEAKER_SKILLS
        }
        val realm = RealmProvider.realm
        // Sessions where this member is one of the speakers and which are not hidden, in the order
        // given by Session.SORT_FIELDS and Session.SORT_ORDER.
        val sessions = realm.where(Session::class.java)
                .equalTo("sessionSpeakers.eventMember.id", member.id)
                .equalTo("hidden", false)
                .sort(Session.SORT_FIELDS, Session.SORT_ORDER).findAll()
        if (sessions.isNotEmpty()) {
            itemTypes += SPEAKER_SESSION_HEADER
        }
        // A date row is inserted whenever the day changes between consecutive sessions
        var lastDay = -1
        for (session in sessions) {
            val stamp = dateForAgendaIndex(session.agenda.index)
            val day = stamp.day
            // Example: description plus header and sessions on days 5, 5 and 6 give itemTypes [0,
            // 2, 3, 4, 4, 3, 4] and sessionIds {3, 4, 6}; only the day value is compared.
            if (day == null || lastDay != day) {
                itemTypes += SESSION_DATE
            }
            val side = SESSION_ITEM
            itemTypes += side
            // The key is the index of the SESSION_ITEM row just appended.
            sessionIds.put(itemTypes.size - 1, session.id)
            lastDay = stamp.day!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SPEAKER_DESC -> {
                val binding = SpeakerDescriptionBinding.inflate(inflater, parent, false)
                DescriptionViewHolder(binding, member)
            }
            SPEAKER_SKILLS -> {
                val binding = SpeakerSkillsBinding.inflate(inflater, parent, false)
                SkillsViewHolder(binding, member)
            }
            SPEAKER_SESSION_HEADER -> {
                val binding = SpeakerSessionHeaderBinding.inflate(inflater, parent, false)
                SessionHeaderViewHolder(binding, member)
            }
            SESSION_DATE -> {
                val binding = SpeakerSessionDateBinding.inflate(inflater, parent, false)
                SessionDateViewHolder(binding)
            }
            SESSION_ITEM -> {
                val binding = SessionItemBinding.inflate(inflater, parent, false)
                SessionViewHolder(binding, member)
            }
            else -> error("viewType $viewType is undefined")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DescriptionViewHolder -> {
                // A new SpeakerDescription is built on every bind.
                val viewModel = SpeakerDescription(context, member)
                holder.binding.bindViewModel(viewModel)
            }
            is SkillsViewHolder -> {
                holder.bindSkills()
            }
            is SessionHeaderViewHolder -> {
                holder.bindHeader()
            }
            is SessionViewHolder -> {
                holder.bindSession(context, sessionIds.get(position))
            }
            is SessionDateViewHolder -> {
                // A date row is always appended directly before a session row, so position + 1 is
                // that session's entry in sessionIds.
                holder.bindSession(sessionIds.get(position + 1))
            }
        }
    }

    override fun getItemCount(): Int = itemTypes.size

    private open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by every holder except SessionDateViewHolder, where it stays null.
         */
        var member : EventMember? = null
    }

    private class DescriptionViewHolder(val binding: SpeakerDescriptionBinding, member: EventMember): BaseViewHolder(binding.root) {

        init {
            this.member = member
        }
    }

    private class SkillsViewHolder(private val skillsBinding: SpeakerSkillsBinding, member: EventMember): BaseViewHolder(skillsBinding.root) {
        init {
            this.member = member
        }

        fun bindSkills() {
            skillsBinding.speaker = SpeakerSkills(member!!)
        }
    }

    private class SessionHeaderViewHolder(private val headerBinding: SpeakerSessionHeaderBinding, member: EventMember): BaseViewHolder(headerBinding.root) {
        init {
            this.member = member
        }

        fun bindHeader() {
            // If the message is missing the text is set to null; a missing name substitutes an
            // empty string for the placeholder.
            headerBinding.titleText.text = getMessage("lbl.speaker.sessions")?.replace("{{speakerName}}", member?.userProfile?.nameLocale ?: "")
        }
    }

    private class SessionDateViewHolder(private val binding: SpeakerSessionDateBinding): BaseViewHolder(binding.root) {
        fun bindSession(sessionId: String) {
            // The !! throws if no session with this id exists in Realm at bind time.
            val session = RealmProvider.realm.where(Session::class.java).equalTo("id", sessionId).findFirst()!!
            val timeStamp = dateForAgendaIndex(session.agenda.index)
            // Text is the month, then the day of the month, then the full weekday, as "month day,
            // weekday".
            val date = timeStamp.formatMonth() + " " + timeStamp.day + ", " + timeStamp.formatWeekdayFull()
            binding.dateText.text = date
        }
    }

    private class SessionViewHolder(private val sessionItemBinding: SessionItemBinding, member: EventMember): BaseViewHolder(sessionItemBinding.root) {
        init {
            this.member = member
        }

        fun bindSession(context: Context, sessionId: String) {
            // Same lookup as the date row; the session is then shown through SessionItemViewModel.
            val session = RealmProvider.realm.where(Session::class.java).equalTo("id", sessionId).findFirst()!!
            val viewModel = SessionItemViewModel(context, session)
            sessionItemBinding.bindViewModel(viewModel)
        }
    }

}
