/*
 * Covers PresentationDetailsActivity, the screen the join screen starts when talk 9003 has not
 * begun. Each test joins live, builds the room from the started intent and settles. The first test
 * checks the header and status texts. The second counts the stub server's frames asking for talk
 * 9102's info before and after Check status is tapped. The third pushes a start before the room
 * exists, then walks Check status and Join through to the talk screen.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The waiting room: joining a talk that has not started yet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PresentationDetailsActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
    }

    @Test
    public void aTalkNotStartedYetWaitsInTheWaitingRoom() {
        // Joining 9003 must start the waiting room, and that same intent builds it.
        Intent next = ViewerJoinActivityTest.started(ViewerJoinActivityTest.joinLive("9003").get(), PresentationDetailsActivity.class);

        PresentationDetailsActivity room = Robolectric.buildActivity(PresentationDetailsActivity.class, next).setup().get();
        AppUnderTest.settle(500);

        // The header carries the talk's name and the status line the scheduled text.
        assertEquals("Lights at dawn", ((TextView) room.findViewById(R.id.presentation_header_text)).getText().toString());
        assertEquals(room.getString(R.string.presentation_scheduled),
                ((TextView) room.findViewById(R.id.pres_status_text)).getText().toString());
    }

    /** On a small phone (320x470 dp, the default screen) Check status is where a finger can tap it, below the talk's description. */
    @Test
    public void checkStatusIsTappedWhereItShows() {
        Intent next = ViewerJoinActivityTest.started(ViewerJoinActivityTest.joinLive("9003").get(), PresentationDetailsActivity.class);
        PresentationDetailsActivity room = Robolectric.buildActivity(PresentationDetailsActivity.class, next).setup().get();
        AppUnderTest.settle(500);
        // Counts the audiencepresenterinfo/9102 requests so far. split with limit -1 keeps
        // trailing empty pieces, so n occurrences always give n + 1 pieces even when one ends the
        // text; two occurrences give 3.
        int asked = app.viewer.wsReceived().toString().replace("\\/", "/").split("audiencepresenterinfo/9102", -1).length;

        // Taps where the button shows on the screen instead of calling performClick.
        ViewerUnderTest.tapWhereItShows(room, room.findViewById(R.id.join_Presentation_btn));
        AppUnderTest.settle(500);

        // Any new request for the talk's info raises the piece count.
        assertTrue("Check status did not ask for the talk's status",
                app.viewer.wsReceived().toString().replace("\\/", "/").split("audiencepresenterinfo/9102", -1).length > asked);
    }

    /** The start came while the join screen was handing over (the room missed it): Check status finds it, then Join opens the talk. */
    @Test
    public void checkingTheStatusAfterTheStartGoesOnToTheTalk() {
        Intent next = ViewerJoinActivityTest.started(ViewerJoinActivityTest.joinLive("9003").get(), PresentationDetailsActivity.class);
        // A runningTalk push with status 3 for talk 9102, sent after the room's intent exists but
        // before the room is built.
        assertTrue(app.viewer.push("{\"mtype\":\"2\",\"msg\":{\"chid\":\"c9102\",\"ctype\":\"3\",\"sender\":\"p1\",\"time\":\"1900007200000\","
                + "\"msg\":{\"action\":\"slideShow\",\"data\":{\"model\":\"runningTalk\",\"runningTalk\":{\"talkId\":\"9102\",\"status\":3,"
                + "\"resourceType\":1,\"slideId\":\"s1\",\"animationState\":0,\"time\":1900007200000}}}}}") > 0);
        AppUnderTest.settle(500);
        PresentationDetailsActivity room = Robolectric.buildActivity(PresentationDetailsActivity.class, next).setup().get();
        AppUnderTest.settle(500);

        View join = room.findViewById(R.id.join_Presentation_btn);
        join.performClick(); // Check status
        // Waits while the button is disabled, for up to 150 rounds of settle(100).
        for (int i = 0; i < 150 && !join.isEnabled(); i++) AppUnderTest.settle(100); // till the talk's info is in
        join.performClick(); // Join

        // Join must start the talk screen carrying talk 9102's id.
        Intent talk = ViewerJoinActivityTest.started(room, ViewPresentationActivity.class);
        assertNotNull("the talk did not open", talk);
        assertEquals("9102", talk.getStringExtra("talk_id_intent"));
    }
}
