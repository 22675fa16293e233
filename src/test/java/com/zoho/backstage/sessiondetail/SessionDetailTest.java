/*
 * Tests the session detail bottom sheet opened from the agenda: its texts, adding the session to
 * the schedule, the My sessions page, joining a running talk and dragging the sheet fully open.
 * Each test opens the sample event, moves between pages with navigateTo, and taps rows found by
 * their text through tap(), which climbs to the nearest clickable parent. sheet() takes the top
 * fragment and asserts that it is the bottom sheet. signIn() signs in through the API directly and
 * saves the session, so the sheet sees a signed-in attendee without driving the sign-in screen.
 */
package com.zoho.backstage.sessiondetail;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.api.BackstageApi;
import com.zoho.backstage.login.LoginActivity;
import com.zoho.backstage.login.SessionIdModel;
import com.zoho.backstage.util.AppEnvironment;
import com.zoho.backstage.util.AppPreferences;
import com.zoho.backstage.util.NetworkModuleKt;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.SampleEvent;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionDetailTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void sessionSheetOpensFromTheAgendaAndAsksASignedOutUserToSignIn() {
        EventActivity activity = SampleEvent.open(app);
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);
        // The matched label has no click listener of its own, so tap() climbs to the agenda row
        // that opens the sheet.
        tap(SampleEvent.withText(activity.getSupportFragmentManager().findFragmentByTag("agenda").getView(), "Scheduling in the kernel"));
        View sheet = sheet(activity);
        String texts = SampleEvent.texts(sheet);
        // The sheet shows the session's description, its track and its speaker.
        assertTrue(texts.toString(), texts.contains("How the scheduler picks.") && texts.contains("Kernel") && texts.contains("Ada Lovelace"));

        tap(SampleEvent.withText(sheet.getRootView(), "ADD"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Signed out, ADD starts the sign-in screen instead of posting the session, which the null
        // request below confirms.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/userSessions"));
    }

    @Test
    public void signedInAttendeeAddsTheSessionToTheirSchedule() {
        EventActivity activity = SampleEvent.open(app);
        // The sign-in happens after the event is open, and before the agenda is shown.
        signIn("ada@example.com");
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);
        tap(SampleEvent.withText(activity.getSupportFragmentManager().findFragmentByTag("agenda").getView(), "Scheduling in the kernel"));
        View sheet = sheet(activity);

        tap(SampleEvent.withText(sheet.getRootView(), "ADD"));
        AppUnderTest.settle(1500);
        StubServer.Request posted = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/userSessions");
        assertNotNull(posted);
        // The posted body names session ses-1 and event 1001, the ids the stub data gives
        // Scheduling in the kernel.
        assertTrue(posted.text(), posted.text().contains("\"session\":\"ses-1\"") && posted.text().contains("\"event\":\"1001\""));
        // Once the add succeeds, the same button reads REMOVE.
        assertNotNull(SampleEvent.withText(sheet.getRootView(), "REMOVE"));
    }

    @Test
    public void mySessionsListsTheScheduledSession() {
        EventActivity activity = SampleEvent.open(app);
        signIn("ada@example.com");
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);
        tap(SampleEvent.withText(activity.getSupportFragmentManager().findFragmentByTag("agenda").getView(), "Scheduling in the kernel"));
        tap(SampleEvent.withText(sheet(activity).getRootView(), "ADD"));
        // The agenda shown again syncs the attendee's schedule from the server
        activity.navigateTo("home");
        AppUnderTest.settle(1000);
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);

        activity.navigateTo("mysessions");
        AppUnderTest.settle(2500);
        String texts = SampleEvent.texts(activity.getSupportFragmentManager().findFragmentByTag("mysessions").getView());
        assertTrue(texts.toString(), texts.contains("Scheduling in the kernel"));
        // Web components was never added, so it must not appear in My sessions.
        assertTrue(texts.toString(), !texts.contains("Web components"));
    }

    @Test
    public void aRunningSessionsSheetJoinsItsTalkInTheViewer() throws IOException {
        EventActivity activity = SampleEvent.openSignedIn(app);
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);
        tap(SampleEvent.withText(activity.getSupportFragmentManager().findFragmentByTag("agenda").getView(), "Web components"));

        // Web components is running, so its sheet offers JOIN, which starts the viewer with the
        // talk's id as an extra.
        tap(SampleEvent.withText(sheet(activity).getRootView(), "JOIN"));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewerJoinActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("talk-2", viewer.getStringExtra("join_talk_id"));
    }

    @Test
    public void theSheetDraggedFullyOpenShowsItsDescriptionAboveThePinnedBar() {
        EventActivity activity = SampleEvent.open(app);
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);
        tap(SampleEvent.withText(activity.getSupportFragmentManager().findFragmentByTag("agenda").getView(), "Scheduling in the kernel"));
        View root = sheet(activity).getRootView();
        int[] bar = new int[2], description = new int[2];
        SampleEvent.withText(root, "ADD").getLocationOnScreen(bar);

        // The user drags the sheet up from just above the bar to the top of the screen, and on to its end
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px above the top of the ADD bar, with x fixed at 100.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bar[1] - 10, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Each of the 20 moves comes 16 ms after the last and lowers y by a twentieth of the
            // start height. With a start at 990, the fifth move is at 990 × 15 / 20 = 742.5, and
            // the twentieth is at 0.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 100, (bar[1] - 10) * (20 - i) / 20f, 0));
        }
        // The finger lifts at the top of the screen one frame after the last move.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 21, MotionEvent.ACTION_UP, 100, 0, 0));
        AppUnderTest.settle(1000);

        View shown = SampleEvent.withText(root, "How the scheduler picks.");
        shown.getLocationOnScreen(description);
        SampleEvent.withText(root, "ADD").getLocationOnScreen(bar);
        // The description's bottom edge must not fall below the top of the bar; the message shows
        // both positions when it does.
        assertTrue(description[1] + shown.getHeight() + " > " + bar[1], description[1] + shown.getHeight() <= bar[1]);

        // Fully open, the sheet shows its toolbar, whose back arrow closes it
        SampleEvent.navigationButton(root).performClick();
        AppUnderTest.settle(1000);
        // The back arrow dismisses the sheet, so the last fragment is no longer a
        // SessionDetailBottomSheet.
        assertFalse(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1) instanceof SessionDetailBottomSheet);
    }

    /** Signs the attendee in with the one-time code the server sends, and keeps the session as the sign-in screen does. */
    private void signIn(String email) {
        // The code read by lastOtp comes from app.server, so this LIVE service's requests reach
        // the stub server.
        BackstageApi api = NetworkModuleKt.createApiService(AppEnvironment.LIVE);
        // blockingGet waits for each call, so the stub has issued the code before lastOtp reads
        // it.
        api.sendOTP(SampleEvent.PORTAL, SampleEvent.EVENT, email, null, true, false).blockingGet();
        String otp = app.server.app.lastOtp(SampleEvent.PORTAL, SampleEvent.EVENT, email);
        // The session id comes back in the X-ZE-SITE-SESSIONID response header, not in the body.
        String sessionId = api.validateTicketOtp(SampleEvent.PORTAL, SampleEvent.EVENT, email, null, otp).blockingGet()
                .headers().get("X-ZE-SITE-SESSIONID");
        SessionIdModel session = new SessionIdModel();
        session.setPortalId(SampleEvent.PORTAL);
        session.setEventId(SampleEvent.EVENT);
        session.setSessionId(sessionId);
        session.save();
        // Both the stored SessionIdModel and AppPreferences get the session, so either lookup the
        // app makes finds it.
        AppPreferences.INSTANCE.saveUserSession(sessionId, email, null);
    }

    private static View sheet(EventActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment added is taken to be the sheet, and the assertion fails with its name
        // if a tap opened something else.
        Fragment sheet = fragments.get(fragments.size() - 1);
        assertTrue(String.valueOf(sheet), sheet instanceof SessionDetailBottomSheet);
        return sheet.getView();
    }

    private static void tap(View view) {
        assertNotNull(view);
        View row = view;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Every tap is followed by a settle, so the sheet or activity the click posted exists
        // before the caller reads it.
        AppUnderTest.settle(1000);
    }
}
