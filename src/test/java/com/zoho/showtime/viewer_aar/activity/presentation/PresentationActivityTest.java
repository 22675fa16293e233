package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.Intent;
import android.webkit.WebView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Before;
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
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Before
    public void pointThePush() {
        do app.pointPush(); while (System.getProperty("viewerwmsserver").contains(":-1")); // until the socket is bound
    }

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
