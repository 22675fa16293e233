/*
 * Robolectric tests drive the discussions page of a signed-in event through the AppUnderTest rule
 * and its stub server. Each test opens the page with SampleEvent.openPageSignedIn and lets the
 * paused main looper run with AppUnderTest.settle. It then reads texts from, or clicks views
 * under, the fragment added with the tag "discussions". Screens the page starts are not run by
 * Robolectric: each test takes the recorded intent from shadowOf(event).getNextStartedActivity
 * and, where the screen itself is checked, builds it by hand. Because each check consumes the next
 * started intent, the click that starts a screen must come just before the check of that screen.
 */
package com.zoho.backstage.discussions;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.announcements.AnnouncementActivity;
import com.zoho.backstage.databinding.NotificationBadgeBinding;
import com.zoho.backstage.discussions.channel.ChannelActivity;
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity;
import com.tedbree.eventbree.corporate.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the paused looper, work posted to the main thread runs only when the looper is idled, so
 * the tests settle after each action that starts a load or a new screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the drawer
public class DiscussionsPageTest {

    /**
     * Gives each test the app and its stub server, app.server, whose lastRequest calls check what
     * the screens sent.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** My channels (General, joined before) and the available ones; joining Networking opens its chat. */
    @Test
    public void joiningAnAvailableChannelOpensIt() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        // The two-second settle lets the channel lists load before the tabs and pages are read.
        AppUnderTest.settle(2000);
        // The page is the view of the fragment tagged "discussions"; its texts hold the two tab
        // titles.
        View page = event.getSupportFragmentManager().findFragmentByTag("discussions").getView();
        String tabs = SampleEvent.texts(page);
        assertTrue(tabs, tabs.contains("My Channels") && tabs.contains("Available Channels"));
        // The test reads child 0 of the pager as My Channels and child 1 as Available Channels.
        ViewPager pager = SampleEvent.find(page, ViewPager.class);
        String mine = SampleEvent.texts(pager.getChildAt(0));
        assertTrue(mine, mine.contains("General") && !mine.contains("Networking"));

        // Switching pages without smooth scrolling happens at once; the settle then lets the
        // available page fill in.
        pager.setCurrentItem(1, false);
        AppUnderTest.settle(1000);
        String available = SampleEvent.texts(pager.getChildAt(1));
        assertTrue(available, available.contains("Networking") && !available.contains("General"));
        // JOIN must post the channel id to joinChannel, start the chat for that id and drop
        // Networking from the available list, checked in that order below.
        SampleEvent.clickText(pager.getChildAt(1), "JOIN");
        assertTrue(app.server.lastRequest("POST", "/public/channel/joinChannel").text().contains("ch-networking"));
        // The chat is not run; only its intent is read, for the channel id under extra_channel_id.
        Intent chat = shadowOf(event).getNextStartedActivity();
        assertNotNull("the channel did not open", chat);
        assertEquals("ch-networking", chat.getStringExtra("extra_channel_id"));
        assertFalse(SampleEvent.texts(pager.getChildAt(1)).contains("Networking"));
    }

    /** The bell on the page's toolbar shows how many announcements are unread; a tap opens them. */
    @Test
    public void theBellShowsTheUnreadAnnouncements() throws Exception {
        // This test reads the bell with no extra settle after the page opens.
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        View page = event.getSupportFragmentManager().findFragmentByTag("discussions").getView();
        // SampleEvent.bound collects the views under the page that are bound with
        // NotificationBadgeBinding; exactly one must be there.
        List<View> bells = SampleEvent.bound(page, NotificationBadgeBinding.class);
        assertEquals("the bell is not on the toolbar", 1, bells.size());
        NotificationBadgeBinding bell = DataBindingUtil.getBinding(bells.get(0));
        assertEquals("2", bell.badgeText.getText().toString());
        // isShown and a non-zero width together require the count to be laid out on screen, not
        // only set on a hidden view.
        assertTrue(bell.badgeText.isShown() && bell.badgeText.getWidth() > 0);
        // The click on the bell's root must start AnnouncementActivity, compared by class name in
        // the next started intent.
        bell.getRoot().performClick();
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(event).getNextStartedActivity().getComponent().getClassName());
    }

    /** A channel's chat, the new-channel form and the announcements, opened from the page, each leave by their toolbar's back arrow. */
    @Test
    public void itsScreensLeaveByTheirBackArrows() throws Exception {
        // Each of the three openings below starts a screen, and leavesByItsBackArrow consumes that
        // intent, so the steps must stay one after the other.
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        AppUnderTest.settle(2000);
        View page = event.getSupportFragmentManager().findFragmentByTag("discussions").getView();
        SampleEvent.clickText(SampleEvent.find(page, ViewPager.class).getChildAt(0), "# General");
        leavesByItsBackArrow(ChannelActivity.class, event);
        // clickMenuItem is asserted true, so a create_channel item the activity does not handle
        // fails here rather than in the helper.
        assertTrue(shadowOf(event).clickMenuItem(R.id.create_channel));
        leavesByItsBackArrow(CreateChannelActivity.class, event);
        SampleEvent.bound(page, NotificationBadgeBinding.class).get(0).performClick();
        leavesByItsBackArrow(AnnouncementActivity.class, event);
    }

    /**
     * Builds a screen of the given type from the intent the previous click started, taps the
     * navigation button found under its content view, and requires the screen to be finishing; the
     * message names the type that stayed open.
     */
    private static void leavesByItsBackArrow(Class<? extends Activity> type, Activity from) {
        Activity screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(1000);
        SampleEvent.navigationButton(screen.findViewById(android.R.id.content)).performClick();
        assertTrue(type.getSimpleName() + " stayed open", screen.isFinishing());
    }
}
