/*
 * Stores one person's membership in an event as a Realm object, keyed by id, with role, status,
 * invite link and optional profile. Sorting uses the profile's localized name through compareTo,
 * while equals uses the id alone. Deletion removes just this row, and speaker roles are grouped in
 * the companion.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.Collator

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances.
 */
open class EventMember(
    @PrimaryKey override var id: String = "",
    var email: String = "",
    var event: String? = null,
    var role: String? = null,
    var status: Byte = 0,
    var featured: Boolean = false,
    var userProfile: UserProfile? = null,
    var joinedOn: String? = null,
    var eventMemberInviteDetail: String? = null,
    var allowParticipation: Boolean = false
) : RealmObject(), BaseModel, ChildDeletable, Comparable<EventMember> {

    override fun recursiveChildDelete() {
        userProfile
        // Realm requires a managed, valid object inside a write transaction here, and throws
        // otherwise.
        deleteFromRealm()
    }

    /**
     * A getter without a backing field, so Realm does not store it. It is null when there is no
     * profile.
     */
    val designation get() = userProfile?.formattedDesignation
    override fun compareTo(other: EventMember): Int {
        // Uses the default-locale Collator, so names sort by that locale's rules rather than by
        // raw character codes. A member without a profile sorts as an empty name.
        return Collator.getInstance().compare(userProfile?.nameLocale ?: "", other.userProfile?.nameLocale ?: "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMember) return false

        // Equality depends on id alone, so two members can compare as 0 by name yet still be
        // unequal.
        return (this.id == other.id)
    }

    override fun toString(): String {
        return "EventMember(id='$id', email='$email', event=$event, role=$role, status=$status, featured=$featured, userProfile=$userProfile, joinedOn=$joinedOn, eventMemberInviteDetail=$eventMemberInviteDetail, allowParticipation=$allowParticipation)"
    }

    companion object {
        const val ROLE_GUEST_SPEAKER = "GUEST_SPEAKER"
        const val ROLE_SPEAKER = "SPEAKER"
        const val ROLE_ORGANIZER = "ORGANIZER"

        /**
         * Covers both speaker roles for membership checks such as `role in SPEAKER_ROLES`, and
         * leaves out ORGANIZER.
         */
        val SPEAKER_ROLES = arrayOf(ROLE_SPEAKER, ROLE_GUEST_SPEAKER)
    }
}
