/*
 * Runs the announcement list and comment screens against the stub server with the device's default
 * zone set to UTC. The test makes the sample event current and signs in before building
 * AnnouncementActivity, then reads its rows through data binding. Tapping the first card yields
 * the intent that builds the comment screen, so the comments shown belong to that announcement.
 * Posting a comment is then checked four ways: the POST body, the cleared input, one more list
 * item, and how the new comment reads in the laid-out list.
 */
package com.zoho.backstage.announcements;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.databinding.AnnouncementCommentBinding;
import com.zoho.backstage.databinding.AnnouncementItemBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.TimeZone;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnnouncementActivityTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void listsTheEventsAnnouncementsAndSendsAComment() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // the device's zone; the event's is Europe/Berlin
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        AnnouncementActivity list = Robolectric.buildActivity(AnnouncementActivity.class,
                SampleEvent.intent(AnnouncementActivity.class)).setup().get();
        // Lets the list's announcements load before the RecyclerView is laid out.
        AppUnderTest.settle(1500);

        RecyclerView recycler = DataBindingUtil.<com.zoho.backstage.databinding.ActivityAnnouncementBinding>getBinding(
                list.getContentView()).recyclerView;
        // Layout makes the adapter attach rows, so getChildAt(0) has a binding; two announcements
        // are expected, the lunch message first.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(2, recycler.getAdapter().getItemCount());
        AnnouncementItemBinding first = DataBindingUtil.getBinding(recycler.getChildAt(0));
        assertEquals("Lunch is served in hall B.", first.message.getText().toString());

        first.cardView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnouncementCommentActivity.class.getName(), opened.getComponent().getClassName());
        AnnouncementCommentActivity comments = Robolectric.buildActivity(AnnouncementCommentActivity.class, opened).setup().get();
        AnnouncementCommentBinding binding = DataBindingUtil.getBinding(comments.getContentView());
        // The count before sending; after the post it must be exactly one more.
        int shown = binding.recyclerView.getAdapter().getItemCount();
        binding.commentInput.setText("See you there");
        binding.sendButton.performClick();
        AppUnderTest.settle(1500);

        StubServer.Request posted = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/announcementComments");
        assertNotNull(posted);
        // The JSON body must carry the typed text under "message".
        assertTrue(posted.text().contains("\"message\":\"See you there\""));
        assertEquals("", binding.commentInput.getText().toString());
        assertEquals(shown + 1, binding.recyclerView.getAdapter().getItemCount());
        // the announcement's card on top, the comment just posted under it, reading as just posted
        // (the device is outside the event's zone)
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 1080, 1920);
        // findContainingItemView maps each text view to its row, so the rows' tops can be
        // compared.
        View card = binding.recyclerView.findContainingItemView(SampleEvent.withText(binding.recyclerView, "Lunch is served in hall B."));
        View comment = binding.recyclerView.findContainingItemView(SampleEvent.withText(binding.recyclerView, "See you there"));
        assertTrue("the comment stands above the announcement", card.getTop() < comment.getTop());
        String time = SampleEvent.texts(comment);
        // The comment must read as just posted even though the device and the event use different
        // zones.
        assertTrue(time, time.contains("0 minutes ago"));
    }
}
