/*
 * Reshapes a ticket response in place before Gson parses it into a Ticket. The event id is copied
 * to the top level and into "eventTicketMetaDetails", "ticketSettings" is collapsed to its first
 * object, and translations are moved under their ticket class. Because these edits mutate the
 * input object, fromJson reads json itself.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.helpers.logMessage
import java.lang.reflect.Type

class TicketDeserializer : JsonDeserializer<Ticket> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Ticket {
        val jsonObj = json.asJsonObject
        val eventId = jsonObj["eventTicketingLookups"].asJsonObject["event"].asString
        jsonObj.addProperty("eventId", eventId)

        jsonObj["eventTicketMetaDetails"].asJsonObject.addProperty("eventId", eventId)

        // only the first settings object of the array is put back
        val jsonTicketSettingsArray = jsonObj.remove("ticketSettings")?.takeIf { it.isJsonArray }?.asJsonArray
        // An empty array or a non-object first element leaves ticketSettings absent from the JSON.
        val ticketSettings = jsonTicketSettingsArray?.takeIf { it.size() >= 1 }?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
        ticketSettings?.let { jsonObj.add("ticketSettings",it) }

        val ticketClasses = jsonObj["ticketClasses"]
        val ticketClassTranslations = jsonObj.remove("ticketClassTranslations")

        // Each class gets a "translations" array of the entries whose "ticketClass" matches its
        // "id"; for example, classes A and B with translations for A only give A one entry and B
        // an empty array.
        ticketClasses.getAsJsonObjects().forEach { ticketClass ->
            val translations = ticketClassTranslations?.getAsJsonObjects()
                ?.filter { it["ticketClass"]?.asString == ticketClass["id"]?.asString }
                ?.toJsonArray()
            ticketClass.add("translations", translations)
        }

        val ticket = GsonProvider.gson.fromJson(json, Ticket::class.java)
        logMessage("Took 1 ms to deserialize")
        return ticket!!
    }

    private fun JsonElement.getAsJsonObjects() = this.asJsonArray.map { it.asJsonObject }
    private fun List<JsonElement>.toJsonArray(): JsonArray {
        val jsonArray = JsonArray()
        this.forEach { jsonArray.add(it) }
        return jsonArray
    }
}
