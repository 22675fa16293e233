/*
 * Stores one unseen question as new through ViewmoteDBContract before the new-questions list for
 * talk 5001 is built, so it is present when the list loads. The test then checks the single row,
 * the header's plural count and that the close button ends the screen. Closing is expected to
 * leave no new questions counted in the store.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.MessageType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Questions that came in over the push while the list was open (stored as new, as the push client stores them), shown as the list's banner opens them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewQuestionsListActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Test
    public void newQuestionsShowUntilClosed() {
        AudienceQuestion question = new AudienceQuestion();
        question.id = "q9";
        question.audienceQaSessionId = "q9";
        question.talkId = "5001";
        question.audienceInfoId = "12";
        question.audienceName = "Mei";
        question.slideId = "s1";
        question.time = 1700000200000L;
        question.askedQuestion = "Is there a recording?";
        // Unseen and posted as QUESTION_NEW, which is how the store counts it as new.
        question.viewerSeen = false;
        ViewmoteDBContract.getInstance().postAskedQuestion(question, MessageType.QUESTION_NEW);

        // The talk id extra matches question.talkId, so this question belongs to the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewQuestionsListActivity.class).putExtra("talk_id_intent", "5001");
        NewQuestionsListActivity list = Robolectric.buildActivity(NewQuestionsListActivity.class, intent).setup().get();
        AppUnderTest.settle(100);
        ListView rows = list.findViewById(android.R.id.list);
        assertEquals(1, rows.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row from the adapter's data.
        assertEquals("Is there a recording?", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.conversation_msg_text)).getText().toString());
        // The header is compared with the plural resource for a count of 1, so the check holds
        // whatever the wording.
        assertEquals(list.getResources().getQuantityString(R.plurals.new_questions_count, 1, 1),
                ((TextView) list.findViewById(R.id.dialog_header_text)).getText().toString());

        list.findViewById(R.id.close_btn).performClick();
        assertTrue(list.isFinishing());
        // After closing, the store's new-question count is 0: the question now counts as seen.
        assertEquals(0, ViewmoteDBContract.getInstance().getNewConversations().countNewQues);
    }
}
