/*
 * Checks that the user details JSON is parsed into a user linked to its profile and saved under
 * the current event. Privileges follow only when the event's attendee has that user's profile.
 * parse() changes only the attendee's userProfile, so the same JSON gives an attending user (up1)
 * or a non-attending one (up2). The EventDetails instance is set before save, and clear() resets
 * both shared instances after each test.
 */
package com.zoho.backstage.model.userDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.util.NetworkModuleKt;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user the server sends (UserDetailsDeserializer), saved for the current event, and its privileges. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsTest {

    private static UserDetails parse(String attendeeProfile) {
        String json = "{\"Users\":[{\"id\":\"u1\",\"name\":\"Ann\"}],\"UserProfiles\":[{\"id\":\"up1\"}],"
                + "\"Attendees\":[{\"id\":\"at1\",\"event\":\"e1\",\"userProfile\":\"" + attendeeProfile + "\"}]}";
        return NetworkModuleKt.getGson().create().fromJson(json, UserDetails.class);
    }

    @After
    public void clear() {
        EventDetails.Companion.clearInstance();
        UserDetails.INSTANCE.clear();
    }

    @Test
    public void theUserIsSavedForTheEventAndAttendingGivesPrivileges() {
        EventDetails event = new EventDetails();
        event.setEvent(new com.zoho.backstage.model.eventDetails.Event());
        event.getEvent().setId("e1");
        event.setPortal(new com.zoho.backstage.model.eventDetails.Portal());
        event.getPortal().setId("p1");
        EventDetails.Companion.setInstance(event);

        UserDetails user = parse("up1");
        assertEquals("up1", user.getUser().getUserProfile().getId());
        // save keys the user by event and portal, so e1 and p1 give the id e1p1, and it makes this
        // user the shared instance.
        user.save("e1", "p1", false);
        assertSame(user, UserDetails.INSTANCE.getInstance());
        assertEquals("e1p1", user.getId());
        assertTrue(user.hasPrivileges());

        UserDetails other = parse("up2");
        // Both parses carry attendee at1, so the second save leaves one attendee row for e1, which
        // the count below checks.
        other.save("e1", "p1", false);
        // Profile up2 is not the user's profile up1, so the attendee does not give privileges.
        assertFalse(other.hasPrivileges());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(Attendee.class).equalTo("event", "e1").count());
            assertEquals("Ann", realm.where(User.class).equalTo("id", "u1").findFirst().getName());
        }
    }
}
