package com.zoho.backstage.discussions.channel;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.databinding.ActivityDiscussionsChannelBinding;
import com.zoho.backstage.discussions.ChannelRepository;
import com.zoho.backstage.util.chat.WmsConnectionManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChannelActivityTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @After
    public void disconnect() {
        WmsConnectionManager.INSTANCE.disconnect(null);
        System.clearProperty("eventwmsserver");
    }

    @Test
    public void showsTheTranscriptSendsAndReceivesOverPush() throws Exception {
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        // the event's push, as an event page connects it for a signed-in user (BaseEventFragment)
        System.setProperty("eventwmsserver", app.server.wsUrl().replaceAll("/$", ""));
        WmsConnectionManager.INSTANCE.connect(null);
        // the discussions page syncs the channels, a tap on one opens it (ChannelActivity.start)
        ChannelRepository.INSTANCE.syncChannels(RuntimeEnvironment.getApplication(), SampleEvent.EVENT, SampleEvent.PORTAL).subscribe();
        AppUnderTest.settle(1500);
        ChannelActivity screen = Robolectric.buildActivity(ChannelActivity.class,
                SampleEvent.intent(ChannelActivity.class).putExtra("extra_channel_id", "ch-general")).setup().get();
        AppUnderTest.settle(1500);
        ActivityDiscussionsChannelBinding binding = DataBindingUtil.getBinding(screen.getContentView());
        RecyclerView list = binding.messageList;
        int shown = list.getAdapter().getItemCount();
        assertTrue(shown > 0);

        binding.messageInput.setText("Hi all");
        binding.sendButton.performClick();
        AppUnderTest.settle(1500);
        StubServer.Request sent = app.server.lastRequest("POST", "/public/channel/message");
        assertNotNull(sent);
        assertTrue(sent.text().contains("Hi all"));
        // today's date header and the message
        assertEquals(shown + 2, list.getAdapter().getItemCount());

        // a message of someone else arrives over the push
        assertEquals(1, app.server.push("{\"mtype\":2,\"msg\":{\"msgid\":\"msg-x\",\"chid\":\"chat-general\",\"sender\":\"5003\","
                + "\"dname\":\"Kim Park\",\"time\":\"" + System.currentTimeMillis() + "\",\"ctype\":\"4\","
                + "\"msg\":\"{\\\"msg\\\":\\\"Hello from Kim\\\",\\\"profileId\\\":\\\"up-3\\\"}\","
                + "\"addinfo\":\"{\\\"eventId\\\":\\\"1001\\\"}\"}}"));
        AppUnderTest.settle(1500);
        assertEquals(shown + 3, list.getAdapter().getItemCount());
    }
}
