/*
 * Exercises the event screen's navigation drawer through SampleEvent helpers, which open the
 * event, open the drawer, read its texts and click rows by label. The tests check the rows shown
 * and what each choice opens or starts. Every test gets the stub server from the AppUnderTest
 * rule; the claim test replaces it with one started on a copied data set that has an extra
 * attendee. The looper is paused, so frames and posted work run only when a test idles the main
 * looper or calls settle.
 */
package com.zoho.backstage.navdrawer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.LoginUpdateEmailFragmentBinding;
import com.zoho.backstage.databinding.ProfileCardBinding;
import com.zoho.backstage.login.LoginActivity;
import com.zoho.backstage.view.ZRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationDrawerTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void drawerListsThePagesWithCountsAndOpensTheChosenPage() {
        EventActivity activity = SampleEvent.openPage(app, null);
        String drawer = SampleEvent.texts(SampleEvent.openDrawer(activity));
        // The speakers row shows their count, 2 in the stub data, and a signed-out user is offered
        // Sign in.
        assertTrue(drawer, drawer.contains("Speakers") && drawer.contains("2 Speakers") && drawer.contains("Sign in"));
        SampleEvent.clickDrawerRow(activity, "Venue");
        // The chosen page is read back from the page name publisher, which must hold venue after
        // the click.
        assertTrue(activity.getPageNamePublisher().getValue(), "venue".equals(activity.getPageNamePublisher().getValue()));
    }

    /** On a phone-size screen the drawer opens at its start: the header and the first page, Home, are on screen. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onAPhoneTheDrawerOpensAtItsFirstRows() {
        View drawer = SampleEvent.openDrawer(SampleEvent.open(app));
        // The page rows are the ZRecyclerView inside the NavigationView.
        RecyclerView rows = SampleEvent.find(SampleEvent.find(drawer, NavigationView.class), ZRecyclerView.class);
        // The newlines around Home make contains require Home as a whole line of the texts string,
        // so a longer label containing Home does not pass.
        assertTrue(SampleEvent.texts(rows), SampleEvent.texts(rows).contains("\nHome\n"));
        // Exactly one profile card binding means the header is laid out on the small screen as
        // well.
        assertEquals(1, SampleEvent.bound(rows, ProfileCardBinding.class).size());
    }

    /** The shown page's toolbar button (home, then a page with the page header) opens the drawer, as a user opens it. */
    @Test
    public void theToolbarsMenuButtonOpensTheDrawer() {
        EventActivity activity = SampleEvent.openPage(app, null);
        View window = activity.getWindow().getDecorView();
        DrawerLayout drawer = SampleEvent.find(window, DrawerLayout.class);
        // A bitmap-backed canvas the size of the window lets each frame be drawn as it would be on
        // a device.
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // null stands for the page shown first; Speakers is then chosen from the drawer, which is
        // closed without animation so the button tap starts from a closed drawer.
        for (String page : new String[]{null, "Speakers"}) {
            if (page != null) {
                SampleEvent.clickDrawerRow(activity, page);
                drawer.closeDrawer(Gravity.START, false);
            }
            for (int frame = 0; frame < 40; frame++) { // frames as a screen draws them: the bar's menu, then the drawer's slide
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                window.draw(screen);
                // After six 16 ms frames, about 96 ms, the drawer must still be closed when the
                // toolbar button is tapped. The remaining 34 frames, about 544 ms, give the slide
                // time to finish.
                if (frame == 5) {
                    assertFalse(drawer.isDrawerOpen(Gravity.START));
                    SampleEvent.navigationButton(drawer).performClick();
                }
            }
            assertTrue("the drawer did not open on " + page, drawer.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void theHeaderOpensTheAccountRows() {
        EventActivity activity = SampleEvent.openPage(app, null);
        View drawer = SampleEvent.openDrawer(activity);
        // The account rows stay hidden until the header's avatar is tapped.
        assertFalse(SampleEvent.texts(drawer).contains("Privacy policy"));
        ProfileCardBinding header = DataBindingUtil.getBinding(SampleEvent.bound(drawer, ProfileCardBinding.class).get(0));
        header.avatar.performClick();
        AppUnderTest.settle(1000);
        String rows = SampleEvent.texts(drawer);
        assertTrue(rows, rows.contains("Change Event Language") && rows.contains("Privacy policy") && rows.contains("Terms of service"));
        SampleEvent.clickDrawerRow(activity, "Privacy policy");
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", policy);
        // The policy opens in its own activity, found by the end of the class name.
        assertTrue(String.valueOf(policy), policy.getComponent().getClassName().endsWith("PrivacyPolicyActivity"));
    }

    @Test
    public void exitEventGoesBackToTheEventList() {
        EventActivity activity = SampleEvent.openPage(app, null);
        // The exit button is found by its text.
        SampleEvent.clickText(SampleEvent.openDrawer(activity), "EXIT EVENT");
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", list);
        assertTrue(String.valueOf(list), list.getComponent().getClassName().endsWith("PortalMainActivity"));
        // Leaving the event also finishes the event screen.
        assertTrue(activity.isFinishing());
    }

    /** A holder with a user but no profile on the server (Carol, added to a copy of the stub's data) whose ticket asks
     *  for an e-mail update: signed in from the drawer with the ticket id, the code and SKIP, the drawer offers Sign out
     *  (the header shows the e-mail, no name). */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aClaimOnTheUpdateEmailStepOffersSignOut() throws IOException {
        // The running stub is stopped first, so that a new one can start on port 443 with the
        // extended data.
        app.server.stop();
        // stub.data points the new server at the copied data folder. It is cleared once that
        // server has started, so the property does not stay set for later tests.
        System.setProperty("stub.data", dataWith("{'portalId': 'YOUR_PORTAL_ID', 'eventId': '1001', 'ticketId': 'OSS-0003',"
                + " 'email': 'carol@example.com', 'updateEmail': true, 'user': {'id': 'user-3', 'email': 'carol@example.com'}}"));
        app.server = new StubServer().start(443);
        System.clearProperty("stub.data");
        EventActivity activity = SampleEvent.open(app);
        LoginActivity login = SampleEvent.signInWithTicket(app, activity, "OSS-0003");
        AppUnderTest.settle(1500);
        // The update step belongs to the LoginActivity, not to the event screen, so it is looked
        // up in that activity's fragment manager.
        LoginUpdateEmailFragmentBinding emailScreen = DataBindingUtil.getBinding(login.getSupportFragmentManager().findFragmentByTag("tag_update_email_frag").getView());
        emailScreen.submitText.performClick();
        AppUnderTest.settle(3000);
        String drawer = SampleEvent.texts(SampleEvent.openDrawer(activity));
        // Sign out shown with no Guest means the holder counts as signed in, though they have no
        // profile.
        assertTrue(drawer, drawer.contains("Sign out") && !drawer.contains("Guest"));
    }

    /** A copy of the stub server's data with one more attendee. */
    private static String dataWith(String attendee) throws IOException {
        // The copy is edited, so the stub's own data files stay unchanged.
        Path copy = AppUnderTest.stubDataCopy();
        Path attendees = copy.resolve("app/attendees.json");
        JsonArray all = new JsonParser().parse(new String(Files.readAllBytes(attendees), StandardCharsets.UTF_8)).getAsJsonArray();
        // The attendee is written with single quotes, which JsonParser reads leniently.
        all.add(new JsonParser().parse(attendee));
        Files.write(attendees, all.toString().getBytes(StandardCharsets.UTF_8));
        // The returned path is the copy's root, which the caller passes to the server through
        // stub.data.
        return copy.toString();
    }
}
