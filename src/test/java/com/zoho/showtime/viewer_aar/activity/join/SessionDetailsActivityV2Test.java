/*
 * Walks through a talk that needs registration. SessionDetailsActivityV2 is opened with the stub's
 * registration data for session 9001 in portal 7001. Its register button starts
 * SessionRegistrationActivity for a result, and that form has two fields, a submit menu item, a
 * confirmation dialog and a time-zone picker. openTheForm and fill are shared by both tests:
 * openTheForm checks the details title and the form's action bar on the way, and fill sets both
 * fields and taps submit. The push is only pointed here, never connected.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A talk that needs registration: its details, then the registration form posted to the viewer's server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionDetailsActivityV2Test {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();
    private StubServer viewer;

    @Before
    public void viewer() {
        viewer = app.viewer;
        app.pointPush();
    }

    /** The intent ViewerJoinActivity.showRegistrationStatusScreen builds from the talk's registration details. */
    private Intent detailsIntent() {
        // Portal 7001 and session 9001 match the registration data file passed as the talk
        // details.
        return new Intent(RuntimeEnvironment.getApplication(), SessionDetailsActivityV2.class)
                .putExtra("zaid_intent", "7001").putExtra("session_event_key_intent", "9001")
                .putExtra("talk_details_intent", viewer.dataText("viewer/api/v1/portals/7001/sessions/9001/registration.json"));
    }

    private SessionRegistrationActivity openTheForm() {
        SessionDetailsActivityV2 details = Robolectric.buildActivity(SessionDetailsActivityV2.class, detailsIntent()).setup().get();
        AppUnderTest.settle(300);
        assertEquals("Keeping the stage lights on", ((TextView) details.findViewById(R.id.titleTextView)).getText().toString());
        details.findViewById(R.id.register_btn).performClick();
        // The form is started for a result, so it is taken from the for-result queue, not from the
        // plain started queue.
        Intent form = shadowOf(details).getNextStartedActivityForResult().intent;
        SessionRegistrationActivity registration = Robolectric.buildActivity(SessionRegistrationActivity.class, form).setup().get();
        AppUnderTest.settle(500);
        assertEquals(registration.getString(R.string.register_welcome), String.valueOf(registration.getSupportActionBar().getTitle()));
        return registration;
    }

    private static void fill(Activity form, String name, String email) {
        ViewGroup fields = form.findViewById(R.id.form_layout);
        // The form must hold exactly two fields, the first for the name and the second for the
        // email; a change in that count or order breaks this helper.
        assertEquals(2, fields.getChildCount());
        ((TextInputLayout) fields.getChildAt(0)).getEditText().setText(name);
        ((TextInputLayout) fields.getChildAt(1)).getEditText().setText(email);
        // Submits through the action bar item, then settles 200 ms for the check or the dialog.
        shadowOf(form).clickMenuItem(R.id.action_submit);
        AppUnderTest.settle(200);
    }

    /** An empty mandatory field first (refused), then the form as filled (posted). */
    @Test
    public void registeringFromTheDetailsPostsTheFormAnswersOnceTheMandatoryFieldIsFilled() {
        SessionRegistrationActivity form = openTheForm();
        fill(form, "", "");
        ViewGroup fields = form.findViewById(R.id.form_layout);
        // With both fields empty, only the second field, the email, shows an error; it is the
        // mandatory one.
        assertNotNull(((TextInputLayout) fields.getChildAt(1)).getError());
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog(); // a progress dialog may show: only the confirmation counts
        // Passes when there is no dialog, when the dialog is hidden, or when its title is not the
        // confirmation title.
        assertTrue("the confirmation opened", shown == null || !shown.isShowing()
                || !form.getString(R.string.registration_confirmation_alert_title).equals(String.valueOf(shadowOf(shown).getTitle())));

        // The name stays empty and the email is filled, which is enough because only the email is
        // mandatory.
        fill(form, "", "ada@example.org");
        // Confirms by pressing the positive button of the confirmation dialog that this submit
        // opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.settle(1500);

        String posted = viewer.lastRequest("POST", "/api/v1/sessionmembers").text();
        // The message shows the posted body on failure; the body must carry the email as an answer
        // and the session id 9001.
        assertTrue(posted, posted.contains("\"answer\":\"ada@example.org\"") && posted.contains("\"sessionId\":\"9001\""));
        // A confirmed post ends the form with RESULT_OK and finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    /** The form's time-zone link opens the picker; a zone of half-hour offset and daylight saving reads right; the row picked is the form's zone. */
    @Test
    public void theTimeZoneLinkOpensThePickerWhereLordHowesDaylightOffsetIsElevenHoursAndAPickedRowIsTheFormsZone() {
        SessionRegistrationActivity form = openTheForm();
        TextView zone = form.findViewById(R.id.timezone_text);
        Spanned link = (Spanned) zone.getText();
        // The zone text is a Spanned link; its first ClickableSpan is called directly, as a tap on
        // the link would call it.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(zone);
        AppUnderTest.settle(300);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());

        ((SearchView) picker.findViewById(R.id.search)).setQuery("Lord Howe", false);
        ListView rows = picker.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        // The row is rendered straight from the adapter, without layout, to read its two texts.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Australia/Lord_Howe", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
        // Lord Howe is at GMT+10:30 in standard time and moves half an hour in daylight saving, so
        // the row shows both offsets.
        assertEquals("GMT+10:30/GMT +11:00", ((TextView) row.findViewById(R.id.offsetTextView)).getText().toString());

        // Picking position 0 sets the form's zone to that row's id.
        rows.performItemClick(row, 0, 0);
        AppUnderTest.settle(200);
        // The link text is rebuilt from registration_timezone with the picked zone id.
        assertEquals(form.getString(R.string.registration_timezone, "Australia/Lord_Howe"), zone.getText().toString());
    }
}
