/*
 * Tests ViewPresentationActivity, the live talk screen reached by joining talk 9002, whose running
 * talk is 9101. openTheRunningTalk builds the join and talk screens and keeps both controllers in
 * fields, so later steps can pause, stop or restart them. slidesLoaded fires the page-finished
 * callback, and slideChange and the other pushes go through the stub server held in viewer. The
 * checks cover the slides URL, presenters, links, thumbnails, polls, likes, questions, engagement
 * reports, the info panel and saving a slide. One test restarts the stub server on edited data, so
 * there both viewer and app.viewer are reassigned.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.question.AskQuestionActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live talk: joined from the event app, its slides loaded in the web view from the viewer's server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ViewPresentationActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();
    /**
     * Alias of app.viewer, which must be reassigned together with it whenever the server is
     * replaced.
     */
    private StubServer viewer;

    @Before
    public void viewer() {
        viewer = app.viewer;
        app.pointPush();
    }

    /**
     * Set by openTheRunningTalk; the minimising test drives these lifecycles directly.
     */
    private ActivityController<ViewerJoinActivity> join;
    private ActivityController<ViewPresentationActivity> talk;

    private ViewPresentationActivity openTheRunningTalk() {
        join = ViewerJoinActivityTest.joinLive("9002");
        Intent intent = shadowOf(join.get()).getNextStartedActivity();
        // setup() takes the talk screen through create, start and resume before the settle.
        talk = Robolectric.buildActivity(ViewPresentationActivity.class, intent).setup();
        AppUnderTest.settle(1500);
        return talk.get();
    }

    /** The slide page announces it has loaded its slides (show.html sets #slideshowloaded). */
    private static WebView slidesLoaded(ViewPresentationActivity screen) {
        WebView slides = screen.findViewById(R.id.mobile_presentation_wv);
        shadowOf(slides).getWebViewClient().onPageFinished(slides, shadowOf(slides).getLastLoadedUrl() + "#slideshowloaded");
        AppUnderTest.settle(300);
        return slides;
    }

    /** A running-talk change as the presenter's push sends it to the talk's collaboration. */
    private static String slideChange(String slideId, long time) {
        // A slide change for talk 9101 with status 3 and resourceType 1; the same time value goes
        // both into the envelope and into the runningTalk record.
        return "{\"mtype\":\"2\",\"msg\":{\"chid\":\"c9101\",\"ctype\":\"3\",\"sender\":\"p1\",\"dname\":\"Rosa Lind\","
                + "\"time\":\"" + time + "\",\"msg\":{\"action\":\"slideShow\",\"data\":{\"model\":\"runningTalk\",\"runningTalk\":"
                + "{\"talkId\":\"9101\",\"status\":3,\"resourceType\":1,\"slideId\":\"" + slideId + "\",\"animationState\":0,\"time\":" + time + "}}}}}";
    }

    @Test
    public void theRunningTalksSlidesLoadFromTheViewersServer() {
        ViewPresentationActivity screen = openTheRunningTalk();

        WebView slides = screen.findViewById(R.id.mobile_presentation_wv);
        String url = shadowOf(slides).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/show/9101"));
    }

    @Test
    public void theTalksPresentersShowWithTheirSettings() {
        RecyclerView presenters = openTheRunningTalk().findViewById(R.id.presenterRecyclerView);
        // The list gets no layout pass from a parent here, so it is measured at an exact width of
        // 480 with free height and laid out to that height before its children are counted.
        presenters.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        presenters.layout(0, 0, 480, presenters.getMeasuredHeight());

        // One presenter row, with its name and description from the talk's settings.
        assertEquals(1, presenters.getChildCount());
        View presenter = presenters.getChildAt(0);
        assertEquals("Rosa Lind", ((TextView) presenter.findViewById(R.id.presenterNameTextView)).getText().toString());
        assertEquals("Stage lighting", ((TextView) presenter.findViewById(R.id.presenterDescription)).getText().toString());
    }

    /** A co-presenter the talk's settings do not name (added to a copy of the stub's data) is listed too, by name and as presenter. */
    @Test
    public void aPresenterWithoutSettingsIsListedToo() throws IOException {
        // The running stub server is stopped before its data is copied and edited.
        viewer.stop();
        Path copy = AppUnderTest.stubDataCopy();
        // The audiencepresenterinfo record for 9002 inside the copy.
        Path info = copy.resolve("viewer/pex/api/v1/audiencepresenterinfo/9002.json");
        JsonObject record = new JsonParser().parse(new String(Files.readAllBytes(info), StandardCharsets.UTF_8)).getAsJsonObject();
        // Adds a second presenter to d.presenter; Gson's parse is lenient, so the single-quoted
        // fields are accepted.
        record.getAsJsonObject("d").getAsJsonArray("presenter").add(new JsonParser().parse("{'id': 'p2', 'name': 'Tom Berg', 'zuid': '43'}"));
        Files.write(info, record.toString().getBytes(StandardCharsets.UTF_8));
        // The stub.data property points the new server at the copy, and it is cleared once start
        // has returned.
        System.setProperty("stub.data", copy.toString());
        // Both references move to the new server, and the push is pointed again afterwards.
        viewer = app.viewer = new StubServer(false).start(8089);
        System.clearProperty("stub.data");
        app.pointPush();

        RecyclerView presenters = openTheRunningTalk().findViewById(R.id.presenterRecyclerView);
        // Scrolling comes before measure and layout, so that afterwards position 1 has a view
        // holder to read.
        presenters.scrollToPosition(1); // swiped to the second
        presenters.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        presenters.layout(0, 0, 480, presenters.getMeasuredHeight());

        View presenter = presenters.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tom Berg", ((TextView) presenter.findViewById(R.id.presenterNameTextView)).getText().toString());
        // A presenter absent from the settings gets the plain Presenter description.
        assertEquals("Presenter", ((TextView) presenter.findViewById(R.id.presenterDescription)).getText().toString());
    }

    @Test
    public void thePresentersSlideChangeOverPushMovesTheSlides() {
        WebView slides = slidesLoaded(openTheRunningTalk());
        // Before the push the loaded URL names slide s2, and after it the URL must name s3.
        assertTrue(shadowOf(slides).getLastLoadedUrl(), shadowOf(slides).getLastLoadedUrl().contains("slide : \"s2\""));

        assertTrue(viewer.push(slideChange("s3", 1900000005000L)) > 0);
        AppUnderTest.settle(1000);

        assertTrue(shadowOf(slides).getLastLoadedUrl(), shadowOf(slides).getLastLoadedUrl().contains("slide : \"s3\""));
    }

    /** A link on a slide to another site opens outside the slides' web view; one on the talk's server stays in it. */
    @Test
    public void aSlidesLinkToAnotherSiteOpensOutsideTheSlides() {
        ViewPresentationActivity screen = openTheRunningTalk();
        WebView slides = slidesLoaded(screen);
        WebViewClient client = shadowOf(slides).getWebViewClient();

        // true means the screen handled the link and started an activity whose data is the link; a
        // link on the show page returns false.
        assertTrue(client.shouldOverrideUrlLoading(slides, "https://example.com/showtime-tips"));
        assertEquals("https://example.com/showtime-tips", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(slides, "http://127.0.0.1:8089/show/9101#s3"));
    }

    @Test
    public void theThumbnailsButtonShowsTheSlidesStrip() {
        ViewPresentationActivity screen = openTheRunningTalk();
        slidesLoaded(screen);

        // The thumbnails button is looked up inside the bottom action bar.
        screen.findViewById(R.id.live_presentation_bottom_action_bar).findViewById(R.id.action_view_thumb_slides_btn).performClick();
        AppUnderTest.settle(300);

        ViewFlipper detailsOrThumbnails = screen.findViewById(R.id.details_thumbnail_flipper);
        assertEquals(R.id.horizontal_listview, detailsOrThumbnails.getCurrentView().getId());
        // More settling lets the thumbnail image arrive before its width is read; 64 is the width
        // of the stub server's image.
        AppUnderTest.settle(1000);
        ImageView thumbnail = ((ViewGroup) detailsOrThumbnails.getCurrentView()).getChildAt(0).findViewById(R.id.vertical_img_thumbnail);
        assertEquals(64, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth()); // the server's thumbnail of the slide
    }

    @Test
    public void aLiveTalkWithNoConductedPollsOpens() {
        // conductedpolls for talk 9101 answers not found for the whole test.
        viewer.route("GET", "api/v1/talks/9101/conductedpolls", request -> StubServer.Response.notFound("conductedpolls")); // none conducted
        ViewPresentationActivity screen = openTheRunningTalk();
        // Pausing and resuming the talk screen runs it through onPause and onResume while the
        // route still answers not found.
        talk.pause().resume();
        AppUnderTest.settle(1000);

        // The polls button must stay visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.action_polls_btn).getVisibility());
    }

    @Test
    public void likingThenUnlikingASlideLeavesItUnliked() {
        ViewPresentationActivity screen = openTheRunningTalk();
        slidesLoaded(screen);
        ImageView like = screen.findViewById(R.id.action_like_slide_btn);
        like.performClick();
        // Each wait ends early once the button is enabled again, and gives up after 150 rounds of
        // settle(100).
        for (int i = 0; i < 150 && !like.isEnabled(); i++) AppUnderTest.settle(100); // till the server's answer is filed
        like.performClick();
        for (int i = 0; i < 150 && !like.isEnabled(); i++) AppUnderTest.settle(100);

        // Some received frame must carry the unlike: updatelike with likeValue=false for talk
        // 9101.
        assertTrue(viewer.wsReceived().toString(), viewer.wsReceived().stream()
                .anyMatch(frame -> frame.contains("updatelike") && frame.contains("likeValue=false&talkId=9101")));
        // getCreatedFromResId tells which drawable resource the image was set from.
        assertEquals(R.drawable.unlike_slide_ic, shadowOf(like.getDrawable()).getCreatedFromResId()); // as the server's answer files it
    }

    @Test
    public void aQuestionAskedAtTheLiveTalkReachesThePresenter() {
        ViewPresentationActivity screen = openTheRunningTalk();
        // The questions button starts QuestionsCommentsActivity for a result, and that intent is
        // taken from the screen's shadow.
        screen.findViewById(R.id.action_questions_layout).performClick();
        QuestionsCommentsActivity questions = Robolectric.buildActivity(QuestionsCommentsActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        AppUnderTest.settle(1000);
        // The ask button starts AskQuestionActivity, which is built here and filled in.
        questions.findViewById(R.id.ask_ques_btn).performClick();
        Intent ask = shadowOf(questions).getNextStartedActivity();
        AskQuestionActivity asking = Robolectric.buildActivity(AskQuestionActivity.class, ask).setup().get();
        ((TextView) asking.findViewById(R.id.ask_question_edit)).setText("Do they dim?");
        shadowOf(asking).clickMenuItem(R.id.action_ask);
        // Robolectric does not carry results between activities built separately, so the asker's
        // result code and intent are handed to the questions screen by hand.
        shadowOf(questions).receiveResult(ask, shadowOf(asking).getResultCode(), shadowOf(asking).getResultIntent());
        AppUnderTest.settle(1000);

        // The talk screen's status line must show the presenter-received text.
        assertEquals(screen.getString(R.string.pex_presenter_received), ((TextView) screen.findViewById(R.id.pex_status_text)).getText().toString());
    }

    @Test
    public void minimisingAndResumingTellTheServer() {
        slidesLoaded(openTheRunningTalk());
        // The app goes to the background and comes back, as the lifecycle library reports it
        LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // This local app hides the rule field and stands for the process lifecycle; it is moved to
        // resumed first so the later ON_STOP is a real transition.
        app.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Both activities are paused and stopped before the process reports ON_STOP.
        join.pause().stop();
        talk.pause().stop();
        app.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppUnderTest.settle(1500);
        // The last engagement PUT for talk 9101 must carry action forceQuit.
        assertEquals("forceQuit", viewer.lastRequest("PUT", "/api/v1/talks/9101/engagement").form().get("action"));

        // Restarting and resuming the talk screen, then reporting ON_RESUME, must send action
        // resume.
        talk.restart().resume();
        app.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        AppUnderTest.settle(1500);
        assertEquals("resume", viewer.lastRequest("PUT", "/api/v1/talks/9101/engagement").form().get("action"));
    }

    /** As the user sees a view: shown, with a size. */
    private static boolean seen(View view) {
        // A zero width or height counts as unseen even when the view is shown.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The Info item opens the talk's details over the talk (its key, name and presenters), a second tap closes them. */
    @Test
    public void theInfoItemOpensAndClosesTheTalksDetails() {
        ViewPresentationActivity screen = openTheRunningTalk();
        TextView name = screen.findViewById(R.id.presentation_name_text);
        TextView key = screen.findViewById(R.id.audience_key_value_text);

        // The first click of the Info item must show the details layout with the name and key both
        // visible and sized.
        shadowOf(screen).clickMenuItem(R.id.action_presentation_info);
        AppUnderTest.settle(500);
        assertTrue(seen(screen.findViewById(R.id.presentation_info_layout)));
        assertTrue(seen(name) && seen(key));
        assertEquals("Lights, live", name.getText().toString());
        // The key's value is not fixed, only required to be non-empty.
        assertTrue(key.getText().toString(), key.getText().length() > 0);

        // A second click of the same item must hide both texts.
        shadowOf(screen).clickMenuItem(R.id.action_presentation_info);
        AppUnderTest.settle(500);
        assertFalse(name.isShown() || key.isShown());
    }

    /** At the default screen size: the slide has its place (a slide of no size cannot be saved). */
    @Test
    @Config(shadows = PresentationActivityTest.BrowserEngineWebView.class)
    public void aLongPressOnTheSlideSavesItButNotOnAScreenShare() {
        // Only this test installs BrowserEngineWebView, so here the slides view gets a real size.
        WebView slides = openTheRunningTalk().findViewById(R.id.mobile_presentation_wv);
        // Saves are expected in one folder under external Pictures/Viewer, named after the talk
        // and its presenter.
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/Viewer/Lights, live - Rosa Lind");

        // as the web view hands on a long press (its own long-press handling is the browser engine's)
        assertTrue(shadowOf(slides).getOnLongClickListener().onLongClick(slides));
        AppUnderTest.settle(700);
        String[] files = saved.list();
        // Exactly one .jpg file after the first long press.
        assertTrue(saved.getPath(), files != null && files.length == 1 && files[0].endsWith(".jpg"));

        // the presenter turns to sharing the screen: nothing is saved then
        assertTrue(viewer.push("{\"mtype\":\"2\",\"msg\":{\"chid\":\"c9101\",\"ctype\":\"3\",\"sender\":\"p1\",\"time\":\"1900000080000\","
                + "\"msg\":{\"action\":\"slideShow\",\"data\":{\"model\":\"runningTalk\",\"runningTalk\":{\"talkId\":\"9101\",\"status\":3,"
                + "\"resourceType\":2,\"slideId\":\"s2\",\"animationState\":0,\"time\":1900000090000}}}}}") > 0);
        // The push above switches the running talk to resourceType 2, the screen share.
        AppUnderTest.settle(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a later save would take another name
        // The second long press's result is not asserted; only the file count is checked.
        shadowOf(slides).getOnLongClickListener().onLongClick(slides);
        AppUnderTest.settle(700);
        // Still one file, so nothing was saved during the share.
        assertEquals(1, saved.list().length);
    }
}
