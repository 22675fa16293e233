/*
 * Drives the event screen through Robolectric with the main looper paused, so queued work runs
 * only when AppUnderTest.settle lets it. The test opens the sample event, signs in against the
 * rule's stub server and opens the drawer. It then checks that the sign-out row only raises a
 * confirmation dialog, with no DELETE sent and the login state unchanged. Confirming must send the
 * DELETE, clear the login and swap the drawer's row to sign in.
 */
package com.zoho.backstage.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.login.LoginSessionKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The event screen's sign-out: the drawer's row asks first, then ends the session. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the drawer
public class EventActivityTest {

    /**
     * The path under which the stub server's request log is searched for the sign-out DELETE.
     */
    private static final String SESSION = "/public/portals/YOUR_PORTAL_ID/siteUserSession/1001";

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void signOutAsksThenEndsTheSession() throws Exception {
        EventActivity event = SampleEvent.open(app);
        SampleEvent.signIn(app.server);
        View drawer = SampleEvent.openDrawer(event);

        SampleEvent.clickText(drawer, "Sign out");
        AlertDialog ask = null;
        // The dialog is picked by its message text from every dialog shown so far, so other
        // dialogs do not confuse the search; if several match, the last one wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && SampleEvent.texts(shown.getWindow().getDecorView()).contains("Do you want to sign out?")) ask = (AlertDialog) shown;
        }
        assertNotNull("no sign-out question", ask);
        // Before confirming, no DELETE may be logged, so the question must come before any network
        // call.
        assertNull(app.server.lastRequest("DELETE", SESSION));
        assertTrue(LoginSessionKt.isLoggedIn());

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The DELETE and the drawer refresh are queued on the paused looper and run only during
        // this settle.
        AppUnderTest.settle(1500);
        assertNotNull(app.server.lastRequest("DELETE", SESSION));
        assertFalse(LoginSessionKt.isLoggedIn());
        String rows = SampleEvent.texts(drawer);
        assertTrue(rows, rows.contains("Sign in") && !rows.contains("Sign out"));
    }
}
