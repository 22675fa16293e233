/*
 * Stores an event's venue as a Realm object with location fields and a list of per-language
 * VenueTranslation rows, and builds display strings from them. Each string builder picks one
 * translation through findTranslation and prefers that translation's fields. When the translated
 * country name is blank, the builders fall back to the venue's own countryName. The zipcode always
 * comes from the venue itself. recursiveChildDelete removes the owned translation rows.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import com.zoho.backstage.util.findTranslation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Venue() : RealmObject(), BaseModel, ChildDeletable {

    @PrimaryKey override var id: String = ""
    var event: String = ""
    var searchQuery: String? = null
    var zipcode: String? = null
    var country: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var source: Byte = 0
    var countryName: String? = null
    /**
     * This list may be null; every method below then treats the venue as having no translation.
     */
    var translations: RealmList<VenueTranslation>? = null
    var createdBy: String? = null
    var lastModifiedBy: String? = null
    var createdTime: String? = null
    var lastModifiedTime: String? = null

    constructor(id: String = "",
                event: String = "",
                searchQuery: String? = null,
                zipcode: String? = null,
                country: String? = null,
                latitude: String? = null,
                longitude: String? = null,
                source: Byte = 0,
                countryName: String? = null,
                translations: RealmList<VenueTranslation>? = null,
                createdBy: String? = null,
                lastModifiedBy: String? = null,
                createdTime: String? = null,
                lastModifiedTime: String? = null) : this() {
        this.id = id
        this.event = event
        this.searchQuery = searchQuery
        this.zipcode = zipcode
        this.country = country
        this.latitude = latitude
        this.longitude = longitude
        this.source = source
        this.countryName = countryName
        this.translations = translations
        this.createdBy = createdBy
        this.lastModifiedBy = lastModifiedBy
        this.createdTime = createdTime
        this.lastModifiedTime = lastModifiedTime
    }

    /**
     * Deletes the translation rows owned by this venue through deleteList; a null list deletes
     * nothing.
     */
    override fun recursiveChildDelete() {
        translations?.deleteList()
    }

    // Prefers the translated country name, falling back to the venue's own.
    fun getCountryNameLocale(): String {
        // The return inside the nested let leaves getCountryNameLocale directly, because let is
        // inline.
        var translation: VenueTranslation?
        translations?.let {
            translation = it.findTranslation()
            translation?.let {
                // The check uses isNullOrEmpty, so a translated name made only of spaces is
                // returned here but skipped by the formatters below. An empty translated name
                // falls through to countryName, and an empty or null countryName yields "", never
                // null.
                if (!it.countryName.isNullOrEmpty())
                    return it.countryName!!
            }
        }
        return if (!countryName.isNullOrEmpty())
            countryName!!
        else
            ""
    }

    /**
     * Builds a short place line as town, state - country. Each separator is added only when text
     * already comes before it, so missing parts leave no stray punctuation. Example: town Chennai,
     * blank state and country India give "Chennai - India". No translation and a countryName of
     * India give just "India".
     */
    fun getFormattedVenue(): String {
        val address = StringBuilder()
        // A null list leaves translation null, so only the venue's countryName can appear.
        val translation: VenueTranslation? = translations?.findTranslation()
        translation?.townOrCity?.let {
            if (it.isNotBlank())
                address.append(it)
        }
        translation?.state?.let{
            if (it.isNotBlank()) {
                if (address.isNotEmpty()) address.append(", ")
                address.append(it)
            }
        }
        (translation?.countryName?.takeIf { it.isNotBlank() } ?: countryName)?.let {
            // The value here is the translated country name if it isn't blank, else the venue's
            // own; this check drops a blank fallback.
            if (it.isNotBlank()) {
                if (address.isNotEmpty()) address.append(" - ")
                address.append(it)
            }
        }
        return address.toString()
    }

    /**
     * Builds a full address: street, town and state joined by commas, then " - zipcode", then the
     * country on a new line. Example: "1 Main St", town "Springfield", no state, zipcode "12345"
     * and country "India" give "1 Main St, Springfield - 12345", a newline, then "India".
     */
    fun getFormattedVenueAddress(): String {
        val address = StringBuilder()
        val translation: VenueTranslation? = translations?.findTranslation()
        translation?.street?.let {
            if (it.isNotBlank())
                address.append(it)
        }
        translation?.townOrCity?.let {
            if (it.isNotBlank()) {
                if (address.isNotEmpty()) address.append(", ")
                address.append(it)
            }
        }
        translation?.state?.let{
            if (it.isNotBlank()) {
                if (address.isNotEmpty()) address.append(", ")
                address.append(it)
            }
        }
        // The zipcode is read from the venue, not the translation, so it still shows when no
        // translation is found.
        zipcode?.let {
            if (it.isNotBlank()) {
                if (address.isNotEmpty()) address.append(" - ")
                address.append(it)
            }
        }
        (translation?.countryName?.takeIf { it.isNotBlank() } ?: countryName)?.let {
            if (it.isNotBlank()) {
                // The newline is added only when something comes before it, so an address with
                // only a country has no leading line break.
                if (address.isNotEmpty()) address.append("\n")
                address.append(it)
            }
        }
        return address.toString()
    }

}
