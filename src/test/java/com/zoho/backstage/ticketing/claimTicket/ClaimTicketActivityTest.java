/*
 * Runs ClaimTicketActivity for a signed-in attendee against the stub server. openSignedIn opens
 * the event, signs in and starts the claim screen with the event and portal ids, storing the
 * controller and activity in fields. submit and every test then use those fields, so openSignedIn
 * must run first. submit types into the id field and presses enter. The tests check the code
 * request the server records, the messages shown, entering the code, and that recreating the
 * activity leaves exactly one id form.
 */
package com.zoho.backstage.ticketing.claimTicket;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.inputmethod.EditorInfo;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.LoginOtpValidatorFragmentBinding;
import com.zoho.backstage.ticketing.claimTicket.otp.TicketIdEnterFragment;
import com.zoho.backstage.view.ZTextInputEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;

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

    /**
     * Kept so a test can recreate the activity; set by openSignedIn.
     */
    private ActivityController<ClaimTicketActivity> controller;
    /**
     * The activity under test; a test that recreates must replace it, because recreate yields a
     * new instance.
     */
    private ClaimTicketActivity claim;

    @Test
    public void aKnownTicketIdIsClaimedWithTheCodeSentToItsHoldersMobile() throws IOException {
        openSignedIn();
        // The spaces around the id check trimming, since the server is expected to receive
        // OSS-0001 without them.
        submit(" OSS-0001 ");
        // lastRequest gives null when no such POST was recorded; the blank-id test relies on that.
        StubServer.Request sent = app.server.lastRequest("POST", "/portals/YOUR_PORTAL_ID/events/1001/generateTicketReassignOtp");
        assertNotNull("no code requested", sent);
        assertEquals("OSS-0001", sent.param("ticketId"));
        String shown = SampleEvent.texts(claim.getWindow().getDecorView());
        assertTrue(shown, shown.contains("4567"));

        // The code screen is the fragment tagged tag_otp_enter_frag, reached through its binding
        // to get the input and its layout.
        LoginOtpValidatorFragmentBinding otpScreen = DataBindingUtil.getBinding(claim.getSupportFragmentManager().findFragmentByTag("tag_otp_enter_frag").getView());
        otpScreen.otpInput.setText(app.server.app.lastOtp(SampleEvent.PORTAL, SampleEvent.EVENT, "ada@example.com"));
        otpScreen.otpInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppUnderTest.settle(1500);
        // No error on the code field and a finishing activity together mean the code was accepted.
        assertNull(otpScreen.otpInputLayout.getError());
        assertTrue("the claim did not finish", claim.isFinishing());
    }

    @Test
    public void theSitesErrorShowsByTheFieldAndABlankIdAsksFirst() throws IOException {
        openSignedIn();
        // A blank id must not reach the server; the screen asks for an id instead.
        submit("   ");
        assertNull(app.server.lastRequest("POST", "/portals/YOUR_PORTAL_ID/events/1001/generateTicketReassignOtp"));
        assertTrue(SampleEvent.texts(claim.getWindow().getDecorView()).contains("Enter your ticket ID"));
        // In the same activity, an unknown but non-blank id is sent, and the server's error is
        // expected on screen.
        submit("NOPE-1");
        assertNotNull(app.server.lastRequest("POST", "/portals/YOUR_PORTAL_ID/events/1001/generateTicketReassignOtp"));
        assertTrue(SampleEvent.texts(claim.getWindow().getDecorView()).contains("This ticket ID is not valid"));
    }

    @Test
    public void theClaimScreenTurnedShowsOneTicketIdForm() throws IOException {
        openSignedIn();
        // recreate destroys and rebuilds the activity as on a configuration change; the field must
        // point at the new instance before fragments are counted.
        claim = controller.recreate().get();
        AppUnderTest.settle(500);
        long forms = claim.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TicketIdEnterFragment).count();
        // Exactly one TicketIdEnterFragment must remain after the rebuild.
        assertEquals(1, forms);
    }

    /** Signed in (SampleEvent.signIn), then the claim screen as EventActivity.openActivity starts it. */
    private void openSignedIn() throws IOException {
        EventActivity event = SampleEvent.open(app);
        SampleEvent.signIn(app.server);
        // The event and portal ids match the ones in the request path the tests check.
        Intent intent = new Intent(event, ClaimTicketActivity.class)
                .putExtra("state_event_id", "1001").putExtra("state_portal_id", "YOUR_PORTAL_ID");
        controller = Robolectric.buildActivity(ClaimTicketActivity.class, intent).setup();
        claim = controller.get();
        AppUnderTest.settle(500);
    }

    private void submit(String ticketId) {
        // The ticket id field is found by its type under the window.
        ZTextInputEditText field = SampleEvent.find(claim.getWindow().getDecorView(), ZTextInputEditText.class);
        field.setText(ticketId);
        SampleEvent.pressEnter(field);
    }
}
