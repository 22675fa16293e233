/*
 * Holds event details stored in Realm with no primary key, filled by Gson from JSON keys in mixed
 * styles. Only some fields carry @SerializedName, and the others match by their own names. The
 * overloaded constructor provides a no-argument form, so keys missing from the JSON keep the field
 * defaults.
 */
package com.zoho.backstage.model.ticket

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class TPEventDetails: RealmObject {
    var city: String? = null
    var name: String? = null
    @SerializedName("start_date")
    var startDate: String? = null
    @SerializedName("end_date")
    var endDate: String? = null
    @SerializedName("edit_url")
    var editUrl: String? = null
    var url: String? = null
    /**
     * The value comes from the JSON key currencyCode, so this field holds whatever that key
     * carries, whatever its name suggests.
     */
    @SerializedName("currencyCode")
    var currencySymbol: String? = null
    var isDraft: Boolean = false
    var eventId: String = ""
    var createdTime: String? = null
    @SerializedName("event_last_modified_date")
    var eventLastModifiedDate: String? = null

    /**
     * All defaults, overloaded for Java, let Realm call this as a no-argument constructor;
     * positional arguments follow the field order.
     */
    @JvmOverloads constructor(city: String? = null,
                name: String? = null,
                startDate: String? = null,
                endDate: String? = null,
                editUrl: String? = null,
                url: String? = null,
                currencySymbol: String? = null,
                isDraft: Boolean = false,
                eventId: String = "",
                createdTime: String? = null,
                eventLastModifiedDate: String? = null) {

        // Each argument replaces its field's default by name, so a null argument leaves the field
        // null.
        this.city = city
        this.name = name
        this.startDate = startDate
        this.endDate = endDate
        this.editUrl = editUrl
        this.url = url
        this.currencySymbol = currencySymbol
        this.isDraft = isDraft
        this.eventId = eventId
        this.createdTime = createdTime
        this.eventLastModifiedDate = eventLastModifiedDate

    }

    /**
     * Only currencySymbol and eventId are quoted, so a null currencySymbol prints as 'null' and
     * the other nulls print bare.
     */
    override fun toString(): String {
        return "TPEventDetails(city=$city, name=$name, startDate=$startDate, endDate=$endDate, editUrl=$editUrl, url=$url, currencySymbol='$currencySymbol', isDraft=$isDraft, eventId='$eventId', createdTime=$createdTime, eventLastModifiedDate=$eventLastModifiedDate)"
    }
}
