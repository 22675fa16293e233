/*
 * Tests the old PollActivity over the polls the live talk loaded. The test joins running talk 9002
 * through ViewerJoinActivityTest.joinLive, opens the talk's ViewPresentationActivity and waits for
 * its polls. It then starts PollActivity for talk 9101 on slide s2, which shows the question in a
 * dialog. Tapping the first option sends the poll's first answer, with answer o1, over the push.
 * The polls must be loaded before PollActivity is built.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old poll pager (its manifest entry; no screen starts it) over the polls the live talk loaded: an option tap answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PollActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
    }

    @Test
    public void tappingAnOptionAnswersThePoll() {
        // joinLive's screen starts the talk; its next started intent is the talk's intent.
        Intent talk = shadowOf(ViewerJoinActivityTest.joinLive("9002").get()).getNextStartedActivity();
        ViewPresentationActivity presentation = Robolectric.buildActivity(ViewPresentationActivity.class, talk).setup().get();
        // Blocks until the talk has loaded its polls, which PollActivity reads.
        ViewerUnderTest.waitForThePolls();

        // Talk 9101 and slide s2 pick the poll whose question is checked below.
        Intent intent = new Intent(presentation, PollActivity.class)
                .putExtra("talk_id_intent", "9101").putExtra("current_slide_id_intent", "s2");
        // The controller is not kept, because the poll shows in a dialog that is found through
        // ShadowDialog.
        Robolectric.buildActivity(PollActivity.class, intent).setup();
        AppUnderTest.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Which light goes on first?", ((TextView) dialog.findViewById(R.id.poll_question_text)).getText().toString());

        // Taps position 0, the first option, whose id the sent request carries as o1.
        shadowOf((ListView) dialog.findViewById(R.id.poll_options_list)).performItemClick(0);
        AppUnderTest.settle(1000);

        // Slashes are unescaped in the recorded push traffic before the path is searched for.
        String sent = app.viewer.wsReceived().toString().replace("\\/", "/");
        assertTrue(sent, sent.contains("/api/v1/pollfirstanswer") && sent.contains("answer=o1"));
    }
}
