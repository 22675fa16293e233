/*
 * Follows the checkout round trip through CustomTabRedirectHackActivity without a real browser. A
 * fake browser entry makes the checkout URL resolvable, and Launcher.launch starts the hack
 * activity. Building that activity from the recorded intent shows it opening the checkout page.
 * The test then subscribes to Launcher.getRedirectionResults and resolves the app's redirect URI
 * to UriRedirectionActivity. It feeds the intent that relay starts back into
 * CustomTabRedirectHackActivity, expecting SUCCESS and a finishing activity.
 */
package com.zoho.backstage.util.customtab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zoho.backstage.UriRedirectionActivity;
import com.zoho.backstage.ticketing.OperationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checkout in a custom tab, and the payment page's redirect back into the app. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomTabRedirectHackActivityTest {

    @Test
    public void opensTheCheckoutAndHearsTheRedirect() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Without this ResolveInfo, Robolectric's package manager finds no app for a VIEW intent
        // on the checkout URL.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/checkout")), browser);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTabRedirectHackActivity.Launcher.launch(host, "https://pay.example/checkout");
        // Started intents are only recorded, so the test builds each next activity from them by
        // hand, here and at every hop below.
        Intent launch = shadowOf(host).getNextStartedActivity();
        CustomTabRedirectHackActivity tab = Robolectric.buildActivity(CustomTabRedirectHackActivity.class, launch).setup().get();
        Intent page = shadowOf(tab).getNextStartedActivity();
        assertNotNull("no custom tab opened", page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://pay.example/checkout", page.getDataString());

        // Subscribing before the redirect is sent lets the observer see a result emitted while the
        // hack activity handles the return.
        TestObserver<OperationResult> results = CustomTabRedirectHackActivity.Launcher.getRedirectionResults().test();
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("example.ticketapp://?status=success"))
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(redirect, 0);
        assertEquals(UriRedirectionActivity.class.getName(), info.activityInfo.name);
        UriRedirectionActivity relay = Robolectric.buildActivity(UriRedirectionActivity.class, redirect).setup().get();
        // The relay is already finishing after setup; the intent it started is what carries the
        // redirect on.
        assertTrue(relay.isFinishing());
        Intent back = shadowOf(relay).getNextStartedActivity();
        CustomTabRedirectHackActivity returned = Robolectric.buildActivity(CustomTabRedirectHackActivity.class, back).setup().get();
        results.assertValue(OperationResult.SUCCESS);
        assertTrue(returned.isFinishing());
    }
}
