/*
 * Builds the old TalkRegistrationActivity directly, with the extras the join screen gives a talk's
 * registration: portal 7001, session 9001 and the stub's registration data. The test types a name
 * and an email and sends them with the send menu item. It then checks the post to the session's
 * members endpoint, a RESULT_OK result, and that SessionDetailsActivity opens with the guest's
 * name and the registration_success status. The push is connected beforehand because the talk is
 * looked up over it after the guest registers.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old registration form (its manifest entry; no screen starts it), with the extras the join
 * screen gives a talk's registration: the guest registers, then the talk is looked up over the push.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TalkRegistrationActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
        app.connectPush();
    }

    @Test
    public void registeringForATalkNotYetStartedOpensItsSessionDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkRegistrationActivity.class)
                .putExtra("zaid_intent", "7001").putExtra("session_event_key_intent", "9001")
                .putExtra("talk_details_intent", app.viewer.dataText("viewer/api/v1/portals/7001/sessions/9001/registration.json"));
        // The talk's name on the form comes from the registration data passed in
        // talk_details_intent.
        TalkRegistrationActivity form = Robolectric.buildActivity(TalkRegistrationActivity.class, intent).setup().get();
        AppUnderTest.settle(300);
        assertEquals("Keeping the stage lights on", ((TextView) form.findViewById(R.id.presentation_name_text)).getText().toString());

        ((TextView) form.findViewById(R.id.text_user_name)).setText("Ada Lights");
        ((TextView) form.findViewById(R.id.text_user_email)).setText("ada@example.org");
        shadowOf(form).clickMenuItem(R.id.action_send);
        // Gives the post and the lookup over the push 3 s on the paused looper.
        AppUnderTest.settle(3000);

        String posted = app.viewer.lastRequest("POST", "/api/v1/sessions/9001/members").text();
        // The email may be posted form-encoded, with @ as %40, or plain, so either form passes.
        assertTrue(posted, posted.contains("ada%40example.org") || posted.contains("ada@example.org"));
        Intent details = ViewerJoinActivityTest.started(form, SessionDetailsActivity.class);
        assertNotNull("no session details opened", details);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The details screen is built from the intent the form started, so it gets the form's
        // extras.
        SessionDetailsActivity screen = Robolectric.buildActivity(SessionDetailsActivity.class, details).setup().get();
        AppUnderTest.settle(300);
        // The details show the name typed on the form as the author name.
        assertEquals("Ada Lights", ((TextView) screen.findViewById(R.id.presentation_author_name_text)).getText().toString());
        assertEquals(screen.getString(R.string.registration_success), ((TextView) screen.findViewById(R.id.pres_status_text)).getText().toString());
    }
}
