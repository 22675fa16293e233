/*
 * Persists a visited event as a Realm object keyed by primaryKey and derives display values from
 * its eventDetails. The derived properties read lazily through eventDetails, and name lookups
 * prefer selectedLanguageId over defLanguageId. recursiveChildDelete clears the details' data
 * before removing the event.
 */
package com.zoho.backstage.visited

import com.zoho.backstage.interfaces.DateRange
import com.zoho.backstage.model.Translation
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.ChildDeletable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VisitedEvent(
    @PrimaryKey var primaryKey:String="",var eventDetails: EventDetails?=null,var liveEventId:String="",var theme: String="",var defLanguageId: String="",var selectedLanguageId:String? =null,var communitySiteProto:ByteArray?=null, var themeProto:ByteArray? =null,var primaryColor:  Int=0,var logoUrl: String?=null,var tld:String="eu",var lastUpdatedAt: Long =0,var rating: Float=0.0f, override var startDate: String="", override var endDate: String="",open var timezone: String="" ):
    RealmObject(),DateRange,ChildDeletable
{
    // Cleans up eventDetails before calling deleteFromRealm, because a deleted managed object's
    // eventDetails link can no longer be read.
    override fun recursiveChildDelete() {
        eventDetails?.deleteOldData()
        this.deleteFromRealm()

    }


    // Lazy values are computed on first access and then kept for this instance, so later changes
    // to eventDetails or the language ids do not show up here.
    val eventName: String? by lazy {
        eventDetails?.event?.translations?.findTranslation()?.name

    }

    // Only the first venue is used. The result is null when there are no venues or when none of
    // its translations match either language id.
    val eventVenue: String? by lazy {
        val venue = eventDetails?.venues?.firstOrNull()
        venue?.translations?.findTranslation()?.name
    }

    val eventKey: String? by lazy {
        // Null when eventDetails or liveEvent is null.
        eventDetails?.liveEvent?.eventKey
    }
    val eventHost: String? by lazy {
        eventDetails?.portal?.domain
    }
    val eventId: String? by lazy {
        eventDetails?.event?.id
    }
    val portalId: String? by lazy {
        eventDetails?.event?.portal
    }

    // Looks up eventLanguages by id, trying selectedLanguageId first and then defLanguageId. The
    // result is null when eventLanguages is null or neither id matches.
    val language:String? by lazy {
        val allLanguages = eventDetails?.eventLanguages

        allLanguages?.firstOrNull {
            it.id == selectedLanguageId
        }?.language ?: allLanguages?.firstOrNull {
            it.id == defLanguageId
        }?.language

    }

    // Translation in the selected language, falling back to the default language.
    fun <T : Translation> List<T>.findTranslation(): T? {
        return firstOrNull { it.language == selectedLanguageId } ?: firstOrNull { it.language == defLanguageId }
    }

    override fun toString(): String {
        // Prints the byte arrays with contentToString so their bytes appear instead of the array
        // reference.
        return "VisitedEvent(primaryKey='${primaryKey}', eventDetails=${eventDetails}, liveEventId='${liveEventId}', theme='${theme}', defLanguageId='${defLanguageId}', selectedLanguageId=${selectedLanguageId}, communitySiteProto=${communitySiteProto?.contentToString()}, themeProto=${themeProto?.contentToString()}, primaryColor=${primaryColor}, logoUrl=${logoUrl}, tld='${tld}', lastUpdatedAt=${lastUpdatedAt}, startDate='${startDate}', endDate='${endDate}', timezone='${timezone}')"
    }

    companion object
}
