package com.zoho.backstage.discussions.channel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.ActivityDiscussionsChannelBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the drawer and the chat
public class ChannelChatTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @After
    public void forgetPushServer() {
        System.clearProperty("eventwmsserver");
    }

    /** General from my channels: its transcript under a date header, a message sent, one of Kim's pushed, then its deletion pushed. */
    @Test
    public void showsTheTranscriptSendsAndReceivesOverPush() throws Exception {
        EventActivity event = SampleEvent.openWithPush(app, "Discussions", "Home", "Discussions");
        View page = event.getSupportFragmentManager().findFragmentByTag("discussions").getView();
        SampleEvent.clickText(SampleEvent.find(page, ViewPager.class).getChildAt(0), "# General");
        Intent open = shadowOf(event).getNextStartedActivity();
        assertEquals("ch-general", open.getStringExtra("extra_channel_id"));

        ChannelActivity screen = Robolectric.buildActivity(ChannelActivity.class, open).setup().get();
        AppUnderTest.settle(2000);
        ActivityDiscussionsChannelBinding binding = android.databinding.DataBindingUtil.getBinding(screen.getContentView());
        RecyclerView list = binding.messageList;
        assertEquals(2, list.getAdapter().getItemCount()); // Sam's message and its day

        binding.messageInput.setText("Hi all");
        binding.sendButton.performClick();
        AppUnderTest.settle(2000);
        StubServer.Request sent = app.server.lastRequest("POST", "/public/channel/message");
        assertNotNull(sent);
        assertTrue(sent.text(), sent.text().contains("Hi all") && sent.text().contains("chat-general"));
        assertEquals(4, list.getAdapter().getItemCount()); // and today's header with the message
        assertTrue(SampleEvent.texts(list), SampleEvent.texts(list).contains("Hi all"));

        // someone else's message arrives over the push, as the server sends a posted one
        pushKimsMessage();
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(SampleEvent.texts(list), SampleEvent.texts(list).contains("Hello from Kim"));

        // the organizer deletes the channel: the push tells the app, the open chat closes
        java.net.HttpURLConnection delete = (java.net.HttpURLConnection) new java.net.URL(app.server.baseUrl()
                + "public/channel/ch-general?portalId=" + SampleEvent.PORTAL + "&eventId=" + SampleEvent.EVENT).openConnection();
        delete.setRequestMethod("DELETE");
        assertEquals(200, delete.getResponseCode());
        AppUnderTest.settle(2000);
        assertTrue("the chat of the deleted channel stayed open", screen.isFinishing());
    }

    /** Kim's message pushed before General is opened: its row in my channels shows it, and the chat shows it with the history. */
    @Test
    public void aMessagePushedBeforeOpeningShowsInTheRowAndWithTheHistory() throws Exception {
        EventActivity event = SampleEvent.openWithPush(app, "Discussions", "Home", "Discussions");
        View myChannels = SampleEvent.find(event.getSupportFragmentManager().findFragmentByTag("discussions").getView(), ViewPager.class).getChildAt(0);
        pushKimsMessage();
        assertTrue(SampleEvent.texts(myChannels), SampleEvent.texts(myChannels).contains("Hello from Kim"));

        SampleEvent.clickText(myChannels, "# General");
        ChannelActivity screen = Robolectric.buildActivity(ChannelActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(2000);
        String shown = SampleEvent.texts(DataBindingUtil.<ActivityDiscussionsChannelBinding>getBinding(screen.getContentView()).messageList);
        assertTrue(shown, shown.contains("Hello everyone!") && shown.contains("Hello from Kim"));
    }

    /** General opened from my channels: its history shows with no new-message pill over it. */
    @Test
    public void theHistoryComesWithoutTheNewMessagePill() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        AppUnderTest.settle(2000);
        SampleEvent.clickText(SampleEvent.find(event.getSupportFragmentManager().findFragmentByTag("discussions").getView(), ViewPager.class).getChildAt(0), "# General");
        ChannelActivity screen = Robolectric.buildActivity(ChannelActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(2000);
        ActivityDiscussionsChannelBinding binding = DataBindingUtil.getBinding(screen.getContentView());
        assertTrue(SampleEvent.texts(binding.messageList), SampleEvent.texts(binding.messageList).contains("Hello everyone!"));
        assertFalse("the history showed as new messages", binding.headerText.isShown());
    }

    /** Kim's message to General, as the server pushes a posted one. */
    private void pushKimsMessage() {
        assertEquals(1, app.server.push("{\"mtype\":2,\"msg\":{\"msgid\":\"msg-x\",\"chid\":\"chat-general\",\"sender\":\"5003\","
                + "\"dname\":\"Kim Park\",\"time\":\"" + System.currentTimeMillis() + "\",\"ctype\":\"4\","
                + "\"msg\":\"{\\\"msg\\\":\\\"Hello from Kim\\\",\\\"profileId\\\":\\\"up-3\\\"}\","
                + "\"addinfo\":\"{\\\"eventId\\\":\\\"1001\\\"}\"}}"));
        AppUnderTest.settle(2000);
    }
}
