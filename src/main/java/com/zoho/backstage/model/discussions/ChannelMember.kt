/*
 * Realm-stored membership record that links one user profile to one channel within an event; the
 * profile id is kept as a plain string rather than a Realm relation.
 */
package com.zoho.backstage.model.discussions

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChannelMember(@PrimaryKey override var id: String = "",
                         var event: String = "",
                         @SerializedName("userProfileId") var publicUserProfile: String = "",
                         var channelId: String = "",
                         var createdBy: String = "",
                         var lastModifiedBy: String = "",
                         var createdTime: String = "",
                         var lastModifiedTime: String = ""
) : RealmObject(), BaseModel{
    /**
     * Lists every stored field, quoting the string values.
     */
    override fun toString(): String {
        return "ChannelMember(id='$id', " +
                "event='$event', " +
                "publicUserProfile='$publicUserProfile', " +
                "channelId='$channelId', " +
                "createdBy='$createdBy', " +
                "lastModifiedBy='$lastModifiedBy', " +
                "createdTime='$createdTime', " +
                "lastModifiedTime='$lastModifiedTime')"
    }


}
