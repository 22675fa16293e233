package com.zoho.showtime.viewer_aar.opentok;

import android.content.Intent;
import android.media.AudioManager;
import android.databinding.DataBindingUtil;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAudioManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A broadcast talk: its audio session connects (video SDK stand-in) and the audience member's mic request goes to the presenter over the push. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = BroadcastAudioTest.DeviceAudio.class)
public class BroadcastAudioTest {
    /** The device's audio output, which OpenTok checks before it starts a session. */
    @Implements(AudioManager.class)
    public static class DeviceAudio extends ShadowAudioManager {
        @Implementation
        protected String getProperty(String key) {
            if (AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key)) return "48000";
            return AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key) ? "256" : null;
        }
    }

    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @After
    public void leaveTheTalk() {
        OpenTok.getInstance().finalizeOpentok();
        ViewMoteUtil.INSTANCE.resetTalkData();
    }

    @Test
    public void theAudioConnectsAndAMicRequestGoesToThePresenter() {
        Talk talk = new Talk();
        talk.setTalkId("5001");
        talk.sessionId = "9001";
        TalkDetails.INSTANCE.talk = talk;
        TalkDetails.INSTANCE.sessionMemberId = "m1";
        ViewMoteUtil.INSTANCE.setIsBroadcastTalk(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsCommentsActivity.class)
                .putExtra("questions_arguments_talk_id", "5001");
        QuestionsCommentsActivity screen = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().get();
        AppUnderTest.settle(300);
        app.connectPush();

        OpenTok.getInstance().init("key-1", "token-1", "broadcast-1").initHolder(OpenTok.getInstance().getOpenTokViewHolder(), false);
        AppUnderTest.settle(300);
        assertTrue(OpenTokStates.INSTANCE.connected.get());

        MicAccessLayoutNormalBinding mic = DataBindingUtil.getBinding(screen.findViewById(R.id.mic_access_layout_view_normal));
        mic.micRequestStateButtonNormal.performClick();
        AppUnderTest.settle(1000);
        assertEquals(OpenTokStates.AccessRequestState.USER_REQUESTED, OpenTokStates.INSTANCE.micRequestedState.get());
        assertTrue(app.viewer.wsReceived().toString(), app.viewer.wsReceived().stream()
                .anyMatch(frame -> frame.contains("accesssendaccessrequest") && frame.contains("talkId=5001")));
    }
}
