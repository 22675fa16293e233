/*
 * Represents a person invited to an event as a Realm object keyed by id. It holds a count of
 * reminders left, an account-confirmed flag and an optional linked UserProfile.
 */
package com.zoho.backstage.model.userDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Prospect(@PrimaryKey override var id : String = "",
                    var emailId : String = "",
                    var name : String = "",
                    var event : String = "",
                    var remindersLeft : Int = 0,
                    var accountConfirmed : Boolean = false,
                    var createdBy : String? = null,
                    var lastModifiedBy : String? = null,
                    var createdTime : String? = null,
                    var lastModifiedTime : String? = null,
                    var userProfile: UserProfile? = null) : RealmObject(), BaseModel {

    /**
     * Fields are listed alphabetically, and accountConfirmed and userProfile are left out, so
     * printing a Prospect never reads the linked profile.
     */
    override fun toString(): String {
        return "Prospect(createdBy=$createdBy, createdTime=$createdTime, emailId='$emailId', event='$event', id='$id', lastModifiedBy=$lastModifiedBy, lastModifiedTime=$lastModifiedTime, name='$name', remindersLeft=$remindersLeft)"
    }


}
