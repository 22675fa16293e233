/*
 * Opens the audience chat screen for talk 5001 against the viewer's stub server, after loading the
 * talk's presenter details. The first test counts the loaded messages and reads the first one, and
 * checks that the chats endpoint was requested exactly once. The second test connects the push
 * client, sends a typed message, and checks both that a socket frame carried it and that it was
 * added as the third row.
 */
package com.zoho.showtime.viewer_aar.activity.chat;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The talk's audience chat, as the presentation screen opens it (this screen's pager shows the chat page alone). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudienceChatActivityTest {
    /**
     * This rule runs both stub servers, the app's and the viewer's, and resets the push client's
     * static state after each test.
     */
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @After
    public void leaveTheTalk() {
        // The joined talk is held in a shared singleton, so it is cleared after each test.
        ViewMoteUtil.INSTANCE.resetTalkData();
    }

    /**
     * Sets the talk, then runs the presenter-details task on the pool and blocks on get(), so its
     * data is loaded before the activity is created. The settle then lets the chat's own load
     * finish.
     */
    private AudienceChatActivity open() throws Exception {
        Talk talk = new Talk();
        talk.setTalkId("5001");
        TalkDetails.INSTANCE.talk = talk;
        new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "5001").get();
        AudienceChatActivity chat = Robolectric.buildActivity(AudienceChatActivity.class).setup().get();
        AppUnderTest.settle(1500);
        return chat;
    }

    @Test
    public void theChatShows() throws Exception {
        AudienceChatActivity chat = open();
        ListView messages = chat.findViewById(android.R.id.list);
        // The adapter's count includes header views, so they are subtracted to count messages
        // only.
        int headers = messages.getHeaderViewsCount();
        assertEquals(2, messages.getAdapter().getCount() - headers);
        // Position headers is the first message row, not a header.
        View first = messages.getAdapter().getView(headers, null, messages);
        assertEquals("Great lighting demo", ((TextView) first.findViewById(R.id.audience_msg_text)).getText().toString());

        // Exactly one request shows the chat history was fetched once on opening.
        assertEquals(1, app.viewer.requests().stream().filter(r -> r.path.equals("/api/v1/talks/5001/chats")).count());
    }

    @Test
    public void aMessageGoesOverThePush() throws Exception {
        AudienceChatActivity chat = open();
        // The push is connected after the screen is open, so the screen is already listening when
        // the message goes out.
        app.connectPush();
        ((TextView) chat.findViewById(R.id.chat_msg_edit)).setText("Hello all");
        chat.findViewById(R.id.action_chat_submit).performClick();
        AppUnderTest.settle(1000);
        // The failure message lists every frame the server received.
        assertTrue(app.viewer.wsReceived().toString(), app.viewer.wsReceived().stream().anyMatch(frame -> frame.contains("Hello all")));
        ListView messages = chat.findViewById(android.R.id.list);
        int headers = messages.getHeaderViewsCount();
        // 3 is the 2 loaded messages plus the one sent. At position headers + 2, the third row, it
        // is expected to be the new message.
        assertEquals(3, messages.getAdapter().getCount() - headers);
        View mine = messages.getAdapter().getView(headers + 2, null, messages);
        assertEquals("Hello all", ((TextView) mine.findViewById(R.id.audience_msg_text)).getText().toString());
    }
}
