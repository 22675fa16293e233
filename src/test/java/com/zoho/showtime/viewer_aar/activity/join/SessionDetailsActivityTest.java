/*
 * Opens the old SessionDetailsActivity for session 9001, a scheduled session, and checks its join
 * button. A tap shows the fetching status at once and sends a presenter-info request for 9001 over
 * the push. After the push is handled, the status reads scheduled again. The session JSON is the
 * "d" object of the stub's presenter-info data, passed as the string extra the join screen's
 * showSessionDetails would give.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old session details of a session not yet started: its button asks the push for the session's status again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionDetailsActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
        app.connectPush();
    }

    @Test
    public void checkingTheStatusAsksForTheSessionAgain() {
        // Only the "d" member is kept, turned back into JSON text for the
        // running_talk_session_json extra.
        String session = new JsonParser().parse(app.viewer.dataText("viewer/pex/api/v1/audiencepresenterinfo/9001.json"))
                .getAsJsonObject().get("d").toString();
        // the intent the join screen's showSessionDetails builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionDetailsActivity.class)
                .putExtra("registration_success_intent", false).putExtra("running_talk_session_json", session);
        // registration_success_intent is false, so the status shows the session as scheduled
        // rather than registered.
        SessionDetailsActivity screen = Robolectric.buildActivity(SessionDetailsActivity.class, intent).setup().get();
        AppUnderTest.settle(300);
        assertEquals("Keeping the stage lights on", ((TextView) screen.findViewById(R.id.presentation_header_text)).getText().toString());
        TextView status = screen.findViewById(R.id.pres_status_text);
        assertEquals(screen.getString(R.string.presentation_scheduled), status.getText().toString());

        screen.findViewById(R.id.join_Presentation_btn).performClick();
        // Checked right after the click and before settling, while the request is still pending.
        assertEquals(screen.getString(R.string.presentation_details_fetching), status.getText().toString());
        AppUnderTest.settle(1500);

        // Slashes are unescaped in the recorded push traffic before the path is searched for.
        assertTrue(app.viewer.wsReceived().toString().replace("\\/", "/").contains("/api/v1/audiencepresenterinfo/9001"));
        // The session still has no running talk, so the status returns to scheduled.
        assertEquals(screen.getString(R.string.presentation_scheduled), status.getText().toString());
    }
}
