/*
 * Reshapes a user-details JSON object in place before binding it to UserDetails. The first Users,
 * Prospects and UserProfiles entries are removed and re-added as user and prospect, each carrying
 * that profile. Each attendee's userProfile id is replaced by a full profile object: the payload's
 * own profile when the ids match, otherwise a copy from the default Realm, or an empty
 * UserProfile. The result is parsed with the plain GsonProvider.gson rather than the given
 * context.
 */
package com.zoho.backstage.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import io.realm.Realm
import java.lang.reflect.Type

class UserDetailsDeserializer : JsonDeserializer<Any> {

    /**
     * The requested type is ignored; the result is always a UserDetails.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Any {
        return parseUserDetails(json, type, context)
    }


    @Throws(JsonParseException::class)
    fun parseUserDetails(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserDetails {
        val jo = json.asJsonObject
        // remove also deletes the key, so the raw arrays are not bound later; an empty array gives
        // null.
        val user = jo.remove("Users")?.asJsonArray?.firstOrNull()?.asJsonObject
        val prospect = jo.remove("Prospects")?.asJsonArray?.firstOrNull()?.asJsonObject
        // Attendees is read with get, not remove, because its elements are edited in place and
        // parsed along with jo.
        val attendees = jo.get("Attendees")?.asJsonArray
        val userProfile = jo.remove("UserProfiles")
            ?.asJsonArray?.firstOrNull()
        val userId = userProfile?.asJsonObject
            ?.get("id")
            ?.asString

        if (user != null) {
            // A null profile is stored as JsonNull under userProfile.
            user.add("userProfile", userProfile)
            jo.add("user", user)
        }

        if (prospect != null) {
            prospect.add("userProfile", userProfile)
            jo.add("prospect", prospect)
        }

        // The Realm is opened even when there are no attendees; use closes it once the block ends.
        Realm.getDefaultInstance().use { realm ->
            if (attendees != null) {
                val attendeeObjects = attendees.map { it.asJsonObject }
                for (attendee in attendeeObjects) {
                    // Here userProfile is read as a string id, and it is then overwritten with an
                    // object.
                    val up = attendee.get("userProfile").asString
                    if (up == userId) {
                        attendee.add("userProfile", userProfile)
                        continue
                    }
                    val managedUserProfile =
                        realm.where(UserProfile::class.java).equalTo("id", up).findFirst()
                    val userProfileToAdd = managedUserProfile?.run {
                        // The copy is unmanaged, so it can be serialized by plain gson. An unknown
                        // id gives an empty UserProfile rather than keeping the id.
                        realm.copyFromRealm(this)
                    } ?: UserProfile()
                    attendee.add("userProfile",
                        GsonProvider.gson.toJsonTree(userProfileToAdd, UserProfile::class.java))
                }
            }
        }

        return GsonProvider.gson.fromJson(jo, UserDetails::class.java)
    }
}
