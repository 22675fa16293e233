/*
 * Covers buying from the Tickets page. The plans must be listed, and the buy button must start a
 * checkout page whose extra_url points at the event's ticket page with an app redirect parameter.
 * A redirect URI delivered to CustomTabRedirectHackActivity must then end in a confirmation dialog
 * asking the buyer to sign in.
 */
package com.zoho.backstage.ticketing;

import android.content.Intent;
import android.net.Uri;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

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
        EventActivity activity = SampleEvent.openPage(app, "Tickets");
        // Texts are lowercased so the plan names match whatever case the page renders them in.
        String shown = SampleEvent.texts(activity.getWindow().getDecorView()).toLowerCase();
        assertTrue(shown, shown.contains("full conference") && shown.contains("community pass"));
        SampleEvent.clickText(activity.getWindow().getDecorView(), "BUY TICKET");
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no checkout page opened", checkout);
        // The extras bundle is the failure message, so a wrong URL shows what the intent did
        // carry; only the prefix up to the redirect parameter is compared.
        assertTrue(String.valueOf(checkout.getExtras()), checkout.getStringExtra("extra_url").startsWith("https://127.0.0.1/open-source-summit/tickets?appRedirectUrl="));
        // the checkout page sends the buyer back to the app
        Robolectric.buildActivity(CustomTabRedirectHackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("example.ticketapp://?status=success"))).setup();
        // Settling lets the redirect's result reach the page before the latest dialog is read.
        AppUnderTest.settle(1000);
        String dialog = SampleEvent.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Your order is confirmed") && dialog.contains("Sign in to see your tickets"));
    }
}
