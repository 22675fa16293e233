package com.zoho.backstage.ticketing.claimTicket;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.login.SessionIdModel;
import com.zoho.backstage.util.AppPreferences;
import com.zoho.backstage.view.ZTextInputEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import io.realm.Realm;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Claiming a ticket by its id: the one-time code goes to the holder's mobile, or the site's error shows by the field. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClaimTicketActivityTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private ClaimTicketActivity claim;

    @Test
    public void aKnownTicketIdSendsTheCodeToItsHoldersMobile() {
        openSignedIn();
        submit(" OSS-0001 ");
        StubServer.Request sent = app.server.lastRequest("POST", "/portals/YOUR_PORTAL_ID/events/1001/generateTicketReassignOtp");
        assertNotNull("no code requested", sent);
        assertEquals("OSS-0001", sent.param("ticketId"));
        String shown = SampleEvent.texts(claim.getWindow().getDecorView());
        assertTrue(shown, shown.contains("4567"));
    }

    @Test
    public void theSitesErrorShowsByTheFieldAndABlankIdAsksFirst() {
        openSignedIn();
        submit("   ");
        assertNull(app.server.lastRequest("POST", "/portals/YOUR_PORTAL_ID/events/1001/generateTicketReassignOtp"));
        assertTrue(SampleEvent.texts(claim.getWindow().getDecorView()).contains("Enter your ticket ID"));
        submit("NOPE-1");
        assertNotNull(app.server.lastRequest("POST", "/portals/YOUR_PORTAL_ID/events/1001/generateTicketReassignOtp"));
        assertTrue(SampleEvent.texts(claim.getWindow().getDecorView()).contains("This ticket ID is not valid"));
    }

    /** Signed in as the app keeps it after the code check, then the claim screen as EventActivity.openActivity starts it. */
    private void openSignedIn() {
        EventActivity event = SampleEvent.open(app);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(new SessionIdModel("YOUR_PORTAL_ID", "1001", "session-1", "", String.valueOf(System.currentTimeMillis()))));
        realm.close();
        AppPreferences.INSTANCE.saveUserSession("session-1", null, null);
        Intent intent = new Intent(event, ClaimTicketActivity.class)
                .putExtra("state_event_id", "1001").putExtra("state_portal_id", "YOUR_PORTAL_ID");
        claim = Robolectric.buildActivity(ClaimTicketActivity.class, intent).setup().get();
        AppUnderTest.settle(500);
    }

    private void submit(String ticketId) {
        ZTextInputEditText field = SampleEvent.find(claim.getWindow().getDecorView(), ZTextInputEditText.class);
        field.setText(ticketId);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppUnderTest.settle(1500);
    }
}
