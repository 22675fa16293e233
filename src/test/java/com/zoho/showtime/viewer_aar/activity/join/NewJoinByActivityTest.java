package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.widget.EditText;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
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
        assertEquals("live", join.getStringExtra("shortened_url_key"));

        ViewerJoinActivity screen = Robolectric.buildActivity(ViewerJoinActivity.class, join).setup().get();
        AppUnderTest.settle(4000);

        assertNotNull(app.viewer.lastRequest("GET", "/api/v1/join/live"));
        assertNotNull(ViewerJoinActivityTest.started(screen, ViewPresentationActivity.class));
    }

    @Test
    public void aKeyWithSymbolsIsRefusedOnTheSpot() {
        assertNull(ViewerJoinActivityTest.started(enter("LI-VE"), ViewerJoinActivity.class));
    }
}
