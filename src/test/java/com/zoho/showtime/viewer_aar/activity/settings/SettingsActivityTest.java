/*
 * Opens the settings screen and follows each row to the screen it starts, checking the started
 * intent names the expected class before that screen is built. The help, about, feedback, privacy
 * and terms rows are followed in turn; the policy and terms pages must load their URL resources,
 * and those URLs must be served by the rule's server. Saving the EU domain switches both pages to
 * their EU resources. Typing a name key by key and saving it stores it in ViewMoteUtil.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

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

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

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
        // A wrong screen fails here with both class names, before anything is built from the
        // intent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        AppUnderTest.settle(100);
        return activity;
    }

    /** A finger's tap on the row where it shows; what it started. */
    private static Intent tap(Activity activity, int id) {
        ViewerUnderTest.tapWhereItShows(activity, activity.findViewById(id));
        AppUnderTest.settle(100);
        // Null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether the page answers at the README start's server (the app's host, https on 443). */
    private boolean servedByTheStart(String url) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // Makes a real HTTP GET; true only when it answers 200 and app.server recorded a GET at
        // that path, so a page served elsewhere does not count.
        return page.getResponseCode() == 200 && app.server.lastRequest("GET", page.getURL().getPath()) != null;
    }

    private static String loaded(Activity activity) {
        // The URL the screen's WebView was last asked to load, whether or not it finished.
        return shadowOf((WebView) activity.findViewById(R.id.privacy_policy_wv)).getLastLoadedUrl();
    }

    @Test
    public void settingsLeadToHelpAboutFeedbackPrivacyAndTerms() throws IOException {
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // Registers a mail app for mailto SENDTO intents so the feedback row finds a handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        SettingsActivity settings = open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), SettingsActivity.class);

        HelpScreenActivity help = open(tap(settings, R.id.help_layout), HelpScreenActivity.class);
        help.findViewById(R.id.skip_feedback_btn).performClick();
        assertTrue(help.isFinishing());
        // Skipping feedback ends help without starting another screen.
        assertEquals(null, shadowOf(help).getNextStartedActivity());

        open(tap(settings, R.id.about_us_layout), AboutUsActivity.class);
        // Feedback hands off to the mail app through ACTION_SENDTO.
        assertEquals(Intent.ACTION_SENDTO, tap(settings, R.id.feedback_layout).getAction());

        PrivacySettingsActivity privacy = open(tap(settings, R.id.privacy_policy_layout), PrivacySettingsActivity.class);
        PrivacyPolicyActivity policy = open(tap(privacy, R.id.privacy_policy_layout), PrivacyPolicyActivity.class);
        // The page loads the default privacy_policy_url resource while no domain is selected.
        assertEquals(settings.getString(R.string.privacy_policy_url), loaded(policy));
        assertTrue(loaded(policy), servedByTheStart(loaded(policy)));

        TermsOfServiceActivity terms = open(tap(settings, R.id.terms_of_service_layout), TermsOfServiceActivity.class);
        assertEquals(settings.getString(R.string.terms_of_service_url), loaded(terms));
        assertTrue(loaded(terms), servedByTheStart(loaded(terms)));
    }

    @Test
    public void theEuDomainReadsItsOwnPolicyAndTerms() {
        // Stored as the selected domain, which both pages read when they pick their URL.
        ViewMoteUtil.INSTANCE.saveVmDomainSelected(APIUtility.Domain.ZOHO_EU);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_policy_eu_url),
                loaded(open(intent, PrivacyPolicyActivity.class)));
        intent = new Intent(RuntimeEnvironment.getApplication(), TermsOfServiceActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.terms_of_service_eu_url),
                loaded(open(intent, TermsOfServiceActivity.class)));
    }

    @Test
    public void aGuestTypesANameWithASpaceAndSavesIt() {
        SettingsActivity settings = open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), SettingsActivity.class);
        // The name field is reached by tapping where the blank view shows.
        ViewerUnderTest.tapWhereItShows(settings, settings.findViewById(R.id.user_name_blank_view));
        AppUnderTest.settle(100);
        EditText name = settings.findViewById(R.id.text_user_name);
        for (char key : "Kim Park".toCharArray()) name.getText().append(String.valueOf(key)); // key by key, through the field's filters
        shadowOf(settings).clickMenuItem(R.id.action_edit);
        // The name is stored with its space.
        assertEquals("Kim Park", ViewMoteUtil.INSTANCE.getVmUserName());
    }
}
