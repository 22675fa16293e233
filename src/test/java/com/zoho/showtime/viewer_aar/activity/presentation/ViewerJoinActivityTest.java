/*
 * Drives the join screen under Robolectric against a stub server, and then reads back the HTTP
 * requests, push frames and started intents that server and the screens recorded. joinLive acts as
 * the event app: it calls joinExternalTalk from a bare host activity, takes the intent started for
 * a result, builds the join screen from it and runs the looper until that screen finishes. started
 * drains an activity's queue of started intents to find one screen. Both helpers are public and
 * static so other test classes can join a live talk the same way.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.join.SessionDetailsActivityV2;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joining a talk: from the event app's join-live action, and from a join link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ViewerJoinActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();
    /**
     * The rule's stub server, whose recorded requests and websocket frames the assertions read.
     */
    private StubServer viewer;

    @Before
    public void viewer() {
        viewer = app.viewer;
        // Runs before every test here, so each join below starts after the rule's push setup.
        app.pointPush();
    }

    /** The event app's join-live action (joinShowtime) for a session, and the join screen it opens over the event screen. */
    public static ActivityController<ViewerJoinActivity> joinLive(String sessionId) {
        // Delegates with ZOHO_COM, so callers that don't care about the domain get that one.
        return joinLive(sessionId, APIUtility.Domain.ZOHO_COM);
    }

    /** The same for an event on the given domain (the event app's tld). */
    public static ActivityController<ViewerJoinActivity> joinLive(String sessionId, APIUtility.Domain domain) {
        // A bare Activity, set up through resume, plays the calling event screen, because
        // joinExternalTalk needs an activity to start the join from.
        ActivityController<Activity> eventScreen = Robolectric.buildActivity(Activity.class).setup();
        // "7001" is the portal id; the tests expect requests under portals/7001 for it.
        ViewerJoinActivity.joinExternalTalk(eventScreen.get(), "7001", sessionId, domain);
        // Fails with a NullPointerException if joinExternalTalk started nothing for a result,
        // since the shadow then returns null.
        Intent join = shadowOf(eventScreen.get()).getNextStartedActivityForResult().intent;
        ActivityController<ViewerJoinActivity> screen = Robolectric.buildActivity(ViewerJoinActivity.class, join).setup();
        // Pausing and stopping the host mirrors the join screen covering it.
        eventScreen.pause().stop();
        // At most 150 rounds of 200 ms (30 s of looper time); it stops early once the screen is
        // finishing and never fails by itself, so a join that hangs shows up only in the caller's
        // assertions.
        for (int i = 0; i < 150 && !screen.get().isFinishing(); i++) AppUnderTest.settle(200); // the join ends by closing
        // One more round lets work posted while finishing run.
        AppUnderTest.settle(200);
        return screen;
    }

    /** The next screen of that kind the activity started. */
    public static Intent started(android.app.Activity from, Class<?> screen) {
        // Each call removes the intent it returns from the queue, so screens skipped on the way
        // are gone for later calls; intents with no component are skipped, and an empty queue
        // gives null.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    @Test
    public void joinLiveOpensTheRunningTalk() {
        ViewerJoinActivity join = joinLive("9002").get();

        // The join first creates an anonymous user, then reads the registration of session 9002 in
        // portal 7001.
        assertNotNull(viewer.lastRequest("POST", "/api/v1/anonymoususer"));
        assertNotNull(viewer.lastRequest("GET", "/api/v1/portals/7001/sessions/9002/registration"));
        // Frames carry JSON-escaped slashes, so "\/" is turned into "/" before the path is looked
        // for.
        assertTrue(viewer.wsReceived().toString().replace("\\/", "/").contains("/api/v1/audiencepresenterinfo/9002"));
        Intent talk = shadowOf(join).getNextStartedActivity();
        assertEquals(ViewPresentationActivity.class.getName(), talk.getComponent().getClassName());
        // "9101" is the talk id the stub server gives for session 9002.
        assertEquals("9101", talk.getStringExtra("talk_id_intent"));
    }

    @Test
    public void joinLiveFromAnEuEventOpensTheRunningTalk() {
        ViewerJoinActivity join = joinLive("9002", APIUtility.Domain.ZOHO_EU).get(); // EventData's default tld "eu"

        // started scans past any other screen the join opened before the talk.
        Intent talk = started(join, ViewPresentationActivity.class);
        assertNotNull("the talk did not open", talk);
        assertEquals("9101", talk.getStringExtra("talk_id_intent"));
    }

    @Test
    public void aJoinLinkToATalkThatNeedsRegistrationOpensItsDetails() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://showtime.zoho.eu/join/7001/9001"));
        // Limiting the link to this package means the manifest's intent filter alone decides which
        // activity resolves it.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ViewerJoinActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);

        ViewerJoinActivity join = Robolectric.buildActivity(ViewerJoinActivity.class, link).setup().get();
        // A long settle lets the requests and the details screen complete.
        AppUnderTest.settle(4000);

        // The first request the join makes carries the link's host as its "host" query parameter.
        assertEquals("showtime.zoho.eu", viewer.requests().get(0).query.get("host"));
        Intent details = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(SessionDetailsActivityV2.class.getName(), details.getComponent().getClassName());
        // The extra holds the talk details as a string, here containing the talk's title.
        assertTrue(details.getStringExtra("talk_details_intent").contains("Keeping the stage lights on"));
    }

    @Test
    public void aLinkThatIsNoJoinLinkEndsTheJoinWithAnError() {
        // The portal segment "org" is not numeric, and the screen is expected to end before it
        // asks for any portal.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://showtime.zoho.com/join/org/9001"));
        ViewerJoinActivity screen = Robolectric.buildActivity(ViewerJoinActivity.class, link).setup().get();
        AppUnderTest.settle(500);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // No portals request is recorded for this link.
        assertNull(viewer.lastRequest("GET", "/api/v1/portals/"));
    }

    /** The link a joined talk's Info panel shows (a shortened link), opened later as a link: the talk opens again. */
    @Test
    public void theShortLinkOfTheInfoPanelJoinsTheTalk() throws Exception {
        // Joins session 9002 and builds the presentation screen from the intent the join started.
        ViewPresentationActivity talk = Robolectric.buildActivity(ViewPresentationActivity.class,
                started(joinLive("9002").get(), ViewPresentationActivity.class)).setup().get();
        AppUnderTest.settle(1500);
        shadowOf(talk).clickMenuItem(R.id.action_presentation_info);
        AppUnderTest.settle(500);
        // The Info panel's key field shows the talk's short link; it is parsed back into a Uri to
        // be opened later.
        Uri shown = Uri.parse(((TextView) talk.findViewById(R.id.audience_key_value_text)).getText().toString());
        shadowOf(talk).clickMenuItem(R.id.menu_action_exit_presentation); // the user leaves the talk
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppUnderTest.settle(1000);

        // Marked BROWSABLE as a browser would send it, so resolution goes through the manifest's
        // link filters.
        Intent link = new Intent(Intent.ACTION_VIEW, shown).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        @SuppressWarnings("unchecked")
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(opens.activityInfo.name), link).setup().get();
        // Same bounded wait as in joinLive: 150 rounds of 200 ms until the screen finishes.
        for (int i = 0; i < 150 && !screen.isFinishing(); i++) AppUnderTest.settle(200);

        // The link's last path segment is the key the app looks up through the join API.
        assertNotNull(viewer.lastRequest("GET", "/api/v1/join/" + shown.getLastPathSegment())); // its key
        Intent again = started(screen, ViewPresentationActivity.class);
        assertNotNull("the link " + shown + " did not open the talk", again);
        assertEquals("9101", again.getStringExtra("talk_id_intent"));
    }
}
