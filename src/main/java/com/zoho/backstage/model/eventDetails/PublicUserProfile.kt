/*
 * Realm-persisted public view of a user within one portal and event, with name, avatar,
 * photo-visibility flags and a role string. transformToUserProfile maps it onto a UserProfile.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PublicUserProfile(
    @PrimaryKey override var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var hasIAMPhoto: Boolean = false,
    var isIAMProfilePhotoViewPublic: Boolean = false,
    var zuid: String? = null,
    var portal: String = "",
    var event: String = "",
    var role: String = ROLE_PROSPECT
) : RealmObject(), BaseModel {

    /**
     * Allowed role values; a new profile is a prospect unless its role is set.
     */
    companion object{
        const val ROLE_ATTENDEE = "ATTENDEE"
        const val ROLE_PROSPECT = "PROSPECT"
    }

    /**
     * zuid is wrapped in quotes even when null, so it prints as 'null'.
     */
    override fun toString(): String {
        return "PublicUserProfile(id='$id', name='$name', avatar='$avatar', hasIAMPhoto=$hasIAMPhoto, isIAMProfilePhotoViewPublic=$isIAMProfilePhotoViewPublic, zuid='$zuid', portal='$portal', event='$event', role='$role')"
    }

    /**
     * The photo flags carry over under the same names; event and role are dropped.
     */
    fun transformToUserProfile() : UserProfile {
        // id, avatar and zuid are passed by position, so they must stay UserProfile's first three
        // constructor parameters in that order.
        return UserProfile(
            id, avatar, zuid , isIAMProfilePhotoViewPublic = isIAMProfilePhotoViewPublic,
            hasIAMPhoto = hasIAMPhoto, portal = portal,
            name = name
        )
    }
}
