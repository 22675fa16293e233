/*
 * Checks the viewer's local store through the singleton returned by
 * ViewmoteDBContract.getInstance(), under Robolectric with ViewMoteApplication as the Application.
 * Each test first writes rows through the contract's add, post and save calls and then reads them
 * back through its queries. The first test lists and purges registered talks relative to one
 * captured moment. The second reads the current user's questions back in vote order along with
 * their vote counts.
 */
package com.zoho.showtime.viewer_aar.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.Vote;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The viewer's SQLite store, opened by the viewer's Application: registered talks expiring, questions ranked by votes.
 * Pending: moves to src/test/java/ (same package) once the viewer core is off the excluded list (it waits
 * for com.zoho.backstage.util.binding.ViewUtilsKt, like the analytics SDK); both pass with it in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class ViewmoteDBContractTest {
    /**
     * One hour in milliseconds. The 1000L makes the product a long: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * Builds the smallest registration JSON the store accepts, holding only a session id and the
     * name "Talk <id>". The last assertion reads that name back as sessionName, for example "Talk
     * soon".
     */
    private static String talk(String id) {
        return "{\"session\":{\"sessionId\":\"" + id + "\",\"name\":\"Talk " + id + "\"}}";
    }

    @Test
    public void registeredTalksExpireFifteenHoursAfterTheirEnd() {
        ViewmoteDBContract store = ViewmoteDBContract.getInstance();
        long now = System.currentTimeMillis();
        // The three talks lie on either side of the window: "old" ended 16 hours before now,
        // "recent" ended 2 hours before, and "soon" starts an hour from now. Only "old" falls
        // outside the fifteen hours the test names.
        store.addRegisteredTalk("old", talk("old"), now - 20 * HOUR, now - 16 * HOUR);
        store.addRegisteredTalk("recent", talk("recent"), now - 3 * HOUR, now - 2 * HOUR);
        store.addRegisteredTalk("soon", talk("soon"), now + HOUR, now + 2 * HOUR);

        List<String> current = new ArrayList<>();
        // Queries with the same captured now. The assertion requires exactly recent and then soon,
        // in that order, so the listing's ordering is checked as well as its filter.
        for (com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse r : store.getRegisteredTalks(now, true)) {
            current.add(r.session.sessionId);
        }
        assertEquals(Arrays.asList("recent", "soon"), current);

        // Purging relative to now must drop only "old" and keep the two talks the listing
        // returned.
        store.deleteRegisteredTalksBefore(RuntimeEnvironment.getApplication(), now);
        assertNull(store.getRegisteredTalk("old"));
        assertNotNull(store.getRegisteredTalk("recent"));
        assertEquals("Talk soon", store.getRegisteredTalk("soon").session.sessionName);
    }

    @Test
    public void myQuestionsAreRankedByUpVotesThenByTime() {
        // Time sorting is switched off so that the conversation list is ranked by votes.
        ViewMoteUtil.INSTANCE.setSortByTimeEnabled(false);
        // Every question is asked as the current audience mapping id, which is what makes it one
        // of "my" conversations.
        String me = ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
        ViewmoteDBContract store = ViewmoteDBContract.getInstance();
        store.postAskedQuestions(Arrays.asList(question("q1", me, 100), question("q2", me, 200), question("q3", me, 300)));
        // q1 gets two up-votes (a and b), q2 gets one up-vote, and q3 gets one vote with value 0.
        // The expected ranking is therefore q1 (2), q2 (1), q3 (0).
        store.saveAudienceVotes(Arrays.asList(vote("q1", "a", 1), vote("q1", "b", 1), vote("q2", "a", 1), vote("q3", "c", 0)));

        List<String> order = new ArrayList<>();
        // Try-with-resources closes the cursor even when an assertion inside the loop fails.
        try (Cursor cursor = store.getMyConversations()) {
            while (cursor.moveToNext()) {
                order.add(cursor.getString(cursor.getColumnIndex(ViewmoteDBContract.QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID)));
            }
        }
        assertEquals(Arrays.asList("q1", "q2", "q3"), order);
        assertEquals(2, store.getVotesCountForQuestion("q1").upVotes);
        // A vote value of 0 is counted as a down-vote, so q3 shows downVotes 1.
        assertEquals(1, store.getVotesCountForQuestion("q3").downVotes);
    }

    private static AudienceQuestion question(String id, String audience, long time) {
        AudienceQuestion question = new AudienceQuestion();
        question.audienceQaSessionId = id;
        question.audienceInfoId = audience;
        question.askedQuestion = "Question " + id;
        question.time = time;
        return question;
    }

    /**
     * up is 1 for an up-vote and 0 for a down-vote. voteId joins resource and voter, so each pair
     * gets a distinct id, for example "q1a" and "q1b".
     */
    private static Vote vote(String resource, String voter, int up) {
        Vote vote = new Vote();
        vote.resourceId = resource;
        vote.audienceTalkMappingId = voter;
        vote.voteId = resource + voter;
        vote.vote = up;
        return vote;
    }
}
