/*
 * Checks AppRealmMigration on Realm files built by hand through the dynamic API. row creates any
 * class and field it needs from the given values' types. That lets the test lay out a version 4
 * schema holding only the fields the migration touches. It runs migrate from 4 to 11 and checks
 * fields added, removed, retyped or filled in on the same objects. A second test expects migrating
 * from version 3 to throw RealmSchemaException.
 */
package com.zoho.backstage.util.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zoho.backstage.util.RealmSchemaException;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRealmMigrationTest {

    private static DynamicRealm realm(String name) {
        // Opens or creates a Realm file by name with the default configuration; each test uses its
        // own file name so their schemas stay apart.
        return DynamicRealm.getInstance(new RealmConfiguration.Builder().name(name).build());
    }

    /** A row of className holding the given name/value pairs; missing classes and fields are added. */
    private static DynamicRealmObject row(DynamicRealm realm, String className, Object... pairs) {
        // An existing class is reused, so several rows can share one class and its fields.
        RealmObjectSchema schema = realm.getSchema().contains(className)
                ? realm.getSchema().get(className) : realm.getSchema().create(className);
        // Pairs are read as name then value, so the array must have an even length.
        for (int i = 0; i < pairs.length; i += 2) {
            if (!schema.hasField((String) pairs[i])) {
                // The field type is the value's runtime class: "x" adds a String field and
                // 1700000000000L a boxed Long field.
                schema.addField((String) pairs[i], pairs[i + 1].getClass());
            }
        }
        // All fields exist before the object is created, so every set below has a field to write
        // to.
        DynamicRealmObject row = realm.createObject(className);
        for (int i = 0; i < pairs.length; i += 2) {
            row.set((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** A file stored at schema version 4 is brought to the models of version 11. */
    @Test
    public void migratesVersion4To11() {
        DynamicRealm realm = realm("v4.realm");
        DynamicRealmObject announcement = row(realm, "Announcement", "id", "a1", "category", "news");
        DynamicRealmObject portalEvent = row(realm, "PortalEventMeta", "eventId", "e1");
        DynamicRealmObject visited = row(realm, "VisitedEvent", "primaryKey", "e1p1");
        row(realm, "User", "id", "u1");
        row(realm, "EventSocialHandle", "id", "s1");
        DynamicRealmObject comment = row(realm, "AnnouncementComment", "id", "c1", "createdTime", 1700000000000L);
        row(realm, "Event", "id", "e1");
        row(realm, "EventMember", "id", "m1");
        row(realm, "UserProfileTranslation", "id", "t1");
        DynamicRealmObject profile = row(realm, "UserProfile", "id", "p1");
        DynamicRealmObject transcript = row(realm, "Transcript", "id", "tr1");
        DynamicRealmObject lookup = row(realm, "EventTicketingLookup", "id", "l1", "event", "e1",
                "serviceId", "x", "ticketSaleStartDate", "x", "extraData", "x");
        DynamicRealmObject details = row(realm, "TPEventDetails", "eventId", "e1",
                "url", "https://tickets.test/e1", "currencySymbol", " ");
        // currencySymbol is made required after a single space was written; the migration is
        // expected to leave null there, as checked below.
        realm.getSchema().get("TPEventDetails").setRequired("currencySymbol", true);
        DynamicRealmObject ticket = row(realm, "Ticket", "eventId", "e1");
        DynamicRealmObject ticketClass = row(realm, "TicketClass", "id", "tc1", "sold", "1", "available", "2",
                "event", "e1", "color", "red", "lightColor", "pink");

        // The objects captured above are read after the migration, so the checks see the same rows
        // after the schema changes.
        new AppRealmMigration().migrate(realm, 4, 11);

        assertTrue(announcement.getBoolean("read"));
        assertFalse(realm.getSchema().get("Announcement").hasField("category"));
        // tld is expected to be filled with eu on the existing PortalEventMeta.
        assertEquals("eu", portalEvent.getString("tld"));
        assertEquals("1700000000000", comment.getString("createdTime")); // the number, now as text
        assertFalse(profile.getBoolean("isAnnon"));
        assertTrue(lookup.getBoolean("isThirdPartyTicketing"));
        // The lookup's ticketingUrl is expected to equal the url of the TPEventDetails row for e1.
        assertEquals("https://tickets.test/e1", lookup.getString("ticketingUrl"));
        assertFalse(realm.getSchema().get("EventTicketingLookup").hasField("serviceId"));
        assertNull(details.getString("currencySymbol"));
        // assertSame checks that the Ticket for e1 now links to the very lookup row whose event is
        // e1.
        assertSame(lookup, ticket.getObject("eventTicketingLookup"));
        assertTrue(realm.getSchema().get("TicketSettings").isPrimaryKey("id"));
        assertTrue(ticketClass.getBoolean("includeFee"));
        assertFalse(realm.getSchema().get("TicketClass").hasField("sold"));
        // protoDbVersion is expected to be 0 on the existing VisitedEvent.
        assertEquals(0f, visited.getFloat("protoDbVersion"), 0f);
        assertTrue(transcript.getBoolean("read"));
    }

    /** Version 3 files cannot be upgraded: the migration aborts. */
    @Test(expected = RealmSchemaException.class)
    public void abortsFromVersion3() {
        DynamicRealm realm = realm("v3.realm");
        // The schema holds just a TicketClass with an id primary key; the expected
        // RealmSchemaException is the only thing this test checks.
        realm.getSchema().create("TicketClass").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        new AppRealmMigration().migrate(realm, 3, 11);
    }
}
