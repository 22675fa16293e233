/*
 * A hotel listed for an event, stored in Realm and keyed by id. It holds the hotel's rating,
 * distance, coordinates, links and audit fields, plus an optional image and a list of per-language
 * translations. recursiveChildDelete removes those child objects, and compareTo orders hotels by
 * their createdTime strings.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Hotel (
        @PrimaryKey
        override var id:String = "",
        var event: String = "",
        var rating: Float = 0f,
        var distance: Int = 0,
        var latitude: String? = null,
        var longitude: String? = null,
        var websiteUrl: String? = null,
        var groupCode: String? = null,
        var createdBy: String? = null,
        var lastModifiedBy: String? = null,
        var createdTime: String? = null,
        var lastModifiedTime: String? = null,
        var hotelImage: HotelImage? = null,
        var translations: RealmList<HotelTranslation>? = null):RealmObject(), BaseModel, ChildDeletable, Comparable<Hotel>{

        /**
         * Removes the image object and the translation list through deleteList. The safe calls
         * skip whichever child is null.
         */
        override fun recursiveChildDelete() {
                hotelImage?.deleteFromRealm()
                translations?.deleteList()

        }

        override fun compareTo(other: Hotel): Int {
                // Compares the raw strings character by character, not as numbers, so "10" sorts
                // before "9". If either createdTime is null, the !! throws a NullPointerException.
                return createdTime!!.compareTo(other.createdTime!!)
        }

        override fun toString(): String {
                return "Hotel(id='$id', event='$event', rating=$rating, distance=$distance, latitude=$latitude, longitude=$longitude, websiteUrl=$websiteUrl, groupCode=$groupCode, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, hotelImage=$hotelImage, translations=$translations)"
        }


}
