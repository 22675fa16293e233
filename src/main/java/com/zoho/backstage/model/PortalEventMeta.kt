/*
 * Describes one portal event as a Realm record keyed by eventId that Gson can fill, mapping the
 * JSON keys "id" and "dcCode" onto eventId and tld. The constructor parameters only seed the
 * properties through init, so every field is an ordinary mutable property afterwards. Reads of tld
 * are normalised, and eventStatus derives the event's phase from its dates and time zone on first
 * use. equals, hashCode and toString all cover the same twelve stored properties and leave
 * eventStatus out.
 */
package com.zoho.backstage.model

import hirondelle.date4j.DateTime
import com.google.gson.annotations.SerializedName
import com.zoho.backstage.interfaces.DateRange
import com.zoho.backstage.util.dateRangeStatus
import com.zoho.backstage.util.parseEventDateTime
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.TimeZone

open class PortalEventMeta(eventId: String = "", name: String = "", startDate: String = "",
                           endDate: String = "", status: Int = 3, timezone: String = "",
                           city: String? = null, state: String? = null, zipcode: String? = null,
                           coverPhotoUrl: String? = null, tld: String = "eu",
                           eventUrl: String = ""): RealmObject(), DateRange {

    /**
     * Phase codes; the default status of 3 equals COMPLETED.
     */
    companion object {
        const val UPCOMING = 1
        const val RUNNING = 2
        const val COMPLETED = 3
    }

    @SerializedName("id")
    @PrimaryKey var eventId: String = ""
    var name: String = ""
    override var startDate: String = ""
    override var endDate: String = ""
    var status: Int = 3
    open var timezone: String = ""
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var coverPhotoUrl: String? = null
    var eventUrl: String = ""

    // Returned lower-cased, with "us" reported as "com"
    @SerializedName("dcCode")
    var tld: String = "eu"
        get() {
            // For example, a stored "US" reads as "com" and "EU" reads as "eu", while the backing
            // field keeps whatever was assigned.
            val lowerCase = field.toLowerCase()
            return if (lowerCase == "us") "com" else lowerCase
        }

    // Computed once from the event's dates in its own time zone
    val eventStatus: Int by lazy {
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a bad
        // timezone value shifts the comparison instead of failing.
        val timeZone = TimeZone.getTimeZone(this.timezone)
        // Start, end and the current moment are all taken in the same zone before dateRangeStatus
        // compares them.
        dateRangeStatus(this.startDate.parseEventDateTime(timeZone),
                this.endDate.parseEventDateTime(timeZone), DateTime.now(timeZone))
    }

    init {
        this.eventId = eventId
        this.name = name
        this.startDate = startDate
        this.endDate = endDate
        this.status = status
        this.timezone = timezone
        this.city = city
        this.state = state
        this.zipcode = zipcode
        this.coverPhotoUrl = coverPhotoUrl
        this.eventUrl = eventUrl
        // This assignment goes through the default setter, so the raw value is stored and the
        // normalisation happens only on read.
        this.tld = tld
    }

    /**
     * Because tld is read through its getter on both sides, a record holding "US" equals one
     * holding "com" when every other property matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortalEventMeta) return false

        if (eventId != other.eventId) return false
        if (name != other.name) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false
        if (timezone != other.timezone) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zipcode != other.zipcode) return false
        if (coverPhotoUrl != other.coverPhotoUrl) return false
        if (tld != other.tld) return false
        if (eventUrl != other.eventUrl) return false

        return true
    }

    /**
     * Mixes the same properties as equals with the usual 31 multiplier, counting null optionals as
     * 0, so equal objects hash alike even when their stored tld values differ.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + status
        result = 31 * result + timezone.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (zipcode?.hashCode() ?: 0)
        result = 31 * result + (coverPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + tld.hashCode()
        result = 31 * result + eventUrl.hashCode()
        return result
    }

    /**
     * The tld shown here is the normalised value from the getter, not the stored one.
     */
    override fun toString(): String {
        return "PortalEventMeta(eventId='$eventId', name='$name', startDate='$startDate', " +
                "endDate='$endDate', status=$status, timezone='$timezone', city=$city, " +
                "state=$state, zipcode=$zipcode, coverPhotoUrl=$coverPhotoUrl, tld='$tld', " +
                "eventUrl='$eventUrl')"
    }

}
