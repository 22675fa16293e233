/*
 * Tests NewJoinByActivity, the viewer's own join screen. A key hands off to ViewerJoinActivity
 * with the key lowercased as shortened_url_key, and that screen asks the server's join endpoint
 * and opens the talk. A registered talk saved through ViewMoteUtil shows in the screen's list of
 * upcoming talks. A key with a symbol starts no join at all. The enter helper is shared by the key
 * tests: it builds the screen, types the key, taps join and waits 3 s, so the returned screen's
 * started intents can be checked.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivityTest;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Joining a talk by its key on the viewer's own join screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewJoinByActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
        app.connectPush(); // the viewer's start (splash, login) connects it before this screen
    }

    /**
     * Returns the screen only after the 3 s wait, so any join intent has already been started.
     */
    private NewJoinByActivity enter(String key) {
        NewJoinByActivity screen = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        AppUnderTest.settle(300);
        ((EditText) screen.findViewById(R.id.event_key_edit)).setText(key);
        screen.findViewById(R.id.join_Presentation_btn).performClick();
        AppUnderTest.settle(3000);
        return screen;
    }

    @Test
    public void aTalkKeyJoinsItsRunningTalk() {
        Intent join = ViewerJoinActivityTest.started(enter("LIVE"), ViewerJoinActivity.class);
        // The typed "LIVE" arrives as "live".
        assertEquals("live", join.getStringExtra("shortened_url_key"));

        ViewerJoinActivity screen = Robolectric.buildActivity(ViewerJoinActivity.class, join).setup().get();
        // Gives the join request and the opening of the talk 4 s on the paused looper.
        AppUnderTest.settle(4000);

        assertNotNull(app.viewer.lastRequest("GET", "/api/v1/join/live"));
        assertNotNull(ViewerJoinActivityTest.started(screen, ViewPresentationActivity.class));
    }

    /** A registered talk is listed as upcoming, one whose details name no presenter too. */
    @Test
    public void aRegisteredTalkWithoutAPresenterIsListedAsUpcoming() {
        // The routed registration reply for session 9004 has status 1, the key DUSK, registration
        // required, and no presenter in its details.
        app.viewer.route("GET", "api/v1/portals/7001/sessions/9004/registration", request -> StubServer.Response.json(
                "{\"session\": {\"sessionId\": \"9004\", \"name\": \"Lights at dusk\", \"status\": 1, \"orgId\": \"7001\","
                + " \"scheduledTime\": 1900007200000, \"scheduledEndTime\": 1900010800000},"
                + " \"sessionSettings\": {\"session\": \"9004\", \"shortenKey\": \"DUSK\", \"registrationRequired\": \"true\", \"withInOrg\": \"false\"}}"));
        // The details are read back through APIUtility from the route above. zaid is then set to
        // 7001 before the talk is saved.
        RegistrationTalkDetailsResponse talk = APIUtility.retrieveTalkRegistrationDetails("7001", "9004");
        talk.zaid = "7001";
        ViewMoteUtil.INSTANCE.saveRegisteredTalk(talk, false); // as the registration screen keeps it

        NewJoinByActivity screen = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        AppUnderTest.settle(300);

        // The saved talk is expected as the list's first child once the screen has set up and
        // settled.
        ListView upcoming = screen.findViewById(R.id.nearby_talks_list);
        assertEquals("Lights at dusk", ((TextView) upcoming.getChildAt(0).findViewById(R.id.presentation_name_text)).getText().toString());
    }

    @Test
    public void aKeyWithSymbolsIsRefusedOnTheSpot() {
        // "LI-VE" holds a hyphen, so no ViewerJoinActivity intent may be started even after the 3
        // s wait.
        assertNull(ViewerJoinActivityTest.started(enter("LI-VE"), ViewerJoinActivity.class));
    }
}
