/*
 * Deserializes a Channel that arrives either on its own or wrapped in a "privateChannel" object,
 * unwrapping it when present and handing the inner JSON to the shared Gson instance.
 */
package com.zoho.backstage.model.discussions

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.util.GsonProvider
import java.lang.reflect.Type

class ChannelDeserializer: JsonDeserializer<Channel> {
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Channel {
        // The channel may come wrapped in a "privateChannel" object
        val jsonElement = json.asJsonObject.get("privateChannel") ?: json
        return GsonProvider.gson.fromJson(
                jsonElement,
                Channel::class.java
        )
    }
}
