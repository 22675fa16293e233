package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.Intent;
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
        Intent next = ViewerJoinActivityTest.started(ViewerJoinActivityTest.joinLive("9003").get(), PresentationDetailsActivity.class);

        PresentationDetailsActivity room = Robolectric.buildActivity(PresentationDetailsActivity.class, next).setup().get();
        AppUnderTest.settle(500);

        assertEquals("Lights at dawn", ((TextView) room.findViewById(R.id.presentation_header_text)).getText().toString());
        assertEquals(room.getString(R.string.presentation_scheduled),
                ((TextView) room.findViewById(R.id.pres_status_text)).getText().toString());
    }
}
