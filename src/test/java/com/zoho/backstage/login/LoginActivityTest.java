/*
 * Drives the sign-in screen end to end against the stub server. Each test calls open() to launch
 * LoginActivity with the event id, the portal id and a result receiver, then walks its steps:
 * screen() finds each step's fragment by tag, and the test sets text and clicks the bound views.
 * Results sent to the receiver collect in the shared results list. The assertions read that list
 * together with the requests the stub recorded and the one-time codes it issued. The looper is
 * paused, so posted work runs only when AppUnderTest.settle is called, and each click that sends a
 * request is followed by a settle before the next step is read.
 */
package com.zoho.backstage.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.databinding.LoginIdEnterFragmentBinding;
import com.zoho.backstage.databinding.LoginOtpValidatorFragmentBinding;
import com.zoho.backstage.databinding.LoginUpdateEmailFragmentBinding;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.login.helper.LoginResult;
import com.zoho.backstage.login.helper.LoginResultReceiver;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.zoho.backstage.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in: LoginActivity as an event screen opens it for the login helper (the
 * event and portal ids and the result receiver as extras), against the stub server's attendees.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    /**
     * Both ids come from SampleEvent, so the intent extras, the stub's code lookups and the
     * request paths all name the same event.
     */
    private static final String PORTAL = SampleEvent.PORTAL;
    private static final String EVENT = SampleEvent.EVENT;

    /**
     * The rule supplies app.server, the stub server whose recorded requests and issued codes the
     * assertions read.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Filled only by the receiver lambda built in open(). Its size is the number of results the
     * activity reported, so an empty list means no sign-in finished.
     */
    private final List<LoginResult> results = new ArrayList<>();
    /**
     * Set only by open(). Every test calls open() first, and screen() and sendCodeTo() rely on
     * that order.
     */
    private LoginActivity activity;

    /** The sign-in of the sample event, as an event screen opens it for the login helper. */
    private void open() {
        // Without this, a session left behind would break the check in the error test that the
        // saved session id is empty.
        LoginSessionKt.logout(); // a sign-in kept by an earlier test of this run
        SampleEvent.load();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, LoginActivity.class)
                .putExtra("state_event_id", EVENT)
                .putExtra("state_portal_id", PORTAL)
                .putExtra("login_extra_result_receiver", new LoginResultReceiver(result -> {
                    results.add(result);
                    // The receiver takes a Kotlin function that returns Unit, so the Java lambda
                    // has to return Unit.INSTANCE explicitly.
                    return kotlin.Unit.INSTANCE;
                }));
        // setup() takes the activity through create, start and resume; the settle that follows
        // lets the first step's posted work run before any tag lookup.
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppUnderTest.settle(300);
    }

    /**
     * Looks up a fragment by its tag and returns the data binding attached to its root view. The
     * assertion names the missing tag, rather than letting the test fail later on a null binding.
     */
    private <T extends ViewDataBinding> T screen(String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is not shown", fragment);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Types an id and taps the arrow; the code step opens with the address the code went to. */
    private LoginOtpValidatorFragmentBinding sendCodeTo(String id) {
        LoginIdEnterFragmentBinding idScreen = screen("tag_id_enter_frag");
        idScreen.inputField.setText(id);
        idScreen.actionIcon.performClick();
        // The code step appears only after the send request is answered, so the wait has to come
        // before the tag lookup.
        AppUnderTest.settle(1500);
        return screen("tag_otp_enter_frag");
    }

    /** Types the code and presses the keyboard's enter key. */
    private void enterCode(LoginOtpValidatorFragmentBinding otpScreen, String code) {
        otpScreen.otpInput.setText(code);
        SampleEvent.pressEnter(otpScreen.otpInput);
    }

    @Test
    public void ticketIdAndCodeSignIn() {
        open();
        LoginOtpValidatorFragmentBinding otpScreen = sendCodeTo("OSS-0001");
        // The code step's header shows the e-mail the stub data links to ticket OSS-0001, even
        // though a ticket id was typed.
        assertEquals("ada@example.com", otpScreen.headerText.getText().toString());

        // lastOtp reads the code the stub issued for this ticket, so the test never needs to know
        // its value.
        enterCode(otpScreen, app.server.app.lastOtp(PORTAL, EVENT, "OSS-0001"));

        assertEquals(1, results.size());
        // The cast fails the test if the single result is not a LoginSuccess.
        String session = ((LoginResult.LoginSuccess) results.get(0)).getSessionToken();
        // The validation request carries the ticket id as a query parameter. The session token in
        // the result must match the one AppPreferences saved.
        StubServer.Request sent = app.server.lastRequest("POST", "/public/portals/" + PORTAL + "/validateTicketOtp/" + EVENT);
        assertEquals("OSS-0001", sent.query.get("ticketId"));
        assertEquals(session, AppPreferences.INSTANCE.getSessionId());
        assertTrue(LoginSessionKt.isLoggedIn());
        // A successful sign-in also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownIdAndWrongCodeShowTheServersErrors() {
        open();
        LoginIdEnterFragmentBinding idScreen = screen("tag_id_enter_frag");
        idScreen.inputField.setText("nobody@example.com");
        idScreen.actionIcon.performClick();
        AppUnderTest.settle(1500);
        // An unknown address keeps the user on the id step and shows the server's message as the
        // field's error.
        assertEquals("No attendee with this e-mail address", String.valueOf(idScreen.inputLayout.getError()));

        LoginOtpValidatorFragmentBinding otpScreen = sendCodeTo("ada@example.com");
        // Only the start of the path is given, which picks the latest POST under the portals path:
        // here, the code send for the e-mail.
        assertEquals("ada@example.com", app.server.lastRequest("POST", "/public/portals/").query.get("email"));
        String code = app.server.app.lastOtp(PORTAL, EVENT, "ada@example.com");
        // Picks a code that is sure to differ from the issued one. If the real code is 000000 it
        // sends 111111; otherwise it sends 000000.
        enterCode(otpScreen, code.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid OTP", String.valueOf(otpScreen.otpInputLayout.getError()));
        // A rejected code must report no result and leave the saved session id empty.
        assertTrue(results.isEmpty());
        assertTrue(AppPreferences.INSTANCE.getSessionId().isEmpty());
    }

    @Test
    public void resentCodeReplacesTheFirst() {
        open();
        LoginOtpValidatorFragmentBinding otpScreen = sendCodeTo("OSS-0001");
        String first = app.server.app.lastOtp(PORTAL, EVENT, "OSS-0001");
        Spanned footer = (Spanned) otpScreen.footerText.getText();
        // The footer's resend link is a ClickableSpan, so the test calls the first span's onClick
        // directly, as a tap on the text would.
        footer.getSpans(0, footer.length(), ClickableSpan.class)[0].onClick(otpScreen.footerText);
        AppUnderTest.settle(1500);
        // The resend is told apart from the first send by its isResend=true parameter.
        assertEquals("true", app.server.lastRequest("POST", "/public/portals/").query.get("isResend"));
        String second = app.server.app.lastOtp(PORTAL, EVENT, "OSS-0001");
        // The stub may issue the same code again. Only when the two codes differ can the test
        // check that the first one no longer signs in.
        if (!second.equals(first)) {
            enterCode(otpScreen, first);
            assertTrue(results.isEmpty());
        }
        enterCode(otpScreen, second);
        assertEquals(1, results.size());
    }

    @Test
    public void ticketToClaimAsksToUpdateTheEmail() {
        open();
        // Ticket OSS-0002 needs its e-mail updated, so a valid code leads to the update step
        // instead of a result.
        enterCode(sendCodeTo("OSS-0002"), app.server.app.lastOtp(PORTAL, EVENT, "OSS-0002"));
        assertTrue(results.isEmpty());
        LoginUpdateEmailFragmentBinding emailScreen = screen("tag_update_email_frag");

        emailScreen.submitText.performClick();
        AppUnderTest.settle(1500);

        StubServer.Request claim = app.server.lastRequest("POST", "/public/portals/" + PORTAL + "/ticketSelfReassign/" + EVENT);
        assertEquals("OSS-0002", claim.query.get("ticketId"));
        assertEquals("bob@example.com", claim.query.get("emailId"));
        // The result is reported only after the claim request has been answered.
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof LoginResult.LoginSuccess);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typedEmailClaimsTheTicket() {
        open();
        enterCode(sendCodeTo("OSS-0002"), app.server.app.lastOtp(PORTAL, EVENT, "OSS-0002"));
        LoginUpdateEmailFragmentBinding emailScreen = screen("tag_update_email_frag");

        emailScreen.emailInput.setText("bob.new@example.com");
        SampleEvent.pressEnter(emailScreen.emailInput);

        StubServer.Request claim = app.server.lastRequest("POST", "/public/portals/" + PORTAL + "/ticketSelfReassign/" + EVENT);
        // A null request here means the enter key did not submit the typed address.
        assertNotNull("the typed e-mail was not sent", claim);
        assertEquals("bob.new@example.com", claim.query.get("emailId"));
        assertEquals(1, results.size());
    }

    @Test
    public void qrScanOfTheTicketSendsItsCode() {
        open();
        // Granting the camera up front lets the tap go straight to the scanner instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginIdEnterFragmentBinding idScreen = screen("tag_id_enter_frag");
        idScreen.qrCodeImage.performClick();
        AppUnderTest.settle(300);

        // The scanner is started for a result. The test checks that it is the barcode
        // CaptureActivity, then hands back the result a scan would give.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // SCAN_RESULT carries the scanned text, which the activity sends as the ticket id before
        // opening the code step.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "OSS-0001"));
        AppUnderTest.settle(1500);

        assertEquals("OSS-0001", app.server.lastRequest("POST", "/public/portals/").query.get("ticketId"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("tag_otp_enter_frag"));
    }

    @Test
    public void refusedCameraOffersTheAppSettings() {
        open();
        LoginIdEnterFragmentBinding idScreen = screen("tag_id_enter_frag");
        // The camera is not granted here, so the tap asks for the permission instead of opening
        // the scanner.
        idScreen.qrCodeImage.performClick();
        AppUnderTest.settle(300);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The denial is delivered straight to the activity, using the request's own code and
        // permission list.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AppUnderTest.settle(500);

        // The refusal shows a snackbar whose action is labelled Allow. Tapping it opens this app's
        // details page in the system settings.
        View allow = activity.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.allow), ((TextView) allow).getText().toString());
        allow.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
