/*
 * Tests PresentationActivity, built from the intent the join screen starts for the talk screen
 * with only its target class switched, so it gets the same extras. Each test opens the talk with
 * openTheJoinedTalk and then drives it through WebViewClient callbacks, pushes built by talkPush,
 * or clicks. Before asserting, frames() lets the queued work run. The BrowserEngineWebView shadow
 * is installed for the whole class. It gives the slides' web view a measured size and a real
 * frame, and it counts zoom steps, which the double-tap test reads.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fragment host of the live talk (its manifest entry; no screen starts it): the slides fragment and the panels. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = PresentationActivityTest.BrowserEngineWebView.class)
public class PresentationActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        app.pointPush();
    }

    /** The joined talk's screen intent (ViewerJoinActivity's) addressed to the fragment host. */
    private static PresentationActivity openTheJoinedTalk() {
        // Talk 9002 is joined live, and the join screen starts the talk screen.
        ViewerJoinActivity join = ViewerJoinActivityTest.joinLive("9002").get();
        // setClass keeps the intent's extras while retargeting it to PresentationActivity.
        Intent talk = ViewerJoinActivityTest.started(join, ViewPresentationActivity.class).setClass(join, PresentationActivity.class);
        PresentationActivity host = Robolectric.buildActivity(PresentationActivity.class, talk).setup().get();
        frames();
        return host;
    }

    /**
     * Under the paused looper nothing posted runs until the test drives it. This settles, advances
     * the main looper's clock by 500 ms so delayed tasks due by then run, and settles again.
     */
    private static void frames() {
        AppUnderTest.settle(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppUnderTest.settle(700);
    }

    /**
     * Wraps an action and its data in a collaboration message on channel c9101. data is spliced in
     * raw, so it must already be valid JSON.
     */
    private static String talkPush(String action, String data) {
        return "{\"mtype\":\"2\",\"msg\":{\"chid\":\"c9101\",\"ctype\":\"3\",\"sender\":\"p1\",\"time\":\"1900000080000\","
                + "\"msg\":{\"action\":\"" + action + "\",\"data\":" + data + "}}}";
    }

    @Test
    public void theSlidesFragmentLoadsTheJoinedTalk() {
        PresentationActivity host = openTheJoinedTalk();

        // The slides page must be loaded for talk 9101 from the stub server.
        String url = shadowOf((WebView) host.findViewById(R.id.mobile_presentation_wv)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/show/9101"));
    }

    /** A link on a slide to another site opens outside the slides' web view; one on the talk's server stays in it. */
    @Test
    public void aSlidesLinkToAnotherSiteOpensOutsideTheSlides() {
        PresentationActivity host = openTheJoinedTalk();
        WebView slides = host.findViewById(R.id.mobile_presentation_wv);
        // The client the activity installed on the web view, called directly as the engine would
        // call it.
        WebViewClient client = shadowOf(slides).getWebViewClient();

        // true means the activity handled the link itself, and the activity it started carries
        // that link as its data. A link on the talk's show page returns false and stays in the web
        // view.
        assertTrue(client.shouldOverrideUrlLoading(slides, "https://example.com/showtime-tips"));
        assertEquals("https://example.com/showtime-tips", shadowOf(host).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(slides, "http://127.0.0.1:8089/show/9101#s3"));
    }

    /** The slides' page fails to load while online: the screen offers to refresh instead of the slides. */
    @Test
    public void theSlidesFailingToLoadOnlineShowTheRefreshLayout() {
        PresentationActivity host = openTheJoinedTalk();
        WebView slides = host.findViewById(R.id.mobile_presentation_wv);

        // A connection error reported for the URL the page last loaded, as the engine would report
        // it.
        shadowOf(slides).getWebViewClient().onReceivedError(slides, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", shadowOf(slides).getLastLoadedUrl());
        frames();

        assertEquals(View.VISIBLE, host.findViewById(R.id.refresh_network_layout).getVisibility());
    }

    @Test
    public void theQuestionsAndTheAudiencePanelsOpenFromTheBottomBar() {
        PresentationActivity host = openTheJoinedTalk();

        // someone asks a question, and someone joins the talk (the server's push to the talk's collaboration)
        assertTrue(app.viewer.push(talkPush("question", "{\"model\":\"question\",\"question\":{\"id\":\"q91\",\"talkId\":\"9101\","
                + "\"slideId\":\"s2\",\"time\":1900000060000,\"audienceQaSessionId\":\"q91\",\"audienceInfoId\":\"5002\",\"audienceName\":\"Ivo\",\"question\":\"Which colour temperature?\"}}")) > 0);
        // The question and the join are two separate pushes, and each only has to return a
        // positive value.
        assertTrue(app.viewer.push(talkPush("audienceJoin", "{\"model\":\"audience\",\"audience\":"
                + "{\"id\":5002,\"audienceInfoId\":5002,\"name\":\"Ivo\",\"talkId\":\"9101\",\"status\":1}}")) > 0);
        frames();

        // Opening the questions panel must show a badge of one new question, taken from the plural
        // resource at quantity 1.
        host.findViewById(R.id.action_questions_layout).performClick();
        frames();
        TextView newQuestions = host.findViewById(R.id.new_questions_notication);
        assertEquals(host.getResources().getQuantityString(R.plurals.new_questions_count, 1, 1), newQuestions.getText().toString());

        // Page 1 of the chat panel's pager holds the audience list, which must contain the one
        // pushed join.
        host.findViewById(R.id.action_chat_layout).performClick();
        frames();
        ((ViewPager) host.findViewById(R.id.chat_list_viewpager)).setCurrentItem(1);
        frames();
        RecyclerView audience = host.findViewById(R.id.audience_list_recycler_view);
        assertEquals(1, audience.getAdapter().getItemCount());
    }

    @Test
    public void theThumbnailsButtonShowsTheSlidesStrip() {
        PresentationActivity host = openTheJoinedTalk();
        WebView slides = host.findViewById(R.id.mobile_presentation_wv);
        // the slide page announces it has loaded its slides (show.html sets #slideshowloaded)
        shadowOf(slides).getWebViewClient().onPageFinished(slides, shadowOf(slides).getLastLoadedUrl() + "#slideshowloaded");
        frames();

        // With the slides reported loaded, the thumbnails button must flip the details flipper to
        // the horizontal list.
        host.findViewById(R.id.action_view_thumb_slides_btn).performClick();
        frames();

        ViewFlipper detailsOrThumbnails = host.findViewById(R.id.details_thumbnail_flipper);
        assertEquals(R.id.horizontal_listview, detailsOrThumbnails.getCurrentView().getId());
        assertEquals(1, ((AdapterView<?>) detailsOrThumbnails.getCurrentView()).getAdapter().getCount()); // the running slide
    }

    @Test
    public void backAfterTheTalkChangedStateStillAsksBeforeLeaving() {
        PresentationActivity host = openTheJoinedTalk();
        // the presenter pauses the talk: the running talk's new state
        assertTrue(app.viewer.push(talkPush("slideShow", "{\"model\":\"runningTalk\",\"runningTalk\":{\"talkId\":\"9101\",\"status\":4,"
                + "\"resourceType\":1,\"slideId\":\"s2\",\"animationState\":0,\"time\":1900000080000}}")) > 0);
        frames();

        // Back must raise a dialog rather than leave; a null latest dialog fails the assertion as
        // well.
        host.onBackPressed();
        frames();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("Back did not ask before leaving", asked != null && asked.isShowing());
    }

    /** What the web view's browser engine does and Robolectric leaves out: it fills its place, and zooms in steps. */
    @Implements(WebView.class)
    public static class BrowserEngineWebView extends ShadowWebView {
        /**
         * The WebView this shadow is attached to, injected by Robolectric.
         */
        @RealObject
        WebView view;
        /**
         * Net zoom, which gains one per zoomIn and loses one per zoomOut; the double-tap test
         * resets it and reads it after each double tap.
         */
        int zoomSteps;

        @Implementation
        protected void onMeasure(int width, int height) {
            // Takes each MeasureSpec's size as the measured size, so the view fills whatever its
            // parent offers. setMeasuredDimension is protected final, hence the reflective call.
            ReflectionHelpers.callInstanceMethod(View.class, view, "setMeasuredDimension",
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(width)), ClassParameter.from(int.class, View.MeasureSpec.getSize(height)));
        }

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            // Runs View's own setFrame, skipping the shadowed WebView's, so the view gets real
            // bounds; the result says whether the frame changed.
            return Shadow.directlyOn(view, View.class, "setFrame", ClassParameter.from(int.class, left),
                    ClassParameter.from(int.class, top), ClassParameter.from(int.class, right), ClassParameter.from(int.class, bottom));
        }

        @Implementation
        protected boolean zoomIn() {
            // Pre-increment: from 0, three calls give 1, 2 and 3, and each returns true.
            return ++zoomSteps > 0;
        }

        @Implementation
        protected boolean zoomOut() {
            // From 3, three calls give 2, 1 and 0, and each returns false; it returns true only
            // once the count drops below zero.
            return --zoomSteps < 0;
        }
    }

    @Test
    public void aDoubleTapOnTheSlideZoomsInAndTheNextOut() {
        WebView slides = openTheJoinedTalk().findViewById(R.id.mobile_presentation_wv);
        BrowserEngineWebView zoom = Shadow.extract(slides);
        // The count is reset after opening, so only the taps below are counted.
        zoom.zoomSteps = 0;

        doubleTap(slides);
        // One double tap must add exactly three zoom steps.
        assertEquals(3, zoom.zoomSteps);

        doubleTap(slides); // and back out
        assertEquals(0, zoom.zoomSteps);
    }

    /**
     * Two taps 100 ms apart at (50, 50); each sends a down at its start time and an up 50 ms later
     * with the same down time, then frames() lets the queued handlers run.
     */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 100}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 50, 50, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        }
        frames();
    }

}
