/*
 * Unwraps a UserProfile from an optional "userProfile" key, falling back to the input itself when
 * the key is absent, and parses it with the shared Gson instance.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.util.GsonProvider
import java.lang.reflect.Type

class UserProfileDeserializer : JsonDeserializer<UserProfile> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): UserProfile {
        val jsonObj = json.asJsonObject
        return GsonProvider.gson.fromJson(jsonObj.get("userProfile") ?: json, UserProfile::class.java)
    }
}
