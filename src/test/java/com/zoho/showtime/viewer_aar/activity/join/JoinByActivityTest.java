/*
 * Drives the old JoinByActivity against the stub server's push. A key of a running talk sends a
 * presenter-info request for that key over the push and opens ViewPresentationActivity with the
 * talk id. An unknown key, or a session with no running talk yet, puts server_no_reply in the
 * toast text. In the last case the same screen can still join with another key. Each test connects
 * the push before the screen is built, and waits with AppUnderTest.settle because the main looper
 * is paused.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.widget.EditText;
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

/** The old join screen (LoginActivity opens it): a talk's key asks the push for the talk and opens it live. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JoinByActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        // The push is pointed at the stub before it is connected.
        app.pointPush();
        app.connectPush();
    }

    @Test
    public void aTalkKeyOpensItsRunningTalk() {
        // The screen's start-up work runs only while the test settles.
        JoinByActivity screen = Robolectric.buildActivity(JoinByActivity.class).setup().get();
        AppUnderTest.settle(500);
        ((EditText) screen.findViewById(R.id.event_key_edit)).setText("9002");
        screen.findViewById(R.id.join_Presentation_btn).performClick();
        AppUnderTest.settle(3000);

        // The recorded push traffic escapes slashes as "\/", so they are unescaped before the path
        // with key 9002 is searched for.
        assertTrue(app.viewer.wsReceived().toString().replace("\\/", "/").contains("/api/v1/audiencepresenterinfo/9002"));
        // started picks out the intent the screen started for the given class, or gives null,
        // which the next assertion reports.
        Intent talk = ViewerJoinActivityTest.started(screen, ViewPresentationActivity.class);
        assertNotNull("the talk did not open", talk);
        // The stub's data for key 9002 names talk 9101.
        assertEquals("9101", talk.getStringExtra("talk_id_intent"));
    }

    @Test
    public void anUnknownKeyIsSaidToBeWrong() {
        JoinByActivity screen = Robolectric.buildActivity(JoinByActivity.class).setup().get();
        AppUnderTest.settle(500);
        ((EditText) screen.findViewById(R.id.event_key_edit)).setText("NOSUCH");
        screen.findViewById(R.id.join_Presentation_btn).performClick();
        TextView message = screen.findViewById(R.id.toast_message);
        // Polls up to 50 times at 100 ms each, 5 s at most, and stops as soon as the toast shows
        // server_no_reply.
        for (int i = 0; i < 50 && !message.getText().toString().equals(screen.getString(R.string.server_no_reply)); i++) AppUnderTest.settle(100);

        assertEquals(screen.getString(R.string.server_no_reply), message.getText().toString()); // eventIdEnteredWrong's, not the 10 s wait's
    }

    @Test
    public void aSessionWithoutARunningTalkIsSaidToBeWrongAndAnotherKeyStillJoins() {
        JoinByActivity screen = Robolectric.buildActivity(JoinByActivity.class).setup().get();
        AppUnderTest.settle(500);
        EditText key = screen.findViewById(R.id.event_key_edit);
        key.setText("9001"); // a scheduled session: no talk runs yet
        screen.findViewById(R.id.join_Presentation_btn).performClick();
        TextView message = screen.findViewById(R.id.toast_message);
        // The same bounded wait of at most 5 s as in the unknown-key case.
        for (int i = 0; i < 50 && !message.getText().toString().equals(screen.getString(R.string.server_no_reply)); i++) AppUnderTest.settle(100);
        assertEquals(screen.getString(R.string.server_no_reply), message.getText().toString());

        AppUnderTest.settle(2500); // the wrong key is cleared
        // A second key typed on the same screen after the failure must still reach the talk.
        key.setText("9002");
        screen.findViewById(R.id.join_Presentation_btn).performClick();
        AppUnderTest.settle(3000);
        Intent talk = ViewerJoinActivityTest.started(screen, ViewPresentationActivity.class);
        assertNotNull("the second key did not join", talk);
        assertEquals("9101", talk.getStringExtra("talk_id_intent"));
    }
}
