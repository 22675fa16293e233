/*
 * Signs in to the sample event, opens Tickets from the navigation drawer and checks two things on
 * screen. The attendee's ticket number must appear, and a ViewPager must be present.
 */
package com.zoho.backstage.ticketing;

import android.support.v4.view.ViewPager;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the page and the drawer
public class MyTicketsTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * The 120-second timeout fails the test rather than letting a stalled sign-in or page load
     * hang the run.
     */
    @Test(timeout = 120_000)
    public void aSignedInAttendeeSeesTheirTicket() throws Exception {
        EventActivity activity = SampleEvent.openSignedIn(app);
        SampleEvent.clickDrawerRow(activity, "Tickets");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        // shown is the failure message for both checks, so a failure prints the screen's texts.
        assertTrue(shown, shown.contains("OSS-0001"));
        assertNotNull(shown, SampleEvent.find(activity.getWindow().getDecorView(), ViewPager.class));
    }
}
