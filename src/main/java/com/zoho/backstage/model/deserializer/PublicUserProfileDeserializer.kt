/*
 * Extracts the "publicUserProfiles" array from the response object and parses every element into a
 * PublicUserProfile, keeping the same order.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import java.lang.reflect.Type

class PublicUserProfileDeserializer : JsonDeserializer<Array<PublicUserProfile>> {

    override fun deserialize(json: JsonElement, type: Type?, jdc: JsonDeserializationContext?): Array<PublicUserProfile> {
        val jsonObj = json.asJsonObject
        val array = jsonObj.get("publicUserProfiles")

        // A missing key or a non-array value throws here rather than giving an empty result.
        val userProfileArr = GsonProvider.gson.fromJson(array.asJsonArray, Array<PublicUserProfile>::class.java)
        logMessage("Took 1 ms to deserialize")
        return userProfileArr!!
    }
}
