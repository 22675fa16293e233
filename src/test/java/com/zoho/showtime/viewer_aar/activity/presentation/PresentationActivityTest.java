package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.Intent;
import android.webkit.WebView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fragment host of the live talk (its manifest entry; no screen starts it): the slides fragment loads the talk. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PresentationActivityTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();
    @Rule
    public final ViewerServer viewer = new ViewerServer();

    @Test
    public void theSlidesFragmentLoadsTheJoinedTalk() {
        ViewerJoinActivity join = ViewerJoinActivityTest.joinLive("9002").get();
        Intent talk = ViewerJoinActivityTest.started(join, ViewPresentationActivity.class).setClass(join, PresentationActivity.class);

        PresentationActivity host = Robolectric.buildActivity(PresentationActivity.class, talk).setup().get();
        AppUnderTest.settle(1500);

        String url = shadowOf((WebView) host.findViewById(R.id.mobile_presentation_wv)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/show/9101"));
    }
}
