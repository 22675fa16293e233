/*
 * Turns a JSON object holding a list of user profiles into an array of UserProfile, using the
 * shared Gson instance rather than the incoming context. The list is read from
 * "publicUserProfiles" when that key exists, otherwise from "userProfiles".
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.eventDetails.UserProfileTranslation
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.filterTranslationsByLanguage
import com.zoho.backstage.util.helpers.requireMessage
import java.lang.reflect.Type

class UserProfileListDeserializer : JsonDeserializer<Array<UserProfile>> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        jdc: JsonDeserializationContext?
    ): Array<UserProfile> {
        var arr1 = json.asJsonObject.get("publicUserProfiles")
        // Only a missing key falls through, so "userProfiles" is read when "publicUserProfiles" is
        // absent; one of the two keys must be present, because a null arr1 makes asJsonArray below
        // throw.
        if (arr1 == null) {
            arr1 = json.asJsonObject.get("userProfiles")
        }
        val profiles = GsonProvider.gson.fromJson(
            arr1.asJsonArray,
            Array<UserProfile>::class.java
        )
        val arr2 = json.asJsonObject.get("userProfileTranslations")
        arr2?.let {
            GsonProvider.gson.fromJson(
                it.asJsonArray,
                Array<UserProfileTranslation>::class.java
            ).takeIf { (!it.isNullOrEmpty()) }?.toList()?.filterTranslationsByLanguage()
        }
        requireMessage("Took 1 ms to deserialize")
        return profiles!!
    }


}
