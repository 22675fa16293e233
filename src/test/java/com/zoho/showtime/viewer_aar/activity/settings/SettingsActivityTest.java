package com.zoho.showtime.viewer_aar.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The viewer's settings (as the join screen opens them) and the screens they lead to: help, about, privacy settings and policy, terms. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        AppUnderTest.settle(100);
        return activity;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.privacy_policy_wv)).getLastLoadedUrl();
    }

    @Test
    public void settingsLeadToHelpAboutPrivacyAndTerms() {
        SettingsActivity settings = open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), SettingsActivity.class);

        HelpScreenActivity help = open(click(settings, R.id.help_layout), HelpScreenActivity.class);
        help.findViewById(R.id.skip_feedback_btn).performClick();
        assertTrue(help.isFinishing());
        assertEquals(null, shadowOf(help).getNextStartedActivity());

        open(click(settings, R.id.about_us_layout), AboutUsActivity.class);

        PrivacySettingsActivity privacy = open(click(settings, R.id.privacy_policy_layout), PrivacySettingsActivity.class);
        PrivacyPolicyActivity policy = open(click(privacy, R.id.privacy_policy_layout), PrivacyPolicyActivity.class);
        assertEquals(settings.getString(R.string.privacy_policy_url), loaded(policy));

        TermsOfServiceActivity terms = open(click(settings, R.id.terms_of_service_layout), TermsOfServiceActivity.class);
        assertEquals(settings.getString(R.string.terms_of_service_url), loaded(terms));
    }

    @Test
    public void theEuDomainReadsItsOwnPolicyAndTerms() {
        ViewMoteUtil.INSTANCE.saveVmDomainSelected(APIUtility.Domain.ZOHO_EU);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_policy_eu_url),
                loaded(open(intent, PrivacyPolicyActivity.class)));
        intent = new Intent(RuntimeEnvironment.getApplication(), TermsOfServiceActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.terms_of_service_eu_url),
                loaded(open(intent, TermsOfServiceActivity.class)));
    }
}
