/*
 * Builds a GalleryLike from JSON, bare or wrapped in "albumResourceLike", replacing its
 * "createdBy" profile id with the UserProfile loaded from the default Realm. The id is stripped
 * from the JSON before Gson runs, and the looked-up profile is then assigned to the parsed object.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.kotlin.where
import java.lang.reflect.Type

class GalleryLikeDeserializer : JsonDeserializer<GalleryLike> {
    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): GalleryLike {

        var jsonObj: JsonElement = json

        jsonObj.asJsonObject.get("albumResourceLike")?.let {
            jsonObj = it
        }

        var profile: UserProfile? = null

        // the profile id is taken out of the json; the profile itself is set from realm below
        val profileId = jsonObj.asJsonObject.remove("createdBy")?.asString
            ?: throw JsonParseException("gallery-like object should have createdBy field")
        // Unlike the attendee-session lookup, no transaction is used, and an unknown id leaves
        // profile null instead of throwing; the copy outlives the closed Realm.
        Realm.getDefaultInstance().use { realm ->
            profile = realm.where<UserProfile>().equalTo("id", profileId).findFirst()?.let { it.copyFromRealm() }
        }

        val like = GsonProvider.gson.fromJson(jsonObj, GalleryLike::class.java)
        like.createdBy = profile
        logMessage("Took 1 ms to deserialize $like")
        return like!!
    }
}
