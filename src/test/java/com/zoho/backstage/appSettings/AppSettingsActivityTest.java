/*
 * Walks the app's settings screens with Robolectric, starting each next activity from the intent
 * the previous one recorded as started. start checks that an intent was recorded and that it
 * targets the expected class before building that activity, so a missing or wrong navigation fails
 * with the class name. row lays out the settings list and returns the item view at an adapter
 * position: 0 is terms of service and 1 is privacy, each checked by its label. The tests cover the
 * chain to the privacy policy page and its loaded URL, the toolbar back arrows, and the terms row.
 */
package com.zoho.backstage.appSettings;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.PortalMainActivity;
import com.zoho.backstage.activity.PrivacyPolicyActivity;
import com.zoho.showtime.viewer_aar.activity.settings.TermsOfServiceActivity;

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
 * App settings: the portal list's settings button, its rows (terms of service,
 * privacy), the privacy settings and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppSettingsActivityTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Fails with "<SimpleName> was not opened" when no intent was recorded, and on a class
     * mismatch; the 200 ms settle runs the new activity's queued work.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppUnderTest.settle(200);
        return activity;
    }

    /**
     * measure(0, 0) gives no size limit, and layout to 1080 by 1920 creates the view holders.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * reading itemView would then throw.
     */
    private static View row(Activity settings, int position) {
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void settingsButtonOpensSettingsThenPrivacyPolicy() {
        // A plain explicit intent, not the launcher intent used in the portal list's own tests.
        PortalMainActivity portal = Robolectric.buildActivity(PortalMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PortalMainActivity.class)).setup().get();
        AppUnderTest.settle(500);
        portal.findViewById(R.id.settings).performClick();
        AppSettingsActivity settings = start(AppSettingsActivity.class, shadowOf(portal).getNextStartedActivity());

        // Position 1 must be the privacy row, with its label taken from the string resource.
        View privacyRow = row(settings, 1);
        assertEquals(settings.getString(R.string.privacy), ((TextView) privacyRow.findViewById(R.id.text)).getText().toString());
        privacyRow.performClick();
        PrivacySettingsActivity privacy = start(PrivacySettingsActivity.class, shadowOf(settings).getNextStartedActivity());

        privacy.findViewById(R.id.privacy_policy_text).performClick();
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class, shadowOf(privacy).getNextStartedActivity());
        WebView page = policy.findViewById(R.id.privacy_policy_wv);
        // The WebView's shadow records the last URL it loaded, which must be the privacy policy
        // URL resource.
        assertEquals(policy.getString(R.string.privacy_policy_url), shadowOf(page).getLastLoadedUrl());
    }

    /** The privacy settings, then the settings, each leave by their toolbar's back arrow. */
    @Test
    public void backArrowsLeavePrivacyThenSettings() {
        PortalMainActivity portal = Robolectric.buildActivity(PortalMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PortalMainActivity.class)).setup().get();
        AppUnderTest.settle(500);
        portal.findViewById(R.id.settings).performClick();
        AppSettingsActivity settings = start(AppSettingsActivity.class, shadowOf(portal).getNextStartedActivity());
        row(settings, 1).performClick();
        PrivacySettingsActivity privacy = start(PrivacySettingsActivity.class, shadowOf(settings).getNextStartedActivity());

        // navigationButton finds the toolbar's back arrow in the content view; each click must
        // finish its own activity, privacy first and then the settings beneath it.
        SampleEvent.navigationButton(privacy.findViewById(android.R.id.content)).performClick();
        assertTrue("the privacy settings stayed open", privacy.isFinishing());
        SampleEvent.navigationButton(settings.findViewById(android.R.id.content)).performClick();
        assertTrue("the settings stayed open", settings.isFinishing());
    }

    @Test
    public void termsRowOpensTheTerms() {
        // Built with no intent, so neither the portal list nor the server takes part; row lays out
        // synchronously, so no settle is needed.
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        View terms = row(settings, 0);
        assertEquals(settings.getString(R.string.terms_of_service), ((TextView) terms.findViewById(R.id.text)).getText().toString());
        terms.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(TermsOfServiceActivity.class.getName(), next.getComponent().getClassName());
    }
}
