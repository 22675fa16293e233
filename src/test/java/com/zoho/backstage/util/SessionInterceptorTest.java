/*
 * Stores a session id the stub server treats as ended and calls the self user details API with it.
 * The call must fail with SessionExpiredException. The test then checks the toast text and that
 * the stored session id was cleared.
 */
package com.zoho.backstage.util;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.api2.ApiClient;
import com.zoho.backstage.model.userDetails.UserDetails;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;

/** A call the server refuses as an ended session (401, ZE_101) signs the attendee out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionInterceptorTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void anEndedSessionSignsOut() {
        AppPreferences.INSTANCE.saveUserSession("ended-session", "ada@example.com", null);
        TestObserver<UserDetails> call = ApiClient.INSTANCE.getRequestService()
                .getSelfUserDetails(System.currentTimeMillis(), "1001", "YOUR_PORTAL_ID", "ended-session").test();
        // Waits up to 10 seconds for the call to end, by value or error, before its error type is
        // checked.
        call.awaitDone(10, TimeUnit.SECONDS);
        call.assertError(SessionExpiredException.class);
        // The toast and the sign-out are checked only after settling, because the paused looper
        // holds main-thread work until then.
        AppUnderTest.settle(1000);

        assertEquals("Session expired. Please login again", ShadowToast.getTextOfLatestToast());
        // After sign-out the stored id is expected to be an empty string, not null.
        assertEquals("", AppPreferences.INSTANCE.getSessionId());
    }
}
