/*
 * Builds the questions screen for a talk and checks the list it shows, votes cast over the push,
 * and asking a question through the ask screen. open starts the screen with the extras of a fresh
 * load, and row reads a list row's text. joinTheLiveTalk and openFrom reuse
 * ViewerJoinActivityTest.joinLive to reach the questions panel of a joined live talk, as its
 * bottom bar opens it. Votes and questions count as sent only once the stub server records a
 * matching websocket frame, so connectPush must come first. After each test the talk data held in
 * ViewMoteUtil is reset.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivityTest;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The talk's questions, as the presentation screen opens them (fresh load), ranked by votes; voting with a tap on the arrow, and changing the vote at a joined live talk; asking one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuestionsCommentsActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @After
    public void leaveTheTalk() {
        // ViewMoteUtil.INSTANCE is a singleton, so talk state would otherwise carry into the next
        // test.
        ViewMoteUtil.INSTANCE.resetTalkData();
    }

    private QuestionsCommentsActivity open() {
        Application context = RuntimeEnvironment.getApplication();
        // Extras as a fresh load of talk 5001's questions passes them; the value 102 is taken as
        // it stands.
        Intent intent = new Intent(context, QuestionsCommentsActivity.class)
                .putExtra("fresh_data_load_argument", 102)
                .putExtra("questions_arguments_talk_id", "5001");
        QuestionsCommentsActivity activity = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().get();
        // Long enough for the questions request to answer and the list to fill.
        AppUnderTest.settle(1500);
        return activity;
    }

    private static String row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row, reflecting its current data
        // rather than what is on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.conversation_msg_text)).getText().toString();
    }

    @Test
    public void theQuestionsShowMostVotedFirstAndTakeAVote() {
        QuestionsCommentsActivity activity = open();
        ListView list = activity.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        // The stub server serves two questions for talk 5001; the one with 2 votes comes first.
        assertEquals(2, adapter.getCount());
        assertEquals("How warm do they run?", row(list, 0));
        assertEquals("Which lamps light the stage?", row(list, 1));
        View top = adapter.getView(0, null, list);
        assertEquals("2", ((TextView) top.findViewById(R.id.upvote_count_text)).getText().toString());

        // Votes go over the push, so it is connected before the tap.
        app.connectPush();
        // getChildAt(1) is the second row as laid out on screen, so the tap lands on its visible
        // arrow.
        ViewerUnderTest.tapWhereItShows(activity, list.getChildAt(1).findViewById(R.id.upvote_btn)); // the arrow
        AppUnderTest.settle(500);
        // The frame must name the vote action and question q1; the message shows every frame
        // received if it fails.
        assertTrue(app.viewer.wsReceived().toString(), app.viewer.wsReceived().stream()
                .anyMatch(frame -> frame.contains("sendvote") && frame.contains("q1")));
        // The vote does not reorder the list here, and the second row's count rises from 0 to 1.
        assertEquals("Which lamps light the stage?", row(list, 1));
        assertEquals("1", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.upvote_count_text)).getText().toString());
    }

    @Test
    public void aVoteChangedFromUpToDownAtTheLiveTalkCountsDown() {
        // Replaces talk 9101's questions with one question carrying no votes, so both counts start
        // at 0.
        app.viewer.route("GET", "api/v1/talks/9101/questions", request -> StubServer.Response.json("{\"questions\": [{\"id\": \"q7\", \"talkId\": \"9101\","
                + " \"slideId\": \"s2\", \"time\": 1900000001000, \"audienceQaSessionId\": \"q7\", \"audienceInfoId\": \"11\", \"audienceName\": \"Ravi\","
                + " \"question\": \"Which lamps light the stage?\"}], \"answers\": []}"));
        // Reaches the panel through a real join, where a vote that is already cast can be changed.
        QuestionsCommentsActivity activity = openFrom(joinTheLiveTalk());
        ListView list = activity.findViewById(android.R.id.list);
        ViewerUnderTest.tapWhereItShows(activity, list.getChildAt(0).findViewById(R.id.upvote_btn));
        AppUnderTest.settle(1000);
        // Tapping down after up changes the vote rather than adding one: an "updatevote" frame,
        // and the counts read 0 up and 1 down.
        ViewerUnderTest.tapWhereItShows(activity, list.getChildAt(0).findViewById(R.id.downvote_btn));
        AppUnderTest.settle(1000);

        assertTrue(app.viewer.wsReceived().toString(), app.viewer.wsReceived().stream().anyMatch(frame -> frame.contains("updatevote")));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("0", ((TextView) row.findViewById(R.id.upvote_count_text)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.downvote_count_text)).getText().toString());
    }

    @Test
    public void anAskedQuestionWaitsForThePushThenGoesOverIt() {
        QuestionsCommentsActivity activity = open();
        // The ask action starts AskQuestionActivity with a plain startActivity, read back from the
        // shadow.
        shadowOf(activity).clickMenuItem(R.id.action_ask_question);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskQuestionActivity.class.getName(), ask.getComponent().getClassName());

        AskQuestionActivity asking = Robolectric.buildActivity(AskQuestionActivity.class, ask).setup().get();
        ((TextView) asking.findViewById(R.id.ask_question_edit)).setText("Do they dim?");
        shadowOf(asking).clickMenuItem(R.id.action_ask);
        // The push is not connected yet, so the ask screen must keep the question and stay open.
        AppUnderTest.settle(100);
        assertFalse("the push is down: the question stays", asking.isFinishing());

        app.connectPush();
        shadowOf(asking).clickMenuItem(R.id.action_ask);
        AppUnderTest.settle(100);
        assertTrue(asking.isFinishing());
        // Hands the ask screen's result to the questions screen, as the system would on return.
        shadowOf(activity).receiveResult(ask, shadowOf(asking).getResultCode(), shadowOf(asking).getResultIntent());
        AppUnderTest.settle(1000);
        assertTrue(app.viewer.wsReceived().toString(), app.viewer.wsReceived().stream().anyMatch(frame -> frame.contains("Do they dim?")));
        // Once the question is sent, the questions screen closes as well.
        assertTrue(activity.isFinishing());
    }

    /** The live talk's screen, as joining it (session 9002) opens it. */
    private ViewPresentationActivity joinTheLiveTalk() {
        // This class has no @Before calling pointPush, so it is called here before joining.
        app.pointPush();
        ViewPresentationActivity talk = Robolectric.buildActivity(ViewPresentationActivity.class,
                ViewerJoinActivityTest.started(ViewerJoinActivityTest.joinLive("9002").get(), ViewPresentationActivity.class)).setup().get();
        AppUnderTest.settle(1500);
        return talk;
    }

    /** The questions panel of the joined live talk, as its bottom bar opens it. */
    private static QuestionsCommentsActivity openFrom(ViewPresentationActivity talk) {
        // The bottom bar starts the questions screen for a result; that intent is read back and
        // built.
        talk.findViewById(R.id.action_questions_layout).performClick();
        QuestionsCommentsActivity questions = Robolectric.buildActivity(QuestionsCommentsActivity.class,
                shadowOf(talk).getNextStartedActivityForResult().intent).setup().get();
        AppUnderTest.settle(1500);
        return questions;
    }

    @Test
    public void aQuestionAskedUnderANameIsListedWithThatNameUnderAskedByMe() {
        ViewPresentationActivity talk = joinTheLiveTalk();
        QuestionsCommentsActivity questions = openFrom(talk);
        questions.findViewById(R.id.ask_ques_btn).performClick();
        Intent ask = shadowOf(questions).getNextStartedActivity();
        AskQuestionActivity asking = Robolectric.buildActivity(AskQuestionActivity.class, ask).setup().get();
        ((TextView) asking.findViewById(R.id.display_name_edit)).setText("Kim Park");
        ((TextView) asking.findViewById(R.id.ask_question_edit)).setText("Do they dim?");
        shadowOf(asking).clickMenuItem(R.id.action_ask);
        AppUnderTest.settle(1000); // the name is sent first
        assertTrue(asking.isFinishing());
        shadowOf(questions).receiveResult(ask, shadowOf(asking).getResultCode(), shadowOf(asking).getResultIntent());
        AppUnderTest.settle(1000);

        // Reopened so the list is built again with the question just asked.
        questions = openFrom(talk);
        ((Spinner) questions.findViewById(R.id.questions_spinner_action_bar_custom)).setSelection(1); // Asked by me
        AppUnderTest.settle(500);
        ListView list = questions.findViewById(android.R.id.list);
        // Only the viewer's own question is listed under that filter.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Do they dim?", row(list, 0));
        View mine = list.getAdapter().getView(0, null, list);
        // The row shows the name typed on the ask screen.
        assertEquals("Kim Park", ((TextView) mine.findViewById(R.id.audience_name_text)).getText().toString());
    }
}
