/*
 * Supplies autocomplete suggestions for choosing channel members. On construction, a background
 * coroutine reads one event's attendees and its participating event members from Realm. It merges
 * them without duplicates or the current user, sorts them by name, and then hands the list on the
 * main thread to both the adapter and its UserFilter. Filtering reports back through
 * onProfilesLoaded, which replaces the shown profiles. Each row binds one profile to a
 * UserMemberItem that shares checkedStates and the two callbacks.
 */
package com.zoho.backstage.discussions.createChannel.addMember

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.AddMemberItemBinding
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import io.realm.Realm
import io.realm.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MemberSuggestionAdapter(
    context: Context,
    private val eventId: String,
    private val portalId: String,
    private val itemClickCallback : (id:String, name:CharSequence)->  Unit,
    private val removeTextForId : (id:String)->Unit

) : ArrayAdapter<Any?>(context, R.layout.add_member_item, mutableListOf()), Filterable {

    private var profiles = emptyList<UserProfile>()

    /**
     * An empty filter result keeps the previous profiles and only invalidates the data set.
     */
    private val onProfilesLoaded: (List<UserProfile>) -> Unit = { filtered ->
        if (filtered.isEmpty()) {
            notifyDataSetInvalidated()
        } else {
            profiles = filtered
            notifyDataSetChanged()
        }
    }

    /**
     * The filter is built while profiles is still empty, and the init block later gives it the
     * loaded list through users.
     */
    private val suggestionFilter: UserFilter = UserFilter(
        profiles,
        onProfilesLoaded
    )

    private val inflater = context.getLayoutInflater()
    val checkedStates = ObservableField(emptyMap<String,Boolean>())

    init {
        // The query runs off the main thread. The loaded profiles and the change notification are
        // posted back to the UI thread.
        GlobalScope.launch {
            val loaded = queryAvailableProfiles().sortedWith(NameComparator())

            launch(Dispatchers.Main) {
                profiles = loaded
                // The init block is declared after suggestionFilter, so the filter exists by the
                // time the coroutine assigns its users.
                suggestionFilter.users = loaded
                notifyDataSetChanged()
            }
        }

    }

    override fun getItem(index: Int): String {
        // Rows are identified to callers by display name here, while getView works from the full
        // profile at the same index.
        return profiles[index].nameLocale
    }

    override fun getCount(): Int {
        return profiles.size
    }

    override fun getFilter(): UserFilter {
        return suggestionFilter
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val itemView = view ?: AddMemberItemBinding.inflate(inflater, viewGroup, false)
            .root
        // The non-null assertion relies on every reused row having been inflated through
        // AddMemberItemBinding in this method.
        val binding = DataBindingUtil.getBinding<AddMemberItemBinding>(itemView)!!

        val item = profiles[i]

        binding.bindViewModel(UserMemberItem(
            context,
            item,
            checkedStates,
            itemClickCallback,
            removeTextForId
        ))

        // Bindings are applied at once, so a reused row never shows its previous profile until the
        // next frame.
        binding.executePendingBindings()

        return itemView
    }

    /**
     * use closes the Realm when the block ends, and copyFromRealm detaches the results so they
     * stay readable after closing and on the main thread.
     */
    private fun queryAvailableProfiles() = Realm.getDefaultInstance().use {
        val eventAttendees = it.where(PublicUserProfile::class.java)
            .equalTo("event", eventId)
            .equalTo("portal", portalId)
            .equalTo("role", "ATTENDEE")
            .findAll().let {
                it.copyFromRealm().map(PublicUserProfile::transformToUserProfile)
            }

        val eventMembers = it.where(EventMember::class.java)
         .equalTo("event", eventId)
            .equalTo("allowParticipation", true)
         .findAll().let { members ->
                members.copyFromRealm().mapNotNull(EventMember::userProfile)
         }

        val currentUserProfileId = UserDetails.instance?.user?.userProfile?.id
        (eventAttendees + eventMembers).distinctBy { it.id }.filter { user -> user.id != currentUserProfileId }
    }

    class NameComparator : Comparator<UserProfile> {
        override fun compare(a: UserProfile, b: UserProfile): Int {
            // compareValues orders a null name before any non-null one.
            return compareValues(a.nameLocale, b.nameLocale)
        }
    }
}
