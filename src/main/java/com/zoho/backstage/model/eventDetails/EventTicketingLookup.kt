/*
 * Records whether an event sells its tickets through a third party, together with that party's
 * event id and ticketing URL, as a Realm record linked to the event by its id string.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Realm needs; isThirdPartyTicketing defaults to true, so an object built without that value
 * counts as third-party ticketing.
 */
open class EventTicketingLookup(@PrimaryKey
                                override var id: String = "",
                                var thirdPartyEventId: String? = null,
                                var event: String? = null,
                                var isThirdPartyTicketing: Boolean = true,
                                var ticketingUrl: String? = null,
                                var createdBy: String? = null,
                                var lastModifiedBy: String? = null,
                                var createdTime: String? = null,
                                var lastModifiedTime: String? = null)
    : RealmObject(), BaseModel {

    override fun toString(): String {
        return "EventTicketingLookup(id='$id', thirdPartyEventId=$thirdPartyEventId, event=$event, isThirdPartyTicketing=$isThirdPartyTicketing, ticketingUrl=$ticketingUrl, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
