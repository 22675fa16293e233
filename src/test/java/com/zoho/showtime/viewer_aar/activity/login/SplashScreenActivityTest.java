/*
 * Follows the viewer's start. On a first run the splash posts for a guest id, which it stores in
 * ViewMoteUtil, and then opens the help screen. Skipping help marks it shown and opens
 * NewLoginActivity, which opens NewJoinByActivity once the push is pointed at the stub. A second
 * test starts from help with the push already connected. A third checks that LoginRedirectActivity
 * sets the login status to LOGIN_INITIATED and finishes.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.content.Intent;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.join.NewJoinByActivity;
import com.zoho.showtime.viewer_aar.activity.settings.HelpScreenActivity;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil.OAuthLoginStatus;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import io.reactivex.subjects.BehaviorSubject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The viewer's start: a first run gets a guest id from the server and shows the help screens, which lead to the login screen; with the push connected it opens the join screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashScreenActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Test
    public void aFirstRunGetsAGuestIdThenHelpThenLogin() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)).setup().get();
        // Gives the guest-id request 1.5 s on the paused looper.
        AppUnderTest.settle(1500);
        // The request must reach the stub server, and the id it returns must be saved as
        // non-empty.
        assertTrue(app.viewer.lastRequest("POST", "/api/v1/anonymoususer") != null);
        assertFalse(ViewMoteUtil.INSTANCE.getAnonymousUserId().isEmpty());

        Intent help = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelpScreenActivity.class.getName(), help.getComponent().getClassName());
        HelpScreenActivity helpScreen = Robolectric.buildActivity(HelpScreenActivity.class, help).setup().get();
        // Skipping help records that help was shown and moves on to login.
        helpScreen.findViewById(R.id.skip_feedback_btn).performClick();
        assertTrue(ViewMoteUtil.INSTANCE.getHelpScreenShown());
        Intent login = shadowOf(helpScreen).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());

        // The push is pointed before the login screen is built, since login waits on it before
        // opening the join screen.
        app.pointPush();
        NewLoginActivity loginScreen = Robolectric.buildActivity(NewLoginActivity.class, login).setup().get();
        // Polls up to 150 times at 100 ms each, 15 s at most. peek leaves the intent queued for
        // the getNextStartedActivity that follows.
        for (int i = 0; i < 150 && shadowOf(loginScreen).peekNextStartedActivity() == null; i++) AppUnderTest.settle(100);
        assertEquals(NewJoinByActivity.class.getName(), shadowOf(loginScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginScreenGoesOnWhenThePushConnectedBeforeIt() {
        app.connectPush(); // the viewer's start connected the push as a guest
        HelpScreenActivity helpScreen = Robolectric.buildActivity(HelpScreenActivity.class).setup().get();
        helpScreen.findViewById(R.id.skip_feedback_btn).performClick();
        // The login screen is built from the intent the help screen started.
        NewLoginActivity loginScreen = Robolectric.buildActivity(NewLoginActivity.class, shadowOf(helpScreen).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 150 && shadowOf(loginScreen).peekNextStartedActivity() == null; i++) AppUnderTest.settle(100);
        assertEquals(NewJoinByActivity.class.getName(), shadowOf(loginScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignInRedirectMarksTheLoginAsGoingOnAndHandsBack() {
        LoginRedirectActivity redirect = Robolectric.buildActivity(LoginRedirectActivity.class).setup().get();
        // The status subject is cast to BehaviorSubject to read its latest value.
        assertEquals(OAuthLoginStatus.LOGIN_INITIATED, ((BehaviorSubject<OAuthLoginStatus>) OAuthLoginUtil.INSTANCE.getLoginStatusSubject()).getValue());
        // The redirect only sets the status and finishes at once.
        assertTrue(redirect.isFinishing());
    }
}
