/*
 * Discussion channel stored in Realm that also travels between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel work as a pair and must keep the same field order.
 * createdByFormatted looks up the creator's UserProfile in Realm by createdBy and combines its
 * localized name with the formatted creation date.
 */
package com.zoho.backstage.model.discussions

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppSession
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.utcTimeZone
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import hirondelle.date4j.DateTime
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.kotlin.where

open class Channel( @PrimaryKey override var id: String = "",
         var event: String = "",
         var wmsChatId: String = "",
         var name: String? = null,
         var description: String? = null,
         var isPublic: Boolean = true,
         var createdBy: String = "",
         var lastModifiedBy: String = "",
         var createdTime: String = "",
         var lastModifiedTime: String = "") : RealmObject(), Parcelable, BaseModel {
    /**
     * Public channels get a "# " prefix, so "general" shows as "# general"; private channels
     * return the bare name, which may be null.
     */
    val nameWithPrefix : String?
    get() = if(isPublic) "# $name" else name

    override fun toString(): String {
        return "Channel(id='$id', event='$event', wmsChatId='$wmsChatId', name=$name, " +
                "description=$description, isPublic=$isPublic, createdBy='$createdBy', " +
                "lastModifiedBy='$lastModifiedBy', createdTime='$createdTime', lastModifiedTime='$lastModifiedTime')"
    }

    /**
     * Each write must line up with the read of the same position in createFromParcel; isPublic is
     * stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(event)
        parcel.writeString(wmsChatId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeString(createdBy)
        parcel.writeString(lastModifiedBy)
        parcel.writeString(createdTime)
        parcel.writeString(lastModifiedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Opens a Realm instance on each read, so it queries the database every time it is accessed.
     */
    val createdByFormatted: SpannedString
        get() {
            var creatorName: String?
            val realm = Realm.getDefaultInstance()
            realm.use {
                // When no profile matches createdBy, creatorName stays null and an empty name is
                // shown.
                val creator = realm.where<UserProfile>().equalTo("id", createdBy).findFirst()
                creatorName = creator?.nameLocale
            }
            // Numeric values are UTC epoch millis, anything else is parsed as an event date
            val date = createdTime.toLongOrNull()?.let {
                // For example, "0" is read as the epoch instant in UTC and then shifted into the
                // session's time zone.
                DateTime.forInstant(it, utcTimeZone)
                        .changeTimeZone(utcTimeZone, AppSession.getInstance().timeZone)
            } ?: createdTime.parseEventDateTime()

            val dateReadable = date.format("DD MMM YYYY", AppConfig.locale)

            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(getMessage("lbl.created.by")+" ")
            // Only the creator's name is colored with the active menu item color.
            stringBuilder.append(creatorName ?: "", ForegroundColorSpan(ThemeSettings.menuItemActiveColor),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.append(" "+ getMessage("lbl.on")+" $dateReadable")
            return SpannedString(stringBuilder)
        }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            // Arguments follow the write order; every field except name and description is read
            // with !!, so a null in those positions throws.
            return Channel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
