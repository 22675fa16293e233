/*
 * A Robolectric test opens the General channel's chat from the discussions page and then its info
 * menu item, and reads the channel detail bottom sheet that item adds. The chat is built by hand
 * from the intent the page started. The sheet is found by its type among the chat's fragments, not
 * by tag.
 */
package com.zoho.backstage.discussions.channel.detail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.discussions.channel.ChannelActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the paused looper, the loads started by each step run only during the AppUnderTest.settle
 * calls that follow them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the drawer and the sheet
public class ChannelDetailTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** The chat's info item opens the channel's sheet: its name, description and members. */
    @Test
    public void infoShowsTheChannelWithItsMembers() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        AppUnderTest.settle(2000);
        View page = event.getSupportFragmentManager().findFragmentByTag("discussions").getView();
        SampleEvent.clickText(SampleEvent.find(page, ViewPager.class).getChildAt(0), "# General");
        Intent open = shadowOf(event).getNextStartedActivity();
        ChannelActivity chat = Robolectric.buildActivity(ChannelActivity.class, open).setup().get();
        AppUnderTest.settle(2000);
        // Requires the chat to have requested channelMembers from the stub server while it loaded,
        // before the info item is used.
        assertNotNull(app.server.lastRequest("GET", "/public/channelMembers"));

        assertTrue(shadowOf(chat).clickMenuItem(R.id.info_icon));
        AppUnderTest.settle(1500);
        Fragment sheet = null;
        // The loop keeps the last ChannelDetailBottomSheet among the chat's fragments; if none was
        // added, sheet stays null and the next assertion fails.
        for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChannelDetailBottomSheet) sheet = fragment;
        }
        assertNotNull("no channel sheet", sheet);
        String shown = SampleEvent.texts(sheet.getView());
        assertTrue(shown, shown.contains("General") && shown.contains("Talk about the event") && shown.contains("Members"));
        // Ada and Sam Lee are the member names the test expects the sheet to list for General.
        assertTrue(shown, shown.contains("Ada") && shown.contains("Sam Lee"));
    }
}
