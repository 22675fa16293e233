package com.zoho.backstage.ticketing;

import android.content.Intent;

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
public class TicketsPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void ticketsPageShowsThePlansAndBuysOnTheCheckoutPage() {
        EventActivity activity = SampleEvent.open(app);
        SampleEvent.clickDrawerRow(activity, "Tickets");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Full conference") && shown.contains("Community pass"));
        SampleEvent.clickText(activity.getWindow().getDecorView(), "BUY TICKET");
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no checkout page opened", checkout);
        assertTrue(String.valueOf(checkout), String.valueOf(checkout.getData()).startsWith("https://127.0.0.1/open-source-summit/tickets?appRedirectUrl="));
    }
}
