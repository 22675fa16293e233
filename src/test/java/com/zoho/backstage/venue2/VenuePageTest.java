package com.zoho.backstage.venue2;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VenuePageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void venuePageShowsHotelsAndOpensDirectionsToTheVenue() {
        EventActivity activity = SampleEvent.openPage(app, "Venue");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Hotel One"));
        SampleEvent.find(activity.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no maps opened", maps);
        assertTrue(String.valueOf(maps), String.valueOf(maps.getData()).contains("52.5200,13.4050"));
    }
}
