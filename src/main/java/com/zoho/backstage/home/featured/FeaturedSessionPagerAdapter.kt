/*
 * Supplies the pages of the featured-session pager. The session list is chosen once, lazily, from
 * the shared EventDetails, and that choice fixes the page count. Each page inflates a card binding
 * straight into the container, binds a FeaturedSessionItem for that position and adds one avatar
 * for each distinct speaker. The inflated root view is the page key that isViewFromObject and
 * destroyItem compare and remove.
 */
package com.zoho.backstage.home.featured

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.HomeFeaturedSessionItemBinding
import com.zoho.backstage.databinding.SpeakerAvatarBinding
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.sectionui.MemberNameParts

class FeaturedSessionPagerAdapter(private val context: Context) : PagerAdapter() {

    private val eventDetails: EventDetails by lazy { EventDetails.getInstance() }

    // Visible featured sessions, else sessions with a featured speaker, else the first five sessions
    private val sessions: List<Session> by lazy {
        // A tier falls through only when its filter gives null or an empty list, because takeIf
        // turns an empty list into null for the elvis. distinct drops sessions that compare equal.
        eventDetails.sessions
            ?.filter { !it.isHidden && it.isFeatured }
            ?.takeIf { it.isNotEmpty() }
            ?.distinct()
            ?: eventDetails.sessions
                ?.filter { it.sessionSpeakers.any { it.eventMember?.featured ?: false } }
                ?.takeIf { it.isNotEmpty() }
                ?.distinct()
            ?: eventDetails.sessions!!.take(5).distinct()
    }

    override fun getCount(): Int = sessions.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val featuredSession: HomeFeaturedSessionItemBinding = HomeFeaturedSessionItemBinding.inflate(container.getLayoutInflater(), container, true)
        featuredSession.bindSpeakers(position, container.getLayoutInflater())
        return featuredSession.root
    }

    private fun HomeFeaturedSessionItemBinding.bindSpeakers(position: Int, layoutInflater: LayoutInflater) {
        val session: Session = sessions.get(position)
        this@bindSpeakers.bindViewModel(FeaturedSessionItem(context, session))

        // Clears any children the layout inflates into tagsLayout before the avatars are added.
        tagsLayout.removeAllViews()
        // Drops speakers without an eventMember and keeps each member id once. A null speaker list
        // ends as an empty list.
        val speakers: List<EventMember> = session.sessionSpeakers
            ?.mapNotNull { it.eventMember }
            ?.distinctBy { it.id }
            ?: emptyList()
        if (speakers.isNotEmpty()) {
            speakers.forEach { speaker ->
                val speakerBinding: SpeakerAvatarBinding = SpeakerAvatarBinding.inflate(layoutInflater, tagsLayout, true)
                speakerBinding.speaker = MemberNameParts(speaker)
            }
        } else {
            // Without speakers, the subtitle view is removed from the layout instead of being left
            // empty.
            rootLayout.removeView(subtitle)
        }
    }
}
