/*
 * Checks the event details JSON end to end. The app's Gson parses it into linked objects, the
 * result becomes the shared instance, it is written to the default Realm, and then it is pruned.
 * parse() builds one response around whatever session objects it is given, so each test chooses
 * which sessions exist. clear() resets the shared instance after each test. Both deleteOldData
 * calls run inside transactions on the stored copy: first with a response that drops s2, then with
 * null, which removes the event's stored data.
 */
package com.zoho.backstage.model.eventDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zoho.backstage.util.NetworkModuleKt;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event details the server sends, parsed by the app's Gson (EventDeserializer), stored, and replaced. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {

    /**
     * Everything but the sessions is fixed: event e1, portal p1, live event key k1, agenda a1, and
     * one translation, which names session s1.
     */
    static EventDetails parse(String sessions) {
        String json = "{\"events\":[{\"id\":\"e1\"}],\"eventTranslations\":[],\"portals\":[{\"id\":\"p1\"}],"
                + "\"eventMetas\":[{\"id\":\"m1\",\"event\":\"e1\"}],\"liveEvents\":[{\"id\":\"l1\",\"eventKey\":\"k1\"}],"
                + "\"userProfiles\":[],\"agendas\":[{\"id\":\"a1\"}],\"tracks\":[],\"sessions\":[" + sessions + "],"
                + "\"sessionTranslations\":[{\"id\":\"t1\",\"session\":\"s1\",\"title\":\"Keynote\"}]}";
        return NetworkModuleKt.getGson().create().fromJson(json, EventDetails.class);
    }

    /**
     * Both sessions point at agenda a1, and only s1 is named by the translation in parse's JSON.
     */
    private static final String S1 = "{\"id\":\"s1\",\"agenda\":\"a1\",\"track\":null}";
    private static final String S2 = "{\"id\":\"s2\",\"agenda\":\"a1\",\"track\":null}";

    @After
    public void clear() {
        EventDetails.Companion.clearInstance();
    }

    @Test
    public void detailsAreParsedStoredAndTheOldEventsChildrenDeleted() {
        // Translations and agendas are linked by id during parsing, so s1 gets Keynote and the
        // agenda object, while s2 gets no translation.
        EventDetails details = parse(S1 + "," + S2);
        Session keynote = details.getSessions().get(0);
        assertEquals("Keynote", keynote.getTranslations().get(0).getTitle());
        assertEquals("a1", keynote.getAgenda().getId());
        assertEquals(0, details.getSessions().get(1).getTranslations().size());
        EventDetails.Companion.setInstance(details);
        // The primary key joins the event and portal ids: e1 and p1 give e1p1.
        assertEquals("e1p1", details.getPrimaryKey());
        assertEquals("k1", EventDetails.Companion.getInstance().getLiveEvent().getEventKey());

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insertOrUpdate(details));
            EventDetails next = parse(S1);
            // Pruning against a response that holds only s1 deletes the stored s2 and keeps s1.
            realm.executeTransaction(r -> r.where(EventDetails.class).equalTo("primaryKey", "e1p1").findFirst().deleteOldData(next));
            assertNotNull(realm.where(Session.class).equalTo("id", "s1").findFirst());
            assertNull(realm.where(Session.class).equalTo("id", "s2").findFirst());

            // With null, the stored details, their sessions, the event e1 and its metas are all
            // removed.
            realm.executeTransaction(r -> r.where(EventDetails.class).equalTo("primaryKey", "e1p1").findFirst().deleteOldData(null));
            assertEquals(0, realm.where(EventDetails.class).count());
            assertEquals(0, realm.where(Session.class).count());
            assertEquals(0, realm.where(Event.class).equalTo("id", "e1").count());
            assertEquals(0, realm.where(EventMeta.class).equalTo("event", "e1").count());
        }
    }
}
