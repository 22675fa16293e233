package com.zoho.showtime.viewer_aar.fragment;

import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationActivity;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The presentation screen's panels: the audience chat with its audience list, and the questions. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PresentationPanelsTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @After
    public void leaveTheTalk() {
        ViewMoteUtil.INSTANCE.resetTalkData();
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppUnderTest.settle(500);
    }

    @Test
    public void theAudienceListAndTheQuestionsShow() throws Exception {
        Talk talk = new Talk();
        talk.setTalkId("5001");
        TalkDetails.INSTANCE.talk = talk;
        new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "5001").get();
        PresentationActivity screen = Robolectric.buildActivity(PresentationActivity.class).setup().get();
        frames();

        screen.findViewById(R.id.action_chat_layout).performClick();
        frames();
        View pager = screen.findViewById(R.id.chat_list_viewpager);
        ((android.support.v4.view.ViewPager) pager).setCurrentItem(1);
        frames();
        RecyclerView audience = screen.findViewById(R.id.audience_list_recycler_view);
        assertEquals(2, audience.getAdapter().getItemCount());

        screen.findViewById(R.id.action_questions_layout).performClick();
        frames();
        ListView questions = screen.findViewById(android.R.id.list);
        assertEquals(2, questions.getAdapter().getCount());
    }
}
