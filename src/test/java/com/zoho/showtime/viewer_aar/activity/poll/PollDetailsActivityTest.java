/*
 * Drives the poll details screen on top of a joined live talk. Each test joins talk 9002 through
 * the join screen and builds the talk screen from the intent that join started. It then waits for
 * the polls and builds PollDetailsActivity from the same extras a polls row would send. One test
 * answers on the poll pager, pushes the poll's close and checks the results view. The other
 * answers from the details screen and checks the frame the stub server received. Because the main
 * looper is paused, each step is followed by AppUnderTest.settle before its effects are checked.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A poll's details over the polls the live talk loaded, opened as the polls panel (PollsFragment)
 * opens them: once the presenter closes a poll that was answered, its results.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PollDetailsActivityTest {
    /**
     * A fresh ViewerUnderTest for each test; its viewer field is the stub server that takes the
     * pushes and records the requests the assertions read.
     */
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
    }

    /** The presenter's push closing poll 501 (its results published). */
    private static final String POLL_CLOSED = "{\"mtype\":\"2\",\"msg\":{\"chid\":\"c9101\",\"ctype\":\"3\",\"sender\":\"p1\","
            + "\"dname\":\"Rosa Lind\",\"time\":\"1900000200000\",\"msg\":{\"action\":\"update\",\"data\":{\"model\":\"pollRuntimeDetail\","
            + "\"pollRuntimeDetails\":{\"pollId\":\"501\",\"talkId\":\"9101\",\"slideId\":\"s2\",\"time\":1900000100000,"
            + "\"pollRuntimeDetailsId\":\"r501\",\"actionType\":2}}}}}";

    /** The intent a row of the polls panel (PollsFragment.PollListFragment) starts. */
    private static Intent pollDetails(android.content.Context from, boolean answeredTab) {
        // Poll 501 on slide s2 of talk 9101. The tests pass answeredTab true to see a closed
        // poll's results and false to get the answer form.
        return new Intent(from, PollDetailsActivity.class).putExtra("current_slide_id_intent", "s2").putExtra("talk_id_intent", "9101")
                .putExtra("poll_answered_tab_intent", answeredTab).putExtra("poll_id_intent", "501");
    }

    @Test
    public void aClosedPollsDetailsShowItsResults() {
        // joinLive returns the join screen's controller, which has already started the talk
        // screen; that intent is taken from the join activity's shadow.
        Intent talk = shadowOf(ViewerJoinActivityTest.joinLive("9002").get()).getNextStartedActivity();
        ViewPresentationActivity presentation = Robolectric.buildActivity(ViewPresentationActivity.class, talk).setup().get();
        // Waits for the talk's polls before any poll screen is built.
        ViewerUnderTest.waitForThePolls();
        // answered on the old poll pager
        Intent pager = new Intent(presentation, PollActivity.class).putExtra("talk_id_intent", "9101").putExtra("current_slide_id_intent", "s2");
        Robolectric.buildActivity(PollActivity.class, pager).setup();
        AppUnderTest.settle(300);
        // The options list lives in the dialog PollActivity shows, so it is found through the
        // latest dialog and not the activity; position 1 is the second option.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.poll_options_list)).performItemClick(1);
        AppUnderTest.settle(1000);

        // The close arrives as a pollRuntimeDetail update with actionType 2 for poll 501; the test
        // only requires push to return a positive value.
        assertTrue(app.viewer.push(POLL_CLOSED) > 0);
        AppUnderTest.settle(1000);
        // answeredTab true opens the poll as the answered tab does, so the closed poll's results
        // are expected here.
        PollDetailsActivity results = Robolectric.buildActivity(PollDetailsActivity.class, pollDetails(presentation, true)).setup().get();
        AppUnderTest.settle(1500);

        assertEquals("Which light goes on first?", ((TextView) results.findViewById(R.id.poll_question_text)).getText().toString());
        // The results are fetched from the server, so the stub must have recorded this GET.
        assertNotNull(app.viewer.lastRequest("GET", "/api/v1/polls/501/results"));
        // The result button shows the vote count through a plural resource: 3 votes selects the
        // quantity-3 string with 3 filled in.
        assertEquals(results.getResources().getQuantityString(R.plurals.number_vote_text, 3, 3),
                ((TextView) results.findViewById(R.id.poll_result_btn)).getText().toString());
        // each option's row, as drawn on the screen: Flood with its votes
        ListView rows = results.findViewById(R.id.poll_options_list);
        // Two option rows are drawn, and the row at index 1 is Flood.
        assertEquals(2, rows.getChildCount());
        assertEquals("Flood", ((TextView) rows.getChildAt(1).findViewById(R.id.poll_option_text)).getText().toString());
    }

    /** The details' own form submits from the platform action bar's menu. */
    @Test
    public void aPollIsAnsweredFromItsDetails() {
        Intent talk = shadowOf(ViewerJoinActivityTest.joinLive("9002").get()).getNextStartedActivity();
        ViewPresentationActivity presentation = Robolectric.buildActivity(ViewPresentationActivity.class, talk).setup().get();
        ViewerUnderTest.waitForThePolls();
        // answeredTab false opens the unanswered form instead of the results.
        PollDetailsActivity form = Robolectric.buildActivity(PollDetailsActivity.class, pollDetails(presentation, false)).setup().get();
        AppUnderTest.settle(1500);
        // The second option is picked, then submitted through the action bar's menu item;
        // clickMenuItem returns true only when the item was handled.
        shadowOf((ListView) form.findViewById(R.id.poll_options_list)).performItemClick(1);
        AppUnderTest.settle(300);
        assertTrue(shadowOf(form).clickMenuItem(R.id.action_submit));
        AppUnderTest.settle(1000);

        // Frames may carry slashes escaped as \/, so they are unescaped before the path is
        // searched; the whole text doubles as the failure message.
        String sent = app.viewer.wsReceived().toString().replace("\\/", "/");
        // Position 1 picked above must arrive as option o2 in the submitted form.
        assertTrue(sent, sent.contains("/api/v1/pollfirstanswer") && sent.contains("answer=o2"));
    }
}
