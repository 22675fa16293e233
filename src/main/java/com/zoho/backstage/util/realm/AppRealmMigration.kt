/*
 * Upgrades an older on-device Realm database to the current schema, one version step at a time.
 * migrate walks a version counter upward from the stored version, and each step calls a private
 * helper that reshapes one or more model schemas through the dynamic schema API. The helpers add,
 * remove or rename fields, then run a per-object function that fills the new fields, sometimes
 * from old values or by querying other tables. Steps must run in ascending order because later
 * ones rely on fields made by earlier ones, and a target version with no step leading to it ends
 * in an exception.
 */
package com.zoho.backstage.util.realm

import com.zoho.backstage.util.RealmSchemaException

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

/**
 * Realm calls migrate when the stored schema version is lower than the configured one, and every
 * step below runs inside that one call.
 */
class AppRealmMigration : RealmMigration {

    companion object {}

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The untouched starting version is kept so the version-3 step can tell a database stored
        // at 3 from one only passing through it.
        val storedVersion = oldVersion
        // Shadows the parameter as a mutable counter that each block below bumps, so a database at
        // version k runs every step from k through 10 in order; for example, a stored 5 runs the
        // blocks for 5, 6, 7, 8, 9 and 10.
        var oldVersion = oldVersion
        if (oldVersion == 0.toLong()) {
            //Add serviceCharge and migrate amount from String to Double via amount_temp
            migrateServiceCharge(realm)
            oldVersion++
        }

        if (oldVersion == 1.toLong()) {
            //DATA MIGRATION : set ticketClassType amount == 0.0 ? 1 : 2
            //Delete free field
            migrateTicketClassType(realm)

            oldVersion++
        }

        if (oldVersion == 2.toLong()) {
            //NEW FIELD WITH DATA TRANSFER : Migrate resourceId -> thumbnailResourceId
            migrateGalleryThumbnail(realm)

            oldVersion++
        }

        // A database stored exactly at 3 is rejected with RealmSchemaException, while one that
        // started lower, such as 2, only moves the counter past 3 and continues.
        if (oldVersion == 3.toLong()) {
            //Unsupported version: abort migration
            if (storedVersion == 3.toLong()) abortMigration(realm)
            oldVersion++
        }

        if (oldVersion == 4.toLong()) {
            //NEW FIELD WITH DATA TRANSFER : set default value of read to true
            migrateAnnouncementRead(realm)

            oldVersion++
        }

        if (oldVersion == 5.toLong()) {
            //Added tld field to PortalEventMeta and VisitedEvent models
            //Added isSponsor field to User model
            //Added instagram field to EventSocialHandle model
            migrateEventSocialFields(realm)
            oldVersion++
        }

        if (oldVersion == 6.toLong()) {
            //Migrate createdTime in AnnouncementComment model to String
            //Added isTicketingConfigured in Event model
            //Added allowParticipation in EventMember model
            migrateEventFlags(realm)
            oldVersion++
        }

        //NEW TICKETING MIGRATION
        if (oldVersion == 7.toLong()) {
            migrateTicketingSchema(realm)
            oldVersion++
        }

        if (oldVersion == 8.toLong()) {
            //Added telephone, alternateTelephone, address and isAnnon fields to UserProfile model
            //DATA TRANSFER : set isAnnon to false
            migrateUserProfileAddress(realm)

            oldVersion++
        }

        if (oldVersion == 9.toLong()) {
            //Added read field to Transcript model
            //DATA TRANSFER : set read to true
            migrateTranscriptRead(realm)
            oldVersion++
        }

        if (oldVersion == 10.toLong()) {
            //Added protoDbVersion field to VisitedEvent
            migrateVisitedEventVersion(realm)
            oldVersion++
        }

        // After the steps the counter ends at 11 for any start from 0 to 10, so a target above
        // that, such as 12, has no step and throws, while a target at or below the counter passes.
        if (oldVersion < newVersion) {
            throw IllegalStateException("Migration missing from v" + oldVersion + " to v" + newVersion)
        }

    }

    //added serviceCharge to TicketClass
    private fun migrateServiceCharge(realm: DynamicRealm) {
        // Converts amount from text to a number without losing data. The new field is filled while
        // the old one still exists, and only then is amount removed. The rename comes last because
        // it would otherwise clash with the existing name.
        val ticketClassSchema = realm.schema.get("TicketClass")

        ticketClassSchema
                ?.addField("serviceCharge", java.lang.Double.TYPE)
                ?.addField("amount_temp", java.lang.Double.TYPE)
                ?.transform(AmountTempConverter)
                ?.removeField("amount")
                ?.renameField("amount_temp", "amount")
    }

    //free field removed and ticketClassType added to TicketClass
    private fun migrateTicketClassType(realm: DynamicRealm) {
        // Must run after the version-0 step, because TicketClassTypeConverter reads amount as a
        // Double.
        val ticketClassSchema = realm.schema.get("TicketClass")
        ticketClassSchema?.let {
            it.addField("ticketClassType", Integer.TYPE)
                    ?.transform(TicketClassTypeConverter)
                    ?.removeField("free")
        }
    }

    //added thumbnail for gallery model
    private fun migrateGalleryThumbnail(realm: DynamicRealm) {
        val gallerySchema = realm.schema.get("Gallery")
        // Existing galleries start with their current resourceId as the thumbnail.
        gallerySchema
                ?.addField("thumbnailResourceId", String::class.java)
                ?.transform(ThumbnailResourceCopier)
    }

    /**
     * Always throws, so no step after the version-3 block runs for that database.
     */
    private fun abortMigration(realm: DynamicRealm) {
        throw RealmSchemaException()
    }

    /**
     * Existing announcements are marked read through AnnouncementReadDefault.
     */
    private fun migrateAnnouncementRead(realm: DynamicRealm) {
        val announcementSchema = realm.schema.get("Announcement")
        announcementSchema
                ?.addField("read", java.lang.Boolean.TYPE)
                ?.transform(AnnouncementReadDefault)
    }

    /**
     * Each model is handled on its own, and a schema that is absent is skipped through the
     * null-safe let while the others still migrate. Required fields get a value in every existing
     * row through the transform.
     */
    private fun migrateEventSocialFields(realm: DynamicRealm) {
        val eventMetaSchema = realm.schema.get("PortalEventMeta")
        eventMetaSchema?.let {
            // The field is required, so PortalEventTldDefault writes "eu" into every existing row.
            it.addField("tld", String::class.java, FieldAttribute.REQUIRED)
                    ?.transform(PortalEventTldDefault)
        }
        val visitedEventSchema = realm.schema.get("VisitedEvent")
        visitedEventSchema?.let {
            it.addField("tld", String::class.java, FieldAttribute.REQUIRED)
                    ?.transform(VisitedEventTldDefault)
        }

        val userSchema = realm.schema.get("User")
        userSchema?.let {
            it.addField("isSponsor", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                    ?.transform(IsSponsorDefault)
        }

        val eventSocualHandleSchema = realm.schema.get("EventSocialHandle")
        eventSocualHandleSchema?.let {
            it.addField("instagram", String::class.java)
                    ?.transform(InstagramDefault)
        }
    }

    private fun migrateEventFlags(realm: DynamicRealm) {
        // Uses the same add, copy, remove, rename order as for amount, here turning createdTime
        // into text.
        val announcementCommentSchema = realm.schema.get("AnnouncementComment")
        announcementCommentSchema?.let {
            it.addField("createdTime_temp", String::class.java)
                    ?.transform(CreatedTimeToString)
                    ?.removeField("createdTime")
                    ?.renameField("createdTime_temp", "createdTime")

        }

        val eventSchema = realm.schema.get("Event")
        eventSchema?.let {
            it.addField("isTicketingConfigured", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                    ?.transform(TicketingConfiguredDefault)
        }

        val eventMemberSchema = realm.schema.get("EventMember")
        eventMemberSchema?.let {
            it.addField("allowParticipation", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                    ?.transform(AllowParticipationDefault)
        }
    }

    /**
     * Per-Ticket function that links each ticket to the first EventTicketingLookup whose event
     * equals the ticket's eventId, leaving the link null when none matches, and clears
     * ticketSettings. It holds the realm so it can query another table during the transform.
     */
    private class EventTicketingLinker(private val realm: DynamicRealm) : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setObject("eventTicketingLookup", realm
                    .where("EventTicketingLookup")
                    .equalTo("event", dynamicRealmObject.getString("eventId"))
                    .findFirst())
            dynamicRealmObject.setObject("ticketSettings", null)
        }
    }

    private object IsSponsorDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["isSponsor"] = false
        }
    }

    private object AllowParticipationDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setBoolean("allowParticipation", true)
        }
    }

    private object TicketingConfiguredDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setBoolean("isTicketingConfigured", true)
        }
    }

    /**
     * Turns a blank symbol such as "" or "  " into null, which works only because
     * migrateTicketingSchema first makes currencySymbol optional; non-blank symbols stay as they
     * are.
     */
    private object CurrencySymbolCleaner : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            val currencySymbol: String = dynamicRealmObject.getString("currencySymbol")
            if (currencySymbol.isBlank()) {
                dynamicRealmObject.setString("currencySymbol", null)
            }
        }
    }

    /**
     * Marks each existing lookup as third-party ticketing and copies the url of the TPEventDetails
     * row whose eventId equals the lookup's event. With no event, or no matching row, ticketingUrl
     * becomes null.
     */
    private class TicketingUrlResolver(private val realm: DynamicRealm) : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setBoolean("isThirdPartyTicketing", true)
            // The safe cast gives null both for a missing value and for one that is not a String.
            val event = dynamicRealmObject.get<Any>("event") as? String
            if (event == null) {
                dynamicRealmObject.setString("ticketingUrl", null)
            } else {
                val tpEventDetails: DynamicRealmObject? =
                        realm.where("TPEventDetails").equalTo("eventId", dynamicRealmObject.get<Any>("event") as? String
                                ?: "")
                                .findFirst()
                dynamicRealmObject.setString("ticketingUrl", tpEventDetails?.getString("url"))
            }
        }
    }

    private object InstagramDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setString("instagram", null)
        }
    }

    /**
     * isAnnon is required, so IsAnnonDefault sets it to false on every existing profile.
     */
    private fun migrateUserProfileAddress(realm: DynamicRealm) {
        realm
                .schema
                .get("UserProfile")
                ?.addField("telephone", String::class.java)
                ?.addField("alternateTelephone", String::class.java)
                ?.addField("address", String::class.java)
                ?.addField("isAnnon", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                ?.transform(IsAnnonDefault)
    }

    /**
     * Existing transcripts are marked read through TranscriptReadDefault.
     */
    private fun migrateTranscriptRead(realm: DynamicRealm) {
        realm
                .schema
                .get("Transcript")
                ?.addField("read", java.lang.Boolean.TYPE)
                ?.transform(TranscriptReadDefault)
    }

    /**
     * Existing visited events get protoDbVersion 0.0 through ProtoDbVersionDefault.
     */
    private fun migrateVisitedEventVersion(realm: DynamicRealm) {
        realm
                .schema
                .get("VisitedEvent")
                ?.addField("protoDbVersion", java.lang.Float.TYPE)
                ?.transform(ProtoDbVersionDefault)
    }

    /**
     * The order here matters. EventTicketingLookup gains its new fields before
     * TicketingUrlResolver fills them, TPEventDetails has currencySymbol made optional before
     * CurrencySymbolCleaner writes null, and TicketSettings is created before Ticket links to it.
     */
    private fun migrateTicketingSchema(realm: DynamicRealm) {
        //TRANSLATION
        realm
                .schema
                .get("UserProfileTranslation")
                ?.addField("lastName", String::class.java)
                ?.transform(UserProfileTranslationLastNameClearer)

        realm
                .schema
                .get("UserProfile")
                ?.addField("lastName", String::class.java)
                ?.transform(UserProfileLastNameClearer)

        realm
                .schema
                .get("User")
                ?.addField("lastName", String::class.java)
                ?.transform(UserLastNameClearer)


        // Old columns are dropped before the new ones are added and filled.
        realm
                .schema
                .get("EventTicketingLookup")
                ?.removeField("serviceId")
                ?.removeField("ticketSaleStartDate")
                ?.removeField("extraData")
                ?.addField("isThirdPartyTicketing", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                ?.addField("ticketingUrl", String::class.java)
                ?.transform(TicketingUrlResolver(realm))

        realm
                .schema
                .get("TPEventDetails")
                ?.setRequired("currencySymbol", false)
                ?.transform(CurrencySymbolCleaner)

        //TICKET SETTINGS
        val ticketSettingSchema: RealmObjectSchema = realm
                .schema.create("TicketSettings")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("currencyCode", String::class.java)
                .addField("createdBy", String::class.java)
                .addField("lastModifiedBy", String::class.java)
                .addField("createdTime", String::class.java)
                .addField("lastModifiedTime", String::class.java)
                .transform(TicketSettingsIdDefault)

        // The !! requires EventTicketingLookup to exist at this point; without it the step throws
        // NullPointerException and the migration stops.
        val eventTicketingLookupSchema = realm.schema.get("EventTicketingLookup")!!

        // Ticket gets two object links, and EventTicketingLinker fills both in one pass once both
        // fields exist; a missing Ticket schema skips all of this.
        realm.schema.get("Ticket")
                ?.let { ticketSchema ->
                    ticketSchema.addRealmObjectField("eventTicketingLookup", eventTicketingLookupSchema)?.let {
                        it.addRealmObjectField("ticketSettings", ticketSettingSchema)?.let {
                            it.transform(EventTicketingLinker(realm))
                        }
                    }
                }


        // Drops five old TicketClass columns and adds six required ones, which TicketClassDefaults
        // then sets on every ticket class.
        realm.
                schema.
                get("TicketClass")
                ?.removeField("sold")
                ?.removeField("available")
                ?.removeField("event")
                ?.removeField("color")
                ?.removeField("lightColor")
                ?.addField("unlimited", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                ?.addField("featured", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                ?.addField("includeFee", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
                ?.addField("minBuyingLimit", Integer.TYPE, FieldAttribute.REQUIRED)
                ?.addField("noOfTicketsCanBuy", Integer.TYPE, FieldAttribute.REQUIRED)
                ?.addField("index", Integer.TYPE, FieldAttribute.REQUIRED)
                ?.transform(TicketClassDefaults)

        realm.
                schema
                .get("Announcement")
                ?.removeField("category")
    }

    /**
     * An amount of "12.50" becomes 12.5, while null or unparseable text becomes 0.0, and every row
     * gets serviceCharge 0.0.
     */
    private object AmountTempConverter : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["serviceCharge"] = 0.0
            dynamicRealmObject["amount_temp"] = (dynamicRealmObject.get<Any>("amount") as String?)
                    ?.toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * An amount of 0.0 gives type 1, and any other value, such as 25.0, gives type 2.
     */
    private object TicketClassTypeConverter : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            if (dynamicRealmObject.get<Any>("amount") as Double? == 0.0) {
                dynamicRealmObject["ticketClassType"] = 1
            } else {
                dynamicRealmObject["ticketClassType"] = 2
            }
        }
    }

    private object ThumbnailResourceCopier : RealmObjectSchema.Function {

        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["thumbnailResourceId"] = dynamicRealmObject.get<Any>("resourceId")
        }
    }

    /**
     * Starting values for the new columns: includeFee true, the other two flags false, and all
     * three counts 0.
     */
    private object TicketClassDefaults : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setBoolean("unlimited", false)
            dynamicRealmObject.setBoolean("featured", false)
            dynamicRealmObject.setBoolean("includeFee", true)
            dynamicRealmObject.setInt("minBuyingLimit", 0)
            dynamicRealmObject.setInt("noOfTicketsCanBuy", 0)
            dynamicRealmObject.setInt("index", 0)
        }
    }

    private object TicketSettingsIdDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setString("id", "")
        }
    }

    private object UserProfileTranslationLastNameClearer : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setString("lastName", null)
        }
    }

    private object UserProfileLastNameClearer : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setString("lastName", null)
        }
    }

    private object UserLastNameClearer : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setString("lastName", null)
        }
    }

    private object IsAnnonDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setBoolean("isAnnon", false)
        }
    }

    /**
     * Existing comments keep their creation time: the old value is copied as text, and a null one
     * stays null.
     */
    private object CreatedTimeToString : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["createdTime_temp"] = dynamicRealmObject.get<Any>("createdTime")?.toString()
        }
    }

    private object TranscriptReadDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["read"] = true
        }
    }

    private object AnnouncementReadDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["read"] = true
        }
    }

    private object PortalEventTldDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["tld"] = "eu"
        }
    }

    private object VisitedEventTldDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject["tld"] = "eu"
        }
    }

    private object ProtoDbVersionDefault : RealmObjectSchema.Function {
        override fun apply(dynamicRealmObject: DynamicRealmObject) {
            dynamicRealmObject.setFloat("protoDbVersion", 0.0f)
        }
    }
}
