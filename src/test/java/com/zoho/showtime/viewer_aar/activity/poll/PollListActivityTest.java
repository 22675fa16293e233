/*
 * Follows a poll from the talk screen's polls button to an answer. The button must start
 * PollListActivity for talk 9101. The list is then checked repeatedly until it shows rows. Tapping
 * the first row must start PollDialogActivity, and submitting its first option must send a
 * pollfirstanswer frame to the stub server. Each activity is built by hand from the intent the
 * previous one started.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The talk's polls: listed from the viewer's server, one opened and answered over the push. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PollListActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
    }

    /**
     * Depth-first search of a view tree for the first ListView whose adapter has at least one row;
     * it returns null when none has rows yet. A ListView with an empty adapter is not returned,
     * but its children are still searched because it is also a ViewGroup.
     */
    private static ListView listWithRows(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null && ((ListView) view).getAdapter().getCount() > 0) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listWithRows(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aConductedPollIsListedAndAnswered() {
        Intent talk = shadowOf(ViewerJoinActivityTest.joinLive("9002").get()).getNextStartedActivity();
        ViewPresentationActivity presentation = Robolectric.buildActivity(ViewPresentationActivity.class, talk).setup().get();
        ViewerUnderTest.waitForThePolls();
        // The polls button is looked up inside the bottom action bar; its click must start the
        // list screen.
        presentation.findViewById(R.id.live_presentation_bottom_action_bar).findViewById(R.id.action_polls_layout).performClick();
        Intent toList = ViewerJoinActivityTest.started(presentation, PollListActivity.class);
        assertEquals("9101", toList.getStringExtra("talk_id_intent"));
        PollListActivity list = Robolectric.buildActivity(PollListActivity.class, toList).setup().get();
        ListView polls = null;
        // Up to 150 rounds of settle(100), stopping as soon as a filled list appears anywhere in
        // the decor view.
        for (int i = 0; i < 150 && polls == null; i++) { // the polls load over the push and the api (slow under load)
            AppUnderTest.settle(100);
            polls = listWithRows(list.getWindow().getDecorView());
        }
        assertNotNull("no poll listed", polls);
        // Tapping row 0 must start the poll dialog for the same talk.
        shadowOf(polls).performItemClick(0);
        Intent toPoll = ViewerJoinActivityTest.started(list, PollDialogActivity.class);
        assertEquals("9101", toPoll.getStringExtra("talk_id_intent"));
        PollDialogActivity dialog = Robolectric.buildActivity(PollDialogActivity.class, toPoll).setup().get();
        AppUnderTest.settle(300);
        assertEquals("Which light goes on first?", ((TextView) dialog.findViewById(R.id.poll_question_text)).getText().toString());

        // Option 0 is chosen and then sent with the dialog's own submit button, not a menu item.
        shadowOf((ListView) dialog.findViewById(R.id.poll_options_list)).performItemClick(0);
        dialog.findViewById(R.id.action_poll_submit).performClick();
        AppUnderTest.settle(1000);

        // Escaped slashes are restored before matching; the frame must name the answer path, talk
        // 9101 and answer o1, which option 0 maps to.
        String sent = app.viewer.wsReceived().toString().replace("\\/", "/");
        assertTrue(sent, sent.contains("/api/v1/pollfirstanswer") && sent.contains("9101") && sent.contains("answer=o1"));
    }
}
