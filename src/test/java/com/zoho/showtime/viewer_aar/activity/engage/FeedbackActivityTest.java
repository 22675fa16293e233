/*
 * Walks the viewer's after-talk screens against the stub server: the feedback screen, the
 * add-e-mail screen, and the thank-you screen. Each step opens the next screen from the intent the
 * previous one started, so the chain's order is checked. Form values are read back from the last
 * matching request the viewer server recorded. The tests cover rating over HTTP, rating over the
 * push for a live talk's guest, a name typed key by key, and a missing rating or malformed e-mail
 * that sends nothing.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivityTest;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After a talk: rate it (FeedbackActivity, as the presentation screen opens it), leave a name and e-mail, read the presenter's thanks. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    /**
     * setup drives the activity to resumed; the short settle lets posted layout work run.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppUnderTest.settle(100);
        return activity;
    }

    /**
     * Reads the intent the activity started and checks it targets the expected screen. It would
     * throw a NullPointerException if nothing was started.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Lin types her name and the given e-mail on the screen after the rating and sends them. */
    private static AddEmailActivity leaveEmail(AddEmailActivity addEmail, String email) {
        ((TextView) addEmail.findViewById(R.id.text_user_name)).setText("Lin");
        ((TextView) addEmail.findViewById(R.id.text_user_email)).setText(email);
        // Sends through the menu item the way a tap would, then settles long enough for the
        // request to complete.
        shadowOf(addEmail).clickMenuItem(R.id.action_send);
        AppUnderTest.settle(1500);
        return addEmail;
    }

    @Test
    public void rateLeaveAnEmailAndReadThePresentersThanks() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The saved mapping id is the path segment of the audience PUT checked below.
        ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId("5010");
        // Blocks until the presenter's details have loaded, before any screen opens.
        new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "5001").get();

        FeedbackActivity feedback = open(FeedbackActivity.class,
                new Intent(context, FeedbackActivity.class).putExtra("talk_id_intent", "5001"));
        ((RatingBar) feedback.findViewById(R.id.presentation_rating_bar)).setRating(4);
        ((TextView) feedback.findViewById(R.id.feedback_suggestions_edit)).setText("Clear slides");
        shadowOf(feedback).clickMenuItem(R.id.action_send);
        AppUnderTest.settle(1500);
        // form() gives the request's form fields by name, so each field is checked on its own.
        Map<String, String> rating = app.viewer.lastRequest("POST", "/api/v1/talks/5001/feedback").form();
        assertEquals("4", rating.get("rating"));
        assertEquals("Clear slides", rating.get("suggestion"));
        // The screen finishes itself once the rating is sent.
        assertTrue(feedback.isFinishing());

        AddEmailActivity addEmail = leaveEmail(open(AddEmailActivity.class, next(feedback, AddEmailActivity.class)), "lin@example.com");
        Map<String, String> user = app.viewer.lastRequest("PUT", "/api/v1/audience/5010").form();
        assertEquals("lin@example.com", user.get("email"));

        // The thank-you screen is opened from the intent that the e-mail screen started.
        ThankYouActivity thanks = open(ThankYouActivity.class, next(addEmail, ThankYouActivity.class));
        String shown = ((TextView) thanks.findViewById(R.id.text_thanks_from_presenter)).getText().toString();
        assertTrue(shown, shown.contains("Thanks for coming, see you at the next one!"));
    }

    @Test
    public void aGuestOfTheLiveTalkRatesItOverThePushAndLeavesAnEmail() {
        // This only points the push client at the stub; joining the live talk is what connects it
        // here.
        app.pointPush();
        ViewerJoinActivityTest.joinLive("9002"); // the guest's audience record comes with the talk
        FeedbackActivity feedback = open(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("talk_id_intent", "9101"));
        ((RatingBar) feedback.findViewById(R.id.presentation_rating_bar)).setRating(4);
        shadowOf(feedback).clickMenuItem(R.id.action_send);
        AppUnderTest.settle(1500); // the push's answer, well before the 5-second fallback
        assertTrue(feedback.isFinishing());

        AddEmailActivity addEmail = leaveEmail(open(AddEmailActivity.class, next(feedback, AddEmailActivity.class)), "lin@example.com");
        // The audience id in the path, 5001, comes from the joined talk's audience record rather
        // than from a saved mapping.
        assertEquals("lin@example.com", app.viewer.lastRequest("PUT", "/api/v1/audience/5001").form().get("email"));
        next(addEmail, ThankYouActivity.class);
    }

    @Test
    public void kimTypesHerNameWithASpaceAfterTheRating() {
        // m1 becomes the path segment of the audience PUT asserted at the end.
        ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId("m1");
        FeedbackActivity feedback = open(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("talk_id_intent", "5001"));
        ((RatingBar) feedback.findViewById(R.id.presentation_rating_bar)).setRating(5);
        shadowOf(feedback).clickMenuItem(R.id.action_send);
        AppUnderTest.settle(1500);

        AddEmailActivity addEmail = open(AddEmailActivity.class, next(feedback, AddEmailActivity.class));
        EditText name = addEmail.findViewById(R.id.text_user_name);
        // The field is emptied first, so only the appended keys make up its value.
        name.setText("");
        for (char key : "Kim Park".toCharArray()) name.getText().append(String.valueOf(key)); // key by key, through the field's filters
        ((TextView) addEmail.findViewById(R.id.text_user_email)).setText("kim@example.com");
        shadowOf(addEmail).clickMenuItem(R.id.action_send);
        AppUnderTest.settle(1500);
        // The space typed between the two words must survive the field's filters into the request.
        assertEquals("Kim Park", app.viewer.lastRequest("PUT", "/api/v1/audience/m1").form().get("name"));
    }

    @Test
    public void noRatingNoSendAndABadEmailIsRefused() {
        Application context = RuntimeEnvironment.getApplication();
        FeedbackActivity feedback = open(FeedbackActivity.class,
                new Intent(context, FeedbackActivity.class).putExtra("talk_id_intent", "5001"));
        // No rating was set before sending.
        shadowOf(feedback).clickMenuItem(R.id.action_send);
        AppUnderTest.settle(300);
        // With no rating, no feedback request is recorded.
        assertNull(app.viewer.lastRequest("POST", "/api/v1/talks/5001/feedback"));

        // The e-mail screen is opened directly, and "lin@" is an incomplete address.
        AddEmailActivity addEmail = leaveEmail(open(AddEmailActivity.class, new Intent(context, AddEmailActivity.class)), "lin@");
        assertNull(app.viewer.lastRequest("PUT", "/api/v1/audience/"));
        // A refused address leaves the user on this screen, with no next activity started.
        assertNull(shadowOf(addEmail).getNextStartedActivity());
    }
}
