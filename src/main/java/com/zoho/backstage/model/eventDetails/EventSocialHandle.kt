/*
 * Holds the social media and website links of one event as a record stored in Realm, tied to that
 * event by the id string in event; each link is nullable, so a handle that is not set stays null.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventSocialHandle(

    @PrimaryKey
    override var id: String = "",
    var event: String = "",
    var twitter: String? = null,
    var facebook: String? = null,
    var linkedin: String? = null,
    var instagram: String? = null,
    var youtube: String? = null,
    var website: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null

) : RealmObject(), BaseModel {

    override fun toString(): String {
        // Links that are not set print as null, and only id and event are wrapped in quotes.
        return "EventSocialHandle(id='$id', event='$event', twitter=$twitter, facebook=$facebook, linkedin=$linkedin, instagram=$instagram, youtube=$youtube, website=$website, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
