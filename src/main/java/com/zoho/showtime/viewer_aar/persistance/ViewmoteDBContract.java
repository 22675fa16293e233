/*
 * Keeps the viewer's local SQLite data for a live talk: slides and thumbnails, audience questions
 * and presenter answers, likes, votes, registered talks and encrypted preference values. The
 * nested table classes hold table names, column names, content URIs and CREATE statements. The
 * outer class's data methods fetch the shared helper's database
 * (ViewMoteApplication.database_helper_instance) on each call, write through ContentValues and
 * read through query or raw SQL. Many writes depend on the UNIQUE columns in those schemas
 * together with CONFLICT_REPLACE, so inserting an existing key replaces the whole row.
 * Conversation lists come from joins filtered by the is_question_comment_reply state and the isNew
 * flag; new items are counted and shown, then marked not new up to the same timestamp bounds.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.Vote;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.util.alarm.AlarmUtils;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewmoteDBContract {

    /**
     * Log tag taken from the class's simple name, so every log line from these methods carries the
     * same prefix.
     */
    private static final String TAG = ViewmoteDBContract.class.getSimpleName();
    /**
     * Lazily created shared instance handed out by getInstance; it stays null until the first
     * call.
     */
    private static ViewmoteDBContract viewmoteDBContractInstance;
    /**
     * Provider authority shared by BASE_URI and each table's content URI, so all of them point at
     * the same content provider; changing it changes every URI below.
     */
    public static final String AUTHORITY = "com.zoho.showtime.viewer.DataProvider";
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);
    /**
     * MIME type for a multi-row cursor: the platform's cursor directory prefix followed by the
     * app-specific data subtype.
     */
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.zshow.data";

    /**
     * Grace period added to a talk's scheduled end time before the talk counts as expired: 15 × 60
     * × 60 × 1000 = 54,000,000 ms, or 15 hours. The product is computed in int arithmetic and
     * fits, then widens to long.
     */
    private static final long REGISTERED_TALK_EXPIRY_IN_MILLIS = 15 * 60 * 60 * 1000;

    /**
     * Copied from VmLog.debugMode when the instance is built, so a later change to debugMode does
     * not affect an instance that already exists; most log calls pass it to decide whether to
     * print.
     */
    private boolean showLog = VmLog.debugMode;

    /**
     * Lists "projected" conversations newest first. Each question row is left-joined to its answer
     * on audienceQaSessionId and kept when its state is 2 or higher, or when an answer row exists.
     * Rows still flagged isNew are left out, and rows are ordered by pex_timestamp descending. The
     * answer's viewerSeen is aliased to aViewerSeen so that it does not clash with the question's
     * own viewerSeen column from q.*.
     */
    private final String projectedConversationsSortByTime = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where (q." +
            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 2 or a." +
            PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is not null)" +
            " and q." + QuestionsCommentsTable.IS_NEW + " = 0 " +
            "order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

    /**
     * Same filter as the projected-by-time query, ranked by votes. The vSQ subquery yields one row
     * per voted question: the upvote count (vote 1) when the question has any upvotes, otherwise
     * its downvote count (vote 0), because the second half of the union drops resources that
     * already appear with vote 1. Ordering is vote desc, then count desc, then msg_timestamp desc.
     * Example: A has 3 up and 1 down, giving (1,3); B has 0 up and 2 down, giving (0,2); C has no
     * votes, giving NULL. SQLite sorts NULL last in descending order, so the result is A, B, C.
     */
    private final String projectedConversationsSortByVote = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen, " +
            "vSQ." + AudienceVotesTable.VOTE + ", " +
            "vSQ.vCount from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID +
            " left join " + "(select " + " resourceid, " +
            AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " = 1 group by resourceid," +
            AudienceVotesTable.VOTE +" union select " + " resourceid, " +
            AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " = 0 and resourceid not in" + "(select distinct resourceid from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " =1 " + ") group by resourceid," +
            AudienceVotesTable.VOTE + " order by " +
            AudienceVotesTable.VOTE +" desc,vcount desc)" +
            " vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where (q." +
            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 2 or a." +
            PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is not null) " + "and q." +
            QuestionsCommentsTable.IS_NEW + " = 0 order by vSQ." + AudienceVotesTable.VOTE +
            " desc, vSQ.vCount desc, q." +
            QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

    /**
     * Unanswered conversations, newest first. It keeps only rows whose state is exactly 0, that
     * are not flagged isNew, and that have no matching answer row (the left join leaves
     * qaSessionAnswerId NULL).
     */
    private final String unansweredConversationsSortByTime = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where q." +
            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = 0" +
            " and q." + QuestionsCommentsTable.IS_NEW + " = 0" +
            " and a." + PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is null" +
            " order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

    /**
     * The unanswered filter, state 0 with no answer and not new, combined with the same
     * vote-summary join and vote-based ordering used for projected conversations, so the
     * unanswered list can be ranked by votes.
     */
    private final String unansweredConversationsSortByVote = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen, " +
            "vSQ." + AudienceVotesTable.VOTE + ", " +
            "vSQ.vCount from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID +
            " left join " + "(select " + " resourceid, " +
            AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " = 1 group by resourceid," +
            AudienceVotesTable.VOTE +" union select " + " resourceid, " +
            AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " = 0 and resourceid not in" + "(select distinct resourceid from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " =1 " + ") group by resourceid," +
            AudienceVotesTable.VOTE + " order by " +
            AudienceVotesTable.VOTE +" desc,vcount desc)" +
            " vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where q." +
            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = 0 and q." +
            QuestionsCommentsTable.IS_NEW + " = 0 and a." +
            PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is null order by vSQ." +
            AudienceVotesTable.VOTE + " desc, vSQ.vCount desc, q." +
            QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

    /**
     * Every conversation not flagged isNew, ordered by pex_timestamp descending. The condition on
     * state, 0 or higher, excludes only negative or NULL states.
     */
    private final String allConversationsSortByTime = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where q." +
            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 0" +
            " and q." + QuestionsCommentsTable.IS_NEW + " = 0 " +
            "order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

    /**
     * The all-conversations filter, state 0 or higher and not new, ranked by the vote summary:
     * upvoted questions first, then downvote-only ones, then unvoted ones, with ties broken by
     * newest msg_timestamp.
     */
    private final String allConversationsSortByVote = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen, " +
            "vSQ." + AudienceVotesTable.VOTE + ", " +
            "vSQ.vCount from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID +
            " left join " + "(select " + " resourceid, " +
            AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " = 1 group by resourceid," +
            AudienceVotesTable.VOTE +" union select " + " resourceid, " +
            AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " = 0 and resourceid not in" + "(select distinct resourceid from " +
            AudienceVotesTable.AUDIENCE_VOTES_TABLE +
            " where " + AudienceVotesTable.VOTE + " =1 " + ") group by resourceid," +
            AudienceVotesTable.VOTE + " order by " +
            AudienceVotesTable.VOTE +" desc,vcount desc)" +
            " vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where q." +
            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 0 and q." +
            QuestionsCommentsTable.IS_NEW + " = 0 order by vSQ." + AudienceVotesTable.VOTE +
            " desc, vSQ.vCount desc, q." +
            QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

    /**
     * Rows that still count as new, either the question itself or its joined answer, newest first
     * by pex_timestamp. getNewConversations returns this cursor without timestamp bounds.
     */
    private final String newConversationsSql = "select q.*, " +
            "answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
            "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where q." +
            QuestionsCommentsTable.IS_NEW + " = 1" +
            " or a." + PresenterAnswersTable.IS_NEW + " = 1" +
            " order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

    /**
     * Returns one row holding the largest msg_timestamp among new questions (aliased maxQId even
     * though it is a timestamp) and how many new questions there are. getNewConversations stores
     * both so that callers can later clear exactly those rows with the timestamp bound.
     */
    private final String newConversationsCountSql = "select max(q." +
            QuestionsCommentsTable.MSG_TIMESTAMP + ") maxQId, count(q." +
            QuestionsCommentsTable.ID + ") qCount from " +
            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q" +
            " where q." + QuestionsCommentsTable.IS_NEW + " = 1";

    public ViewmoteDBContract() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. The
     * constructor is public, so other instances with their own showLog copy can still exist.
     */
    public static ViewmoteDBContract getInstance() {
        if (viewmoteDBContractInstance == null) {
            viewmoteDBContractInstance = new ViewmoteDBContract();
        }
        return viewmoteDBContractInstance;
    }

    /**
     * Schema for encrypted preference values keyed by pref_key. The UNIQUE pref_key is what turns
     * postEncryptionData's CONFLICT_REPLACE into an overwrite of the existing key.
     */
    public static final class ViewerEncryptionTable {

        public static final String VIEWER_ENCRYPTION_TABLE = "viewer_encryption_table";
        public static final String ID = "_id";
        public static final String PREF_KEY = "pref_key";
        public static final String ENCRYPTED_VALUE = "encrypted_value";
        public static final String IS_ENCRYPTED = "is_encrypted";
        public static final String IS_ENCRYPTED_USING_DEFAULT_KEY = "is_encrypted_using_default_key";


        /**
         * Both flags are stored as BOOL columns defaulting to 0. getEncryptionData maps a stored 1
         * to true and any other value to false.
         */
        public static String createTableString() {
            return "CREATE TABLE " + VIEWER_ENCRYPTION_TABLE + " (" + ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PREF_KEY
                    + " TEXT UNIQUE, " + ENCRYPTED_VALUE + " TEXT DEFAULT NULL, "
                    + IS_ENCRYPTED + " BOOL DEFAULT 0, "
                    + IS_ENCRYPTED_USING_DEFAULT_KEY + " BOOL DEFAULT 0)";
        }
    }

    /**
     * Schema for one row per slide: its number, presentation, optional thumbnail blob and the
     * viewer's notes. slide_id is UNIQUE, so a second plain insert of the same slide throws, while
     * a REPLACE insert rewrites the whole row.
     */
    public final static class SlideInfoTable {
        public static final String ID = "_id";
        public static final String SLIDE_INFO_TABLE = "slide_info";
        public static final Uri SLIDE_INFO_URI = Uri.parse("content://" + AUTHORITY + "/" + SLIDE_INFO_TABLE);
        public static final String SLIDE_ID = "slide_id";
        public static final String SLIDE_NO = "slide_no";
        public static final String PRESENTATION_ID = "presentation_id";
        public static final String THUMBNAIL_INFO = "thumbnail_info";
        public static final String LIKE_ID = "likeId";
        public static final String LIKE_OR_UNLIKE = "like_or_unlike";
        public static final String NOTES = "notes";
        public static final String NOTES_TIMESTAMP = "notes_timestamp";

        /**
         * THUMBNAIL_INFO defaults to NULL, and getSlideIdsWithNoThumbs relies on that NULL to find
         * slides that still need a thumbnail. likeId is UNIQUE, so two slides cannot share a
         * non-null like id.
         */
        public static String createTableString()
        {
            return "CREATE TABLE " + SLIDE_INFO_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SLIDE_ID + " TEXT UNIQUE, " +
                    SLIDE_NO + " INTEGER, " +
                    PRESENTATION_ID + " TEXT, " +
                    THUMBNAIL_INFO + " BLOB DEFAULT NULL, " +
                    LIKE_OR_UNLIKE + " BOOL DEFAULT 0, " +
                    LIKE_ID + " TEXT UNIQUE, " +
                    NOTES + " TEXT, " +
                    NOTES_TIMESTAMP + " INTEGER" + ")" ;
        }
    }

    /**
     * Schema for audience questions, comments and the viewer's own messages, one row per
     * audienceQaSessionId.
     */
    public final static class QuestionsCommentsTable {
        public static final String ID = "_id";
        public static final String QUESTIONS_COMMENTS_INFO_TABLE = "questions_comments_info";
        public static final Uri QUESTIONS_COMMENTS_URI = Uri.parse("content://" + AUTHORITY + "/" + QUESTIONS_COMMENTS_INFO_TABLE);
        public static final String SLIDE_ID = "slide_id";
        public static final String QUESTION_COMMENT_REPLY = "question_comment_reply";
        public static final String MSG_TIMESTAMP = "msg_timestamp";
        public static final String PEX_TIMESTAMP = "pex_timestamp";
        public static final String AUDIENCE_QA_SESSION_ID = "audienceQaSessionId";
        public static final String AUDIENCE_INFO_ID = "audienceInfoId";
        public static final String AUDIENCE_IMAGE_URL = "audienceImageUrl";
        public static final String AUDIENCE_NAME = "audienceName";
        public static final String FORMATTED_TIME = "formattedTime";
        /**
         * Integer state of a row. The queries in this class treat 0 as not yet displayed, 2 as
         * currently displayed and 3 as displayed earlier, with closeOtherProjectedQuestions moving
         * rows from 2 to 3. Values of 2 or more count as projected.
         */
        public static final String IS_QUESTION_COMMENT_REPLY = "is_question_comment_reply";
        public static final String VIEWER_SEEN = "viewerSeen";
        /**
         * Set once a question has been on screen. postAskedQuestion carries it over from the
         * previous row so that a replace does not reset it.
         */
        public static final String ALREADY_PROJECTED = "alreadyProjected";
        /**
         * Marks rows the viewer has not yet acknowledged. Every conversation list except the
         * new-conversations queries filters on isNew = 0, so a new row stays out of the normal
         * lists until it is marked not new.
         */
        public static final String IS_NEW = "isNew";

        /**
         * audienceQaSessionId is UNIQUE, so each REPLACE insert keyed by it overwrites the earlier
         * row instead of adding a duplicate. SQLite allows any number of NULLs in a UNIQUE column,
         * so postMessage rows without that id never collide. viewerSeen defaults to 1 and isNew
         * defaults to 1, so a row inserted without those values is seen but new.
         */
        public static String createTableString()
        {
            return "CREATE TABLE " + QUESTIONS_COMMENTS_INFO_TABLE +  " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SLIDE_ID + " TEXT, " +
                    QUESTION_COMMENT_REPLY + " TEXT, " +
                    MSG_TIMESTAMP + " INTEGER, " +
                    AUDIENCE_QA_SESSION_ID + " TEXT UNIQUE, " +
                    AUDIENCE_INFO_ID + " TEXT, " +
                    AUDIENCE_IMAGE_URL + " TEXT, " +
                    AUDIENCE_NAME + " TEXT, " +
                    FORMATTED_TIME + " TEXT, " +
                    VIEWER_SEEN + " BOOL DEFAULT 1, " +
                    ALREADY_PROJECTED + " BOOL DEFAULT 0, " +
                    IS_NEW + " BOOL DEFAULT 1, " +
                    PEX_TIMESTAMP + " INTEGER, " +
                    IS_QUESTION_COMMENT_REPLY + " INTEGER" +")";
        }
    }

    /**
     * Schema for presenter answers, one row per qaSessionAnswerId, linked to a question through
     * audienceQaSessionId. The state column separates public answers (2) from private ones (1) in
     * the mark-as-not-new updates.
     */
    public final static class PresenterAnswersTable {
        public static final String ID = "_id";
        public static final String PRESENTER_ANSWERS_TABLE = "presenter_answers";
        public static final Uri PRESENTER_ANSWERS_TABLE_URI = Uri.parse("content://" + AUTHORITY + "/" + PRESENTER_ANSWERS_TABLE);
        public static final String QUESTION = "question";
        public static final String ANSWER_TIME = "answerTime";
        public static final String TIME = "time";
        public static final String QA_SESSION_ANSWER_ID = "qaSessionAnswerId";
        public static final String AUDIENCE_QA_SESSION_ID = "audienceQaSessionId";
        public static final String TALK_ID = "talkId";
        public static final String ANSWER_ID = "answerId";
        public static final String REPLIER_ID = "replierId";
        public static final String QUESTION_ID = "questionId";
        public static final String FORMATTED_TIME = "formattedTime";
        public static final String VIEWER_SEEN = "viewerSeen";
        public static final String ANSWER = "answerText";
        public static final String IS_NEW = "isNew";
        public static final String STATE = "state";
        public static final String PEX_TIMESTAMP = "pex_timestamp";

        /**
         * Alias that the join queries give to the answer's viewerSeen (a.viewerSeen aViewerSeen),
         * so that cursor readers can reach it apart from the question's viewerSeen.
         */
        public static final String CUS_COL_AVIEWERSEEN = "aViewerSeen";

        /**
         * qaSessionAnswerId is UNIQUE, which makes both answer-posting methods overwrite an answer
         * when it is received again. answerTime is the value the new-answer bounds compare
         * against.
         */
        public static String createTableString()
        {
            return "CREATE TABLE " + PRESENTER_ANSWERS_TABLE +  " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    QUESTION + " TEXT, " +
                    ANSWER_TIME + " INTEGER, " +
                    TIME + " INTEGER, " +
                    QA_SESSION_ANSWER_ID + " TEXT UNIQUE, " +
                    AUDIENCE_QA_SESSION_ID + " TEXT, " +
                    TALK_ID + " TEXT, " +
                    ANSWER_ID + " TEXT, " +
                    FORMATTED_TIME + " TEXT, " +
                    REPLIER_ID + " TEXT, " +
                    QUESTION_ID + " TEXT, " +
                    ANSWER + " TEXT, " +
                    STATE + " INTEGER, " +
                    VIEWER_SEEN + " BOOL DEFAULT 1, " +
                    IS_NEW + " BOOL DEFAULT 1, " +
                    PEX_TIMESTAMP + " INTEGER)";
        }
    }

    /**
     * Schema for one like row per (slide, audience member) pair, holding the like id, the response
     * flag and the emotional id.
     */
    public final static class LikeInfoTable {

        public static final String LIKE_INFO_TABLE = "like_info";
        public static final Uri LIKE_INFO_URI = Uri.parse("content://" + AUTHORITY + "/" + LIKE_INFO_TABLE);
        public static final String ID = "_id";
        public static final String LIKE_ID = "likeId";
        public static final String TALK_ID = "talkId";
        public static final String LIKE_RESPONSE = "response";
        public static final String TIMESTAMP = "time";
        public static final String AUDIENCE_EMOTIONAL_ID = "audienceEmotionalId";
        public static final String AUDIENCE_INFO_ID = "audienceInfoId";
        public static final String SLIDE_ID = "slideId";
        /**
         * Name of the secondary index over (slideId, audienceInfoId), the pair the like lookups
         * filter on.
         */
        public static final String LIKE_INFO_INDEX = "like_info_index";

        /**
         * Builds the CREATE INDEX statement. It has to run after the table exists, because it
         * names LIKE_INFO_TABLE.
         */
        public static String createTableIndex(){
            return "CREATE INDEX " +
                    LIKE_INFO_INDEX + " ON " + LIKE_INFO_TABLE + " ("+
                    SLIDE_ID + ", " + AUDIENCE_INFO_ID + ")";
        }

        /**
         * The composite UNIQUE(slideId, audienceInfoId) ON CONFLICT FAIL makes a plain insert of
         * an existing pair throw. An insert that names its own conflict mode (IGNORE or REPLACE,
         * as used elsewhere in this class) overrides that table-level FAIL. likeId itself is not
         * unique here.
         */
        public static String createTableString()
        {
            return "CREATE TABLE " + LIKE_INFO_TABLE +  " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    LIKE_ID + " TEXT, " +
                    LIKE_RESPONSE + " BOOL DEFAULT 0, " +
                    TALK_ID + " TEXT, " +
                    SLIDE_ID + " TEXT , " +
                    TIMESTAMP + " TEXT, " +
                    AUDIENCE_EMOTIONAL_ID + " TEXT, " +
                    AUDIENCE_INFO_ID + " TEXT, " +
                    "UNIQUE(" + SLIDE_ID + ", " +
                    AUDIENCE_INFO_ID + ") " + "ON CONFLICT FAIL" + ")";
        }
    }

    /**
     * Schema for presentation metadata plus the full presentation payload as text, one row per
     * presentation_id.
     */
    public final static class PresentationInfoTable {
        public static final String PRESENTATION_INFO_TABLE = "presentation_info";
        public static final Uri PRESENTATIONS_URI = Uri.parse("content://" + AUTHORITY + "/" + PRESENTATION_INFO_TABLE);
        public static final String ID = "_id";
        public static final String PRESENTATION_NAME= "presentation_name";
        public static final String NUMBER_OF_SLIDES = "number_of_slides";
        public static final String PRESENTATION_ID = "presentation_id";
        public static final String COMPLETE_PRESENTATION_DATA = "complete_presentation_data";
        public static final String PRESENTATION_DURATION = "presentation_duration";
        public static final String PRESENTATION_START_TIME = "presentation_start_time";


        /**
         * presentation_id is UNIQUE, so postPresentationData's REPLACE insert overwrites the
         * stored payload for a presentation that is posted again.
         */
        public static String createTableString()
        {
            return "CREATE TABLE " + PRESENTATION_INFO_TABLE +  " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    PRESENTATION_NAME + " TEXT, " +
                    NUMBER_OF_SLIDES + " INTEGER DEFAULT 0, " +
                    PRESENTATION_ID + " TEXT UNIQUE, " +
                    COMPLETE_PRESENTATION_DATA + " TEXT, " +
                    PRESENTATION_DURATION + " INTEGER DEFAULT 0, " +
                    PRESENTATION_START_TIME + " INTEGER DEFAULT 0)";
        }
    }

    /**
     * Schema for question votes, one row per voteId, with the voter's session member id and the
     * question id stored as resourceId.
     */
    public final static class AudienceVotesTable {
        public static final String AUDIENCE_VOTES_TABLE = "audience_votes";
        public static final Uri AUDIENCE_VOTES_TABLE_URI = Uri.parse("content://" + AUTHORITY + "/" + AUDIENCE_VOTES_TABLE);
        public static final String ID = "_id";
        public static final String VOTE_ID = "voteId";
        /**
         * The constant's name differs from its column: it maps to the sessionMemberId column,
         * which the my-vote lookup compares with the caller's audience-talk mapping id.
         */
        public static final String AUDIENCE_TALK_MAPPING_ID = "sessionMemberId";
        public static final String RESOURCE_ID = "resourceId";
        public static final String RESOURCE_TYPE = "resourceType";
        public static final String VOTE = "vote";
        /**
         * Not a table column: it is the alias that getVotesCountForQuestion gives to count(vote)
         * so that it can read the count back by name.
         */
        public static final String VOTE_COUNT = "vote_count";
        public static final String TIME = "time";
        public static final String TALK_ID = "talkId";

        /**
         * voteId is UNIQUE, so updateAudienceVote's REPLACE insert swaps in a changed vote by the
         * same id. vote is stored as 0 or 1.
         */
        public static String createTableString(){
            return "CREATE TABLE " + AUDIENCE_VOTES_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    RESOURCE_ID + " TEXT, " +
                    AUDIENCE_TALK_MAPPING_ID + " TEXT, " +
                    TIME + " INTEGER, " +
                    VOTE_ID + " TEXT UNIQUE, " +
                    TALK_ID + " TEXT, " +
                    RESOURCE_TYPE + " TEXT, " +
                    VOTE + " BOOL DEFAULT 0)";
        }
    }

    /**
     * Schema for talks the viewer registered for, keyed by talkId. It stores the raw JSON of the
     * talk details plus the scheduled times used for expiry checks.
     */
    public final static class RegisteredTalksTable {
        public static final String REGISTERED_TALKS_TABLE = "registered_talks";
        public static final Uri REGISTERED_TALKS_TABLE_URI = Uri.parse("content://" + AUTHORITY + "/" + REGISTERED_TALKS_TABLE);
        public static final String ID = "_id";
        public static final String TALK_ID = "talkId";
        public static final String TALK_DETAILS_JSON = "talk_details_json";
        public static final String SCHEDULED_START_TIME = "scheduled_start_time";
        public static final String SCHEDULED_END_TIME = "scheduled_end_time";

        /**
         * talkId is UNIQUE, so addRegisteredTalk's REPLACE insert updates the stored JSON and
         * times of a talk registered again.
         */
        public static String createTableString(){
            return "CREATE TABLE " + REGISTERED_TALKS_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    TALK_ID + " TEXT UNIQUE, " +
                    SCHEDULED_START_TIME + " INTEGER, " +
                    SCHEDULED_END_TIME + " INTEGER, " +
                    TALK_DETAILS_JSON + " TEXT)";
        }
    }

    /**
     * Unpacks the data object into the row writer. A null argument writes nothing and returns
     * false.
     */
    public boolean postEncryptionData(EncryptionData encryptionData) {
        if (encryptionData != null) {
            return postEncryptionData(encryptionData.getPrefKey(),
                    encryptionData.getEncryptedValue(), encryptionData.isEncrypted(),
                    encryptionData.isEncryptedUsingDefaultKey());
        }

        return false;
    }

    /**
     * @return true if successful, else false
     */
    private boolean postEncryptionData(String prefKey, String encryptedData,
                                         Boolean isEncrypted, Boolean isEncryptedUsingDefaultKey){
        // Runs the upsert in a transaction: the REPLACE insert keyed on the UNIQUE pref_key
        // deletes any old row for that key and inserts the new one. The result is true only when a
        // positive row id comes back; insertWithOnConflict returns -1 on failure. endTransaction
        // in finally commits only when setTransactionSuccessful was reached.
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put(ViewerEncryptionTable.PREF_KEY, prefKey);
            contentValues.put(ViewerEncryptionTable.ENCRYPTED_VALUE, encryptedData);
            contentValues.put(ViewerEncryptionTable.IS_ENCRYPTED, isEncrypted);
            contentValues.put(ViewerEncryptionTable.IS_ENCRYPTED_USING_DEFAULT_KEY, isEncryptedUsingDefaultKey);
            long rows = db.insertWithOnConflict(ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE,
                    ViewerEncryptionTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            VmLog.v(TAG, "rows insertWithOnConflict:"+rows, showLog);
            // The row id of a replaced key is new, not the old one, so the result only signals
            // that some row was written.
            returnValue = rows > 0;
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting slide data to db :"+sql.getMessage(), showLog);
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "postEncryptionData:"+returnValue, showLog);
        return returnValue;
    }

    /**
     * Reads the row for one pref_key. It returns null when there is no row, when more than one row
     * matches (which the UNIQUE key prevents) or when the query throws. The cursor is always
     * closed in finally.
     */
    public EncryptionData getEncryptionData(String prefKey) {
        Cursor cursor = null;
        EncryptionData encryptionData = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();

            cursor = db.query(ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE, null,
                    ViewerEncryptionTable.PREF_KEY + " = ?", new String[] {prefKey}, null, null, null);

            // Both flags are read as ints and mapped with == 1, so NULL or any other value counts
            // as false.
            if(cursor != null && cursor.getCount() == 1 && cursor.moveToFirst()){
                encryptionData = new EncryptionData();
                encryptionData.setPrefKey(cursor.getString(cursor.getColumnIndex("pref_key")));
                encryptionData.setEncryptedValue(cursor.getString(cursor.getColumnIndex("encrypted_value")));
                encryptionData.setEncrypted(cursor.getInt(cursor.getColumnIndex("is_encrypted")) == 1);
                encryptionData.setEncryptedUsingDefaultKey(cursor.getInt(cursor.getColumnIndex("is_encrypted_using_default_key")) == 1);
            }
        }catch(SQLException sql) {
            VmLog.e(TAG, "Error in retrieving EncryptionData from db"+sql.getMessage(), showLog);
        }finally {
            if(cursor!=null)
                cursor.close();
        }
        return encryptionData;
    }

    /**
     * Deletes several keys with one statement. A null or empty argument list returns false without
     * opening the database.
     */
    public boolean deleteEncryptionData(String... prefKeys) {
        if (prefKeys == null || prefKeys.length == 0) {
            return false;
        }

        boolean isDeleted = false;

        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            // The keys are quoted and joined into an IN list, for example {"a", "b"} becomes
            // pref_key IN ('a', 'b'), and no selection arguments are passed. The method returns
            // true when at least one row was removed.
            String whereClause = ViewerEncryptionTable.PREF_KEY + " IN ('"
                    + TextUtils.join("', '", prefKeys) + "')";
            int rowsDeleted = db.delete(ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE, whereClause, null);
            VmLog.i(TAG, "whereClause = " + whereClause + ", rowsDeleted = " + rowsDeleted);

            if (rowsDeleted > 0) {
                isDeleted = true;
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in deleteEncryptionData to db :"+sql.getMessage(), showLog);
        }
        return isDeleted;
    }

    /**
     * Stores a message typed by the viewer for a slide, stamped with the current time. The message
     * type's ordinal becomes the row's state.
     */
    public boolean postMessage(String message, String slideId, MessageType enumFullDuplex) {

        boolean returnValue = false;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.SLIDE_ID, slideId);
            contentValues.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY, message);
            contentValues.put(QuestionsCommentsTable.MSG_TIMESTAMP, System.currentTimeMillis());
            // The enum ordinal is stored as the integer state, so the declaration order of
            // MessageType sets the stored value. Reordering the enum changes how the state-based
            // queries classify these rows.
            contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, enumFullDuplex.ordinal());
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            // No audienceQaSessionId is put, so it stays NULL and never collides with other rows
            // under the UNIQUE constraint. isNew is not put either and takes its schema default of
            // 1.
            long rowId = db.insertOrThrow(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, null, contentValues);
            VmLog.v(TAG, "rowId:"+rowId, showLog);
            returnValue = rowId > 0;
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in posting message to db :"+sql.getMessage(), showLog);
        }
        return returnValue;
    }

    /**
     * Removes registered talks whose end time plus the 15-hour grace period is before the given
     * timestamp, and clears each talk's alarm. It returns true when any row was deleted and false
     * when the query part throws.
     */
    public boolean deleteRegisteredTalksBefore(Context context, long timestamp) {
        boolean isDeleted = false;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            // Reuses getRegisteredTalks with isGreater false to find the expired talks, so both
            // methods share one expiry formula. Each delete is then keyed by the talk's session id
            // from the parsed JSON.
            List<RegistrationTalkDetailsResponse> deletingTalksList = getRegisteredTalks(timestamp, false);
            VmLog.i(TAG, "Deleting talks before : " + timestamp + ", count :" + deletingTalksList.size(), showLog);
            VmLog.i(TAG, "Deleting talks list : " + deletingTalksList, showLog);
            for (RegistrationTalkDetailsResponse talkDetailsResponse : deletingTalksList) {
                int rowsDeleted = db.delete(RegisteredTalksTable.REGISTERED_TALKS_TABLE,
                        RegisteredTalksTable.TALK_ID + " = ?", new String[] {talkDetailsResponse.session.sessionId});
                // The results are OR-ed together, so a single successful delete makes the whole
                // call report true even if other talks had no row.
                isDeleted |= (rowsDeleted > 0);

                if (rowsDeleted > 0) {
                    VmLog.e(TAG, "Deleted talkDetailsResponse :" + talkDetailsResponse, showLog);
                }
                // The alarm is removed for every expired talk, even when its row delete matched
                // nothing.
                AlarmUtils.INSTANCE.deleteAlarm(context, talkDetailsResponse.session.sessionId);
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in deleteRegisteredTalksBefore to db :" + sql.getMessage(), showLog);
            isDeleted = false;
        }

        return isDeleted;
    }

    /**
     * Deletes one registered talk and its alarm. A null talkId returns false without touching the
     * database. The alarm is cleared even when no row matched, using the application context.
     */
    public boolean deleteRegisteredTalk(String talkId) {
        boolean isDeleted = false;
        if (talkId == null) {
            return isDeleted;
        }
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            int rowsDeleted = db.delete(RegisteredTalksTable.REGISTERED_TALKS_TABLE,
                    RegisteredTalksTable.TALK_ID + " = ?", new String[] {talkId});
            isDeleted = rowsDeleted > 0;
            VmLog.d(TAG, "deleteRegisteredTalk :: " + talkId + " = " + isDeleted);
            AlarmUtils.INSTANCE.deleteAlarm(ViewMoteApplication.getContext(), talkId);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in deleteRegisteredTalk to db :" + sql.getMessage(), showLog);
        }

        return isDeleted;
    }

    /**
     * Upserts a registered talk. CONFLICT_REPLACE on the UNIQUE talkId replaces the JSON and times
     * of a talk that already exists. The method returns true when a positive row id comes back and
     * false on failure.
     */
    public boolean addRegisteredTalk(String talkId, String registrationTalkDetailsResponseStr,
                                     long scheduledStartTime, long scheduledEndTime) {
        boolean returnValue = false;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(RegisteredTalksTable.TALK_ID, talkId);
            contentValues.put(RegisteredTalksTable.TALK_DETAILS_JSON, registrationTalkDetailsResponseStr);
            contentValues.put(RegisteredTalksTable.SCHEDULED_START_TIME, scheduledStartTime);
            contentValues.put(RegisteredTalksTable.SCHEDULED_END_TIME, scheduledEndTime);
            VmLog.i(TAG, "scheduledStartTime :: " + scheduledStartTime
                            + "scheduledEndTime :: " + scheduledEndTime + ", currentTime :: "
                            + System.currentTimeMillis());
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            long rowId = db.insertWithOnConflict(RegisteredTalksTable.REGISTERED_TALKS_TABLE, null,
                    contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            VmLog.v(TAG, "rowId:"+rowId, showLog);
            returnValue = (rowId > 0);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in addRegisteredTalk to db :"+sql.getMessage(), showLog);
        }
        return returnValue;
    }

    /**
     * Looks up one talk by id and parses its stored JSON with Gson. It returns null when there is
     * no row or when the query throws; the cursor is closed in finally. Unlike getRegisteredTalks,
     * it does not copy the raw JSON into registrationResponse.
     */
    public RegistrationTalkDetailsResponse getRegisteredTalk(String talkId) {
        Cursor cursor = null;
        RegistrationTalkDetailsResponse talkDetailsResponse = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String talkDetailsSql = "SELECT * FROM " + RegisteredTalksTable.REGISTERED_TALKS_TABLE
                    + " WHERE " + RegisteredTalksTable.TALK_ID + "=?";
            VmLog.i(TAG, "talkDetailsSql :: " + talkDetailsSql, showLog);

            cursor = db.rawQuery(talkDetailsSql, new String[] {String.valueOf(talkId)});
            // Only the first row is read; the UNIQUE talkId allows at most one.
            if(cursor!=null && cursor.moveToFirst())
            {
                String talkDetailsJson = (cursor.getString(cursor.getColumnIndex(RegisteredTalksTable.TALK_DETAILS_JSON)));
                VmLog.showLargeLog(TAG, "talkDetailsJson :: " + talkDetailsJson);
                talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson,
                        RegistrationTalkDetailsResponse.class);

                VmLog.i(TAG, "talkDetailsResponse :: " + talkDetailsResponse, showLog);
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving talkDetailsResponse from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return talkDetailsResponse;
    }

    /**
     * Returns the registered talks whose expiry point (scheduled end + 15 h) is after the
     * timestamp (isGreater true) or before it (false), ordered by scheduled start time. Rows equal
     * to the timestamp match neither case. The list is empty, never null, on no rows or an error.
     */
    public List<RegistrationTalkDetailsResponse> getRegisteredTalks(long timeStamp, boolean isGreater) {
        List<RegistrationTalkDetailsResponse> talkDetailsResponseList = new ArrayList<RegistrationTalkDetailsResponse>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Example: end time 1,000,000,000 ms gives an expiry point of 1,054,000,000. With a
            // timestamp of 1,050,000,000, the talk is returned when isGreater is true and skipped
            // when it is false. The timestamp is concatenated into the SQL rather than bound.
            String talkDetailsSql = "SELECT * FROM " + RegisteredTalksTable.REGISTERED_TALKS_TABLE
                    + " WHERE (" + RegisteredTalksTable.SCHEDULED_END_TIME + " + "
                    + REGISTERED_TALK_EXPIRY_IN_MILLIS + ")" + (isGreater ? " > " : " < ") + timeStamp
                    + " order by " + RegisteredTalksTable.SCHEDULED_START_TIME;
            VmLog.i(TAG, "talkDetailsSql :: " + talkDetailsSql, showLog);

            cursor = db.rawQuery(talkDetailsSql, null);
            if(cursor!=null) {
                while (cursor.moveToNext()) {
                    String talkDetailsJson = (cursor.getString(cursor.getColumnIndex(RegisteredTalksTable.TALK_DETAILS_JSON)));
                    VmLog.showLargeLog(TAG, "talkDetailsJson :: " + talkDetailsJson);
                    RegistrationTalkDetailsResponse talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson,
                            RegistrationTalkDetailsResponse.class);

                    // Rows whose JSON parses to null are skipped. Parsed talks get the raw JSON
                    // attached so that callers can store or resend it unchanged.
                    if (talkDetailsResponse != null) {
                        talkDetailsResponse.registrationResponse = talkDetailsJson;
                        talkDetailsResponseList.add(talkDetailsResponse);
                    }
                }
            }

            VmLog.i(TAG, "talkDetailsResponseList :: " + talkDetailsResponseList, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving talkDetailsResponseList from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return talkDetailsResponseList;
    }

    /**
     * True when the question row exists with a state strictly above 2, that is, it was displayed
     * and then moved to a later state such as 3. A question currently displayed (state 2) returns
     * false.
     */
    public boolean isQuestionAlreadyProjected(String audienceQaSessionId){
        boolean alreadyProjected = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // DISTINCT(_id) over a UNIQUE session id gives at most one row, so moveToFirst
            // succeeding already implies the count check.
            String sqlExistingQuestion = "SELECT DISTINCT(" + QuestionsCommentsTable.ID + ")" +
                    " FROM " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " WHERE " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "=?" +
                    " AND " + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " > " + 2;

            cursor = db.rawQuery(sqlExistingQuestion, new String[] {String.valueOf(audienceQaSessionId)});
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getCount() >= 1)
                    alreadyProjected = true;
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return alreadyProjected;
    }

    /**
     * True when a row for this session id exists with any state above 0. A stored question that is
     * still undisplayed (state 0) returns false.
     */
    public boolean isQuestionAlreadyAdded(String audienceQaSessionId){
        boolean alreadyAdded = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sqlExistingQuestion = "SELECT DISTINCT(" + QuestionsCommentsTable.ID + ")" +
                    " FROM " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " WHERE " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "=?" +
                    " AND " + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " > " + 0;

            cursor = db.rawQuery(sqlExistingQuestion, new String[] {String.valueOf(audienceQaSessionId)});
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getCount() >= 1)
                    alreadyAdded = true;
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return alreadyAdded;
    }

    /**
     * Counts questions still flagged isNew. It returns 0 when there are none or when the query
     * throws. COUNT always yields one row, so the count check passes whenever the query runs.
     */
    public int getNewQuestionsCount(){
        int returnValue = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sqlExistingQuestion = "SELECT COUNT(DISTINCT(" + QuestionsCommentsTable.ID + ")) QCOUNT " +
                    " FROM " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " WHERE " + QuestionsCommentsTable.IS_NEW + "=" + 1;

            cursor = db.rawQuery(sqlExistingQuestion, null);
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getCount() == 1)
                    returnValue = cursor.getInt(cursor.getColumnIndex("QCOUNT"));
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return returnValue;
    }

    /**
     * Counts presenter answers still flagged isNew, with the same single-row COUNT pattern and the
     * same 0 fallback as the question count.
     */
    public int getNewRepliesCount() {
        int returnValue = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sqlExistingQuestion = "SELECT COUNT(DISTINCT(" + PresenterAnswersTable.ID + ")) RCOUNT " +
                    " FROM " + PresenterAnswersTable.PRESENTER_ANSWERS_TABLE +
                    " WHERE " + PresenterAnswersTable.IS_NEW + " = " + "1";

            cursor = db.rawQuery(sqlExistingQuestion, null);
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getCount() == 1)
                    returnValue = cursor.getInt(cursor.getColumnIndex("RCOUNT"));
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving RepliesCount from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return returnValue;
    }

    /**
     * Reads the prior viewerSeen, alreadyProjected and pex_timestamp of a question so that
     * postAskedQuestion can carry them over a replace. When no single row matches, the fresh
     * QuestionData comes back unchanged. The result is never null.
     */
    public QuestionData getAskedQuestionViewedStatus(String audienceQaSessionId){

        QuestionData qData = new QuestionData();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();

            String sqlQuestionViewedStatus = "SELECT DISTINCT(" + QuestionsCommentsTable.ID + ")" +
                    ", " + QuestionsCommentsTable.VIEWER_SEEN +
                    ", " + QuestionsCommentsTable.ALREADY_PROJECTED +
                    ", " + QuestionsCommentsTable.PEX_TIMESTAMP +
                    "  FROM " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " WHERE " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID
                    + "=?";

            cursor = db.rawQuery(sqlQuestionViewedStatus, new String[] {String.valueOf(audienceQaSessionId)});
            // The flags are mapped with == 1, so stored NULLs read as false. pex_timestamp is read
            // as a long.
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getCount() == 1) {
                    qData.viewerSeen = cursor.getInt(cursor.getColumnIndex(
                            QuestionsCommentsTable.VIEWER_SEEN)) == 1;

                    qData.alreadyProjected = cursor.getInt(cursor.getColumnIndex(
                            QuestionsCommentsTable.ALREADY_PROJECTED)) == 1;

                    qData.projectedTime = cursor.getLong(cursor.getColumnIndex(
                            QuestionsCommentsTable.PEX_TIMESTAMP));
                }
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return qData;
    }

    /**
     * Returns the question whose state equals the QUESTION_DISPLAYED ordinal, or null when none or
     * more than one row has that state. closeOtherProjectedQuestions keeps that count at one when
     * postAskedQuestion receives a displayed question.
     */
    public AudienceQuestion getCurrentlyProjectedQuestion(){

        AudienceQuestion audienceQuestion = null;
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // audienceQaSessionId fills both id and audienceQaSessionId, and the stored text
            // becomes askedQuestion, so callers see the same values postAskedQuestion wrote.
            cursor = db.query(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, null,
                    QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = " + MessageType.QUESTION_DISPLAYED.ordinal(),
                    null, null, null, null);
            if(cursor != null){
                if(cursor.getCount() == 1 && cursor.moveToFirst()){
                    audienceQuestion = new AudienceQuestion();
                    audienceQuestion.id = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID));
                    audienceQuestion.slideId = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.SLIDE_ID));
                    audienceQuestion.time = cursor.getLong(cursor.getColumnIndex(
                            QuestionsCommentsTable.MSG_TIMESTAMP));
                    audienceQuestion.presentorAction = cursor.getInt(cursor.getColumnIndex(
                            QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY));
                    audienceQuestion.audienceQaSessionId = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID));
                    audienceQuestion.audienceInfoId = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.AUDIENCE_INFO_ID));
                    audienceQuestion.audienceImageUrl = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.AUDIENCE_IMAGE_URL));
                    audienceQuestion.audienceName = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.AUDIENCE_NAME));
                    audienceQuestion.formattedTime = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.FORMATTED_TIME));
                    audienceQuestion.askedQuestion = cursor.getString(cursor.getColumnIndex(
                            QuestionsCommentsTable.QUESTION_COMMENT_REPLY));
                    audienceQuestion.viewerSeen = cursor.getInt(cursor.getColumnIndex(
                            QuestionsCommentsTable.VIEWER_SEEN)) == 1;
                }
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving AudienceQuestion from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return audienceQuestion;
    }

    /**
     * Upserts a presentation's name and full payload in a transaction. CONFLICT_REPLACE on the
     * UNIQUE presentation_id overwrites an earlier copy. The result is only logged, not returned.
     */
    public void postPresentationData(String presentationName, String presentationId, String data)
    {
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put(PresentationInfoTable.PRESENTATION_NAME, presentationName);
            contentValues.put(PresentationInfoTable.PRESENTATION_ID, presentationId);
            contentValues.put(PresentationInfoTable.COMPLETE_PRESENTATION_DATA, data);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            // REPLACE rewrites the whole row, so number_of_slides, duration and start time fall
            // back to their schema defaults of 0 every time a presentation is posted.
            long rows = db.insertWithOnConflict(PresentationInfoTable.PRESENTATION_INFO_TABLE, PresentationInfoTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            VmLog.v(TAG, "rows insertWithOnConflict:"+rows, showLog);
            returnValue = rows > 0;
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting slide data to db :"+sql.getMessage(), showLog);
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "postPresentationData:"+returnValue, showLog);
    }

    /**
     * Returns the stored payload for one presentation id, or null when there is no row or the
     * query throws. The cursor is closed in finally.
     */
    public String getCompletePresentationData(String presentationId){
        String completePresentationData = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(PresentationInfoTable.PRESENTATION_INFO_TABLE,
                    new String[]{PresentationInfoTable.COMPLETE_PRESENTATION_DATA},
                    PresentationInfoTable.PRESENTATION_ID + "= ?",
                    new String[]{presentationId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                completePresentationData = cursor.getString(cursor.getColumnIndex(
                        PresentationInfoTable.COMPLETE_PRESENTATION_DATA));
                VmLog.i(TAG, "completePresentationData :: " + completePresentationData);
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving completePresentationData from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return completePresentationData;
    }

    /**
     * Upserts a question received from the session, keyed by audienceQaSessionId, inside one
     * transaction. The order matters: any other displayed question is closed first, then the
     * existing row's flags are read, then the new row replaces the old one with those flags kept.
     */
    public void postAskedQuestion(AudienceQuestion question, MessageType enumFullDuplex ){
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            db.beginTransaction();

            if(question.presentorAction == 2){
                // a newly displayed question closes any question that is still displayed
                closeOtherProjectedQuestions(db);
            }

            // Read before the REPLACE insert, because CONFLICT_REPLACE deletes the old row and
            // would otherwise reset viewerSeen, alreadyProjected and pex_timestamp to their
            // defaults.
            QuestionData questionViewed = getAskedQuestionViewedStatus(question.audienceQaSessionId);
            VmLog.e(TAG, "prevData -> " + questionViewed);

            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.SLIDE_ID, question.slideId);
            contentValues.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY,
                    ViewMoteUtil.getUnformattedQuestion(question.askedQuestion));
            contentValues.put(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID, question.audienceQaSessionId);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_INFO_ID, question.audienceInfoId);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_NAME, question.audienceName);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_IMAGE_URL, question.audienceImageUrl);
            contentValues.put(QuestionsCommentsTable.FORMATTED_TIME, question.formattedTime);
            contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, question.presentorAction);
            contentValues.put(QuestionsCommentsTable.MSG_TIMESTAMP, question.time);
            contentValues.put(QuestionsCommentsTable.VIEWER_SEEN, questionViewed.viewerSeen);
            contentValues.put(QuestionsCommentsTable.ALREADY_PROJECTED, questionViewed.alreadyProjected);

            // The projection time sticks once set. Otherwise the sort time is pexTime when
            // positive, else the question time. Example: a question with time 1000, pexTime 0 and
            // no earlier projection gets pex_timestamp 1000; if it was already projected at 1500,
            // it keeps 1500.
            if(questionViewed.alreadyProjected && questionViewed.projectedTime > 0)
                contentValues.put(QuestionsCommentsTable.PEX_TIMESTAMP, questionViewed.projectedTime);
            else {
                contentValues.put(QuestionsCommentsTable.PEX_TIMESTAMP, question.pexTime > 0 ?
                        question.pexTime : question.time);
            }

            // The passed object is updated in place, so the caller's copy matches the flags just
            // written.
            question.viewerSeen = questionViewed.viewerSeen;
            question.alreadyProjected = questionViewed.alreadyProjected;

            // new only when not yet displayed and asked by someone other than the current audience
            if(question.presentorAction < 2 && !question.audienceInfoId.equals(
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                contentValues.put(QuestionsCommentsTable.IS_NEW, true);
                question.isNew = true;
            }
            else
                contentValues.put(QuestionsCommentsTable.IS_NEW, false);

            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            // The insert depends on the UNIQUE audienceQaSessionId: a question received again
            // replaces its row rather than duplicating it.
            long rows = db.insertWithOnConflict(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    QuestionsCommentsTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows insertWithOnConflict:"+rows, showLog);
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting ques to db :"+sql.getMessage(), showLog);
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "postAskedQuestion:"+returnValue, showLog);
    }

    /**
     * Moves every row in state 2 (currently displayed) to state 3, so at most one question stays
     * displayed after postAskedQuestion inserts a new one in state 2. It works on the caller's
     * database handle so that it runs inside that caller's transaction.
     */
    private void closeOtherProjectedQuestions(SQLiteDatabase db){
        ContentValues contentValues = new ContentValues();
        contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, 3);

        VmLog.v(TAG, "closeOtherProjectedQuestions ContentValue :" + contentValues, showLog);
        int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                contentValues, QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + "= " + 2, null);
        VmLog.v(TAG, "closeOtherProjectedQuestions rows:" + rows, showLog);
    }

    /**
     * Bulk-stores answers, for example a history load, without a transaction: each row is its own
     * insert. One failing answer is logged and the loop continues. A null list returns at once.
     */
    public void postPresenterAnswers(List<PresenterAnswer> answers ){

        if (answers == null) {
            return;
        }

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            for(PresenterAnswer answer: answers) {
                // Lets the model fill its blank fields before they are copied into the row.
                answer.populateMissingValues();
                ContentValues contentValues = new ContentValues();
                contentValues.put(PresenterAnswersTable.QUESTION, answer.question);
                contentValues.put(PresenterAnswersTable.QA_SESSION_ANSWER_ID, answer.qaSessionAnswerId);
                contentValues.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID, answer.audienceQaSessionId);
                contentValues.put(PresenterAnswersTable.TIME, answer.time);
                contentValues.put(PresenterAnswersTable.ANSWER_TIME, answer.answerTime);
                contentValues.put(PresenterAnswersTable.TALK_ID, answer.talkId);
                contentValues.put(PresenterAnswersTable.ANSWER_ID, answer.answerId);
                contentValues.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID, answer.audienceQaSessionId);
                contentValues.put(PresenterAnswersTable.REPLIER_ID, answer.replierId);
                contentValues.put(PresenterAnswersTable.QUESTION_ID, answer.questionId);
                contentValues.put(PresenterAnswersTable.FORMATTED_TIME, answer.formattedTime);
                contentValues.put(PresenterAnswersTable.ANSWER, ViewMoteUtil.getUnformattedAnswer(answer.answerText));
                contentValues.put(PresenterAnswersTable.STATE, answer.state);

                // Bulk answers sort by their answer time. The model's pexTime is overwritten to
                // match, and all rows are stored as seen and not new, so they never count as new
                // replies.
                answer.pexTime = answer.answerTime;

                contentValues.put(PresenterAnswersTable.PEX_TIMESTAMP, answer.pexTime);
                contentValues.put(PresenterAnswersTable.VIEWER_SEEN, true);
                contentValues.put(PresenterAnswersTable.IS_NEW, false);
                answer.isNew = false;
                VmLog.v(TAG, "ContentValue :" + contentValues, showLog);
                // CONFLICT_REPLACE on the UNIQUE qaSessionAnswerId replaces an answer received
                // again. The logged flag reflects only the last answer processed.
                try {
                    long rows = db.insertWithOnConflict(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
                            PresenterAnswersTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                    returnValue = true & rows > 0;
                    VmLog.v(TAG, "rows insert:" + rows, showLog);
                } catch (SQLException sql) {
                    VmLog.e(TAG, "Error in inserting ques to db :"+sql.getMessage(), showLog);
                    returnValue = false;
                }
            }

        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting ques to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "postPresenterAnswer(s):"+returnValue, showLog);
    }

    /**
     * Upserts a single live answer in a transaction. Unlike the bulk method, viewerSeen, isNew and
     * pexTime are taken from the caller's object, so a live answer can be stored as new and
     * counted by getNewRepliesCount.
     */
    public void postPresenterAnswer(PresenterAnswer answer ){

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            db.beginTransaction();

            ContentValues contentValues = new ContentValues();
            contentValues.put(PresenterAnswersTable.QUESTION,answer.question);
            contentValues.put(PresenterAnswersTable.QA_SESSION_ANSWER_ID,answer.qaSessionAnswerId);
            contentValues.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID,answer.audienceQaSessionId);
            contentValues.put(PresenterAnswersTable.TIME,answer.time);
            contentValues.put(PresenterAnswersTable.ANSWER_TIME,answer.answerTime);
            contentValues.put(PresenterAnswersTable.TALK_ID,answer.talkId);
            contentValues.put(PresenterAnswersTable.ANSWER_ID,answer.answerId);
            contentValues.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID,answer.audienceQaSessionId);
            contentValues.put(PresenterAnswersTable.REPLIER_ID,answer.replierId);
            contentValues.put(PresenterAnswersTable.QUESTION_ID,answer.questionId);
            contentValues.put(PresenterAnswersTable.FORMATTED_TIME,answer.formattedTime);
            contentValues.put(PresenterAnswersTable.VIEWER_SEEN, answer.viewerSeen);
            contentValues.put(PresenterAnswersTable.ANSWER,ViewMoteUtil.getUnformattedAnswer(answer.answerText));

            contentValues.put(PresenterAnswersTable.IS_NEW, answer.isNew);
            answer.isNew = true;

            contentValues.put(PresenterAnswersTable.STATE, answer.state);
            contentValues.put(PresenterAnswersTable.PEX_TIMESTAMP, answer.pexTime);

            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            // CONFLICT_REPLACE on the UNIQUE qaSessionAnswerId means the latest copy of an answer
            // wins.
            long rows = db.insertWithOnConflict(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
                    PresenterAnswersTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rows, showLog);
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting ques to db :"+sql.getMessage(), showLog);
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "postPresenterAnswer:"+returnValue, showLog);
    }

    /**
     * Stores a question the viewer asked, in a transaction. It is saved as seen and not new, so it
     * appears in the lists at once, and its sort time is set to the ask time on the passed object
     * as well.
     */
    public void postMyAskedQuestion(AudienceQuestion question, MessageType enumFullDuplex ){
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        question.pexTime = question.time;
        try {
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.SLIDE_ID, question.slideId);
            contentValues.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY, ViewMoteUtil.getUnformattedQuestion(
                    question.askedQuestion));
            contentValues.put(QuestionsCommentsTable.PEX_TIMESTAMP,question.pexTime);
            contentValues.put(QuestionsCommentsTable.MSG_TIMESTAMP, question.time);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID, question.audienceQaSessionId);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_INFO_ID, question.audienceInfoId);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_NAME, question.audienceName);
            contentValues.put(QuestionsCommentsTable.AUDIENCE_IMAGE_URL, question.audienceImageUrl);
            contentValues.put(QuestionsCommentsTable.FORMATTED_TIME, question.formattedTime);
            contentValues.put(QuestionsCommentsTable.VIEWER_SEEN, true);
            contentValues.put(QuestionsCommentsTable.IS_NEW, false);
            contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, question.presentorAction);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            long rows = db.insertWithOnConflict(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    QuestionsCommentsTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rows, showLog);
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting ques to db :"+sql.getMessage(), showLog);
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "postAskedQuestion:"+returnValue, showLog);
    }

    /**
     * Changes only the state of one question, matched by session id. Unlike postAskedQuestion, it
     * does not close other displayed questions. A null question is ignored.
     */
    public void postQuestionStatusChange(AudienceQuestion question){
        if(question == null)
            return;

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, question.presentorAction);

            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    contentValues, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "= ?",
                    new String[] {question.audienceQaSessionId});
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus:"+returnValue, showLog);
    }

    /**
     * Marks new answers as not new. A single id adds an upper bound on _id, and any other number
     * of ids adds no id bound. PUBLIC limits the update to state 2 and PRIVATE to state 1; any
     * other type applies no state filter.
     */
    public void postAllAnswersAsNotNew(final AnswerType type, int... ids) {
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(PresenterAnswersTable.IS_NEW, false);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            // Example: type PUBLIC with ids {40} gives "isNew = 1 AND _id <= 40 AND state = 2",
            // which clears only public answers stored at or before row 40.
            int rows = db.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
                    contentValues,
                    PresenterAnswersTable.IS_NEW + " = 1" +
                            (ids.length == 1 ? " AND " + PresenterAnswersTable.ID + " <= " + ids[0] : "") +
                            (type == AnswerType.PUBLIC ? (" AND " + PresenterAnswersTable.STATE + " = 2") :
                                    type == AnswerType.PRIVATE ? (" AND " + PresenterAnswersTable.STATE + " = 1") : ""),
                    null);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus NotNew:"+returnValue, showLog);
    }

    /**
     * Marks every new question as not new and, when a type is given, new answers of that
     * visibility as well. A null type leaves answers untouched. The logged flag reflects only the
     * last update run.
     */
    public void postConversationsAsNotNew(AnswerType type) {
        VmLog.dumpStack();
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.IS_NEW, false);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);

            int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    contentValues,
                    QuestionsCommentsTable.IS_NEW + " = 1", null);
            returnValue = (rows > 0);
            VmLog.v(TAG, "rows QuestionsCommentsTable:"+rows, showLog);

            // The same ContentValues serves both tables, because both isNew column constants are
            // the same name.
            if (type != null) {
                rows = db.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
                        contentValues,
                        PresenterAnswersTable.IS_NEW + " = 1" +
                                (type == AnswerType.PUBLIC ? (" AND " + PresenterAnswersTable.STATE + " = 2") :
                                        type == AnswerType.PRIVATE ? (" AND " + PresenterAnswersTable.STATE + " = 1") : ""),
                        null);
                returnValue = (rows > 0);
                VmLog.v(TAG, "rows PresenterAnswersTable:" + rows, showLog);
            }

        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus NotNew:"+returnValue, showLog);
    }

    /**
     * Clears new flags only up to the given bounds, the maxima getNewConversations returned, so
     * that rows arriving after those were read stay new. A bound of 0 or less skips that table.
     */
    public void postConversationsAsNotNew(AnswerType type, long questionTimestamp,
                                          long answerTimestamp) {
        VmLog.dumpStack();
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();

            // Example: with questionTimestamp 800, new questions stamped 500 and 800 are cleared,
            // while one stamped 900 that arrived later stays new.
            if (questionTimestamp > 0) {
                contentValues.put(QuestionsCommentsTable.IS_NEW, false);
                VmLog.v(TAG, "ContentValue :" + contentValues, showLog);

                int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                        contentValues,
                        QuestionsCommentsTable.IS_NEW + " = 1" + " AND "
                                + QuestionsCommentsTable.MSG_TIMESTAMP + " <= " + questionTimestamp,
                        null);
                returnValue = (rows > 0);
                VmLog.v(TAG, "rows QuestionsCommentsTable:" + rows, showLog);

            }

            // The put repeats the same "isNew" key already set for questions, so the values do not
            // change. Answers are bounded by answerTime rather than by their id.
            if (answerTimestamp > 0) {
                contentValues.put(PresenterAnswersTable.IS_NEW, false);
                VmLog.v(TAG, "ContentValue :" + contentValues, showLog);
                int rows = db.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
                        contentValues,
                        PresenterAnswersTable.IS_NEW + " = 1" + " AND "
                                + PresenterAnswersTable.ANSWER_TIME + " <= " + answerTimestamp,
                        null);
                returnValue = (rows > 0);
                VmLog.v(TAG, "rows PresenterAnswersTable:" + rows, showLog);
            }

        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus NotNew:"+returnValue, showLog);
    }

    /**
     * Clears the new flag on one question and on its answers, both matched by audienceQaSessionId.
     * A null id returns without touching the database.
     */
    public void postConversationAsNotNew(String audienceQaSessionId) {

        if (audienceQaSessionId == null) {
            return;
        }

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.IS_NEW, false);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);

            int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    contentValues,
                    QuestionsCommentsTable.IS_NEW + " = 1" +
                            " AND " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " = ?",
                    new String[] {audienceQaSessionId});
            returnValue = (rows > 0);
            VmLog.v(TAG, "rows QuestionsCommentsTable:"+rows, showLog);

            rows = db.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
                    contentValues,
                    PresenterAnswersTable.IS_NEW + " = 1" +
                            " AND " + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = ?",
                    new String[] {audienceQaSessionId});
            returnValue = (rows > 0);
            VmLog.v(TAG, "rows PresenterAnswersTable:" + rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus NotNew:"+returnValue, showLog);
    }

    /**
     * Sets viewerSeen to the given status, but only on rows where it is currently 0. Passing true
     * marks all unseen questions as seen; passing false changes nothing.
     */
    public void postAllQuestionsStatusViewerSeen(boolean status){
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.VIEWER_SEEN, status);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    contentValues,
                    QuestionsCommentsTable.VIEWER_SEEN + " = 0", null);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus:"+returnValue, showLog);
    }

    /**
     * Sets viewerSeen for one question matched by session id. A null id is ignored.
     */
    public void postQuestionStatusViewerSeen(String audienceQaSessionId, boolean status){

        if (audienceQaSessionId == null) {
            return;
        }

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.VIEWER_SEEN, status);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    contentValues, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "= ?",
                    new String[] {audienceQaSessionId});
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus:"+returnValue, showLog);
    }

    /**
     * Sets alreadyProjected for one question matched by session id. A null id is ignored.
     * postAskedQuestion later reads this flag so that it survives a replace.
     */
    public void postQuestionAlreadyProjectedStatus(String audienceQaSessionId, boolean status){

        if (audienceQaSessionId == null) {
            return;
        }

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.ALREADY_PROJECTED, status);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            int rows = db.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                    contentValues, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "= ?",
                    new String[] {audienceQaSessionId});
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "QuestionStatus:"+returnValue, showLog);
    }

    /**
     * Marks the N questions with the latest msg_timestamp as unseen. Example: 3 flags the three
     * newest rows; 0 flags none. The count is concatenated into the LIMIT clause, and SQLite
     * treats a negative LIMIT as no limit.
     */
    public void updateNewQuestionUnviewedStatus(int newestQuesCount){

        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            String sqlUpdateNewQuestion = "update " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " " +
                    "set " + QuestionsCommentsTable.VIEWER_SEEN + " = 0 " + "where " +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " in (select " +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " from " +
                    QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " order by " +
                    QuestionsCommentsTable.MSG_TIMESTAMP + " desc limit " + newestQuesCount + ")";
            VmLog.i(TAG, sqlUpdateNewQuestion);
            db.execSQL(sqlUpdateNewQuestion);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving messages from db" + sql.getMessage(), showLog);
        }
    }

    /**
     * Bulk-stores questions without a transaction, each as seen and not new, so a history load
     * never shows them as new. A failing row is logged and skipped. A null list returns at once.
     */
    public void postAskedQuestions(List<AudienceQuestion> questions ){

        if (questions == null) {
            return;
        }

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            for(AudienceQuestion question: questions) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(QuestionsCommentsTable.SLIDE_ID, question.slideId);
                contentValues.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY,
                        ViewMoteUtil.getUnformattedQuestion(question.askedQuestion));
                // A pexTime of 0 falls back to the question time, so every row gets a usable sort
                // key.
                contentValues.put(QuestionsCommentsTable.PEX_TIMESTAMP, question.pexTime == 0 ?
                        question.time : question.pexTime);
                contentValues.put(QuestionsCommentsTable.MSG_TIMESTAMP, question.time);
                contentValues.put(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID, question.audienceQaSessionId);
                contentValues.put(QuestionsCommentsTable.AUDIENCE_INFO_ID, question.audienceInfoId);
                contentValues.put(QuestionsCommentsTable.AUDIENCE_IMAGE_URL, question.audienceImageUrl);
                contentValues.put(QuestionsCommentsTable.AUDIENCE_NAME, question.audienceName);
                contentValues.put(QuestionsCommentsTable.FORMATTED_TIME, question.formattedTime);
                contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, question.presentorAction);
                contentValues.put(QuestionsCommentsTable.VIEWER_SEEN, true);
                contentValues.put(QuestionsCommentsTable.IS_NEW, false);

                // Questions in state 2 or above are flagged as projected. For others the column is
                // not put, so the REPLACE row falls back to the default 0 even if an earlier row
                // had it set.
                if(question.presentorAction >= 2)
                    contentValues.put(QuestionsCommentsTable.ALREADY_PROJECTED, true);

                VmLog.v(TAG, "ContentValue :" + contentValues, showLog);
                // CONFLICT_REPLACE on the UNIQUE audienceQaSessionId overwrites earlier copies.
                // The logged flag reflects only the last question.
                try {
                    long rows = db.insertWithOnConflict(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
                            QuestionsCommentsTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                    returnValue = true & rows > 0;
                    VmLog.v(TAG, "rows insert:" + rows, showLog);
                } catch (SQLException sql) {
                    VmLog.e(TAG, "Error in inserting ques to db :" + sql.getMessage(), showLog);
                    returnValue = false;
                }
            }

        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in inserting ques to db :" + sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "postAskedQuestion(s):"+returnValue, showLog);
    }

    /**
     * Adds a slide row and a placeholder like row for this audience member in two independent
     * steps. A failure in the first, such as a duplicate slide_id, is logged and does not stop the
     * second.
     */
    public void addRowToSlide(String slide_id,int slide_no,String audInfoId,String presentation_id) {

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SlideInfoTable.SLIDE_ID, slide_id);
            contentValues.put(SlideInfoTable.SLIDE_NO, slide_no);
            contentValues.put(SlideInfoTable.PRESENTATION_ID, presentation_id);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            long rowId = db.insertOrThrow(SlideInfoTable.SLIDE_INFO_TABLE, null, contentValues);
            returnValue = rowId > 0;
            VmLog.v(TAG, "rowId:"+rowId, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in adding slide info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "addRowToSlide:"+returnValue, showLog);

        // The like row has no likeId yet, which getLikeStatusForSlideId reads as CREATE. A second
        // call for the same slide and audience member throws under the table's ON CONFLICT FAIL
        // rule and is logged.
        returnValue = false;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(LikeInfoTable.SLIDE_ID, slide_id);
            contentValues.put(LikeInfoTable.AUDIENCE_INFO_ID, audInfoId);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            long rowsAffected = db.insertOrThrow(LikeInfoTable.LIKE_INFO_TABLE, null, contentValues);
            returnValue = rowsAffected > 0;
            VmLog.v(TAG, "rowsAffected:"+rowsAffected, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in adding slide's like info to db :"+sql.getMessage(), showLog);
        }
        VmLog.v(TAG, "addRowToSlide:"+returnValue, showLog);
    }

    /**
     * Convenience overload that passes no slide keys.
     */
    public void addRowsToSlide(List<CompletedSlide> slideIds, String audInfoId, String presentationId) {
        addRowsToSlide(slideIds, audInfoId, presentationId, null);
    }

    /**
     * Adds a slide row with slide number 0 and a placeholder like row for each completed slide.
     * The slideKeys argument is not read here.
     */
    public void addRowsToSlide(List<CompletedSlide> slideIds, String audInfoId, String presentationId, List<SlideKey> slideKeys) {
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        for (CompletedSlide slideId : slideIds) {
            // the like row is only added when the slide row could be inserted
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put(SlideInfoTable.SLIDE_ID, slideId.slideId);
                contentValues.put(SlideInfoTable.SLIDE_NO, 0);
                contentValues.put(SlideInfoTable.PRESENTATION_ID, presentationId);
                VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
                long rowId = db.insertOrThrow(SlideInfoTable.SLIDE_INFO_TABLE, null, contentValues);
                returnValue = rowId > 0;
                VmLog.v(TAG, "rowId:"+rowId, showLog);

                ContentValues likeContentValues = new ContentValues();
                likeContentValues.put(LikeInfoTable.SLIDE_ID, slideId.slideId);
                likeContentValues.put(LikeInfoTable.AUDIENCE_INFO_ID, audInfoId);
                VmLog.v(TAG, "ContentValue :"+likeContentValues, showLog);
                // IGNORE overrides the table's FAIL rule, so a placeholder for an existing (slide,
                // audience) pair is silently skipped instead of throwing.
                long rowsAffected = db.insertWithOnConflict(LikeInfoTable.LIKE_INFO_TABLE, LikeInfoTable.ID,
                        likeContentValues, SQLiteDatabase.CONFLICT_IGNORE);
                returnValue = rowsAffected > 0;
                VmLog.v(TAG, "rowsAffected:"+rowsAffected, showLog);
            } catch (SQLException sql) {
                VmLog.e(TAG, "Error in adding slide's like info to db :"+sql.getMessage(), showLog);
                returnValue = false;
            }
        }
        VmLog.v(TAG, "addRowToSlide:" + returnValue, showLog);
    }

    /**
     * Lists the ids of slides whose thumbnail is still NULL, so the caller knows which thumbnails
     * to fetch. It returns an empty list, never null, on no rows or an error.
     */
    public List<String> getSlideIdsWithNoThumbs(){
        List<String> nullThumbSlideIds = new ArrayList<>();
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(SlideInfoTable.SLIDE_INFO_TABLE,
                    new String[] {SlideInfoTable.SLIDE_ID},
                    SlideInfoTable.THUMBNAIL_INFO + " is NULL",
                    null, null, null, null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String slideId = cursor.getString(cursor.getColumnIndex(SlideInfoTable.SLIDE_ID));
                    nullThumbSlideIds.add(slideId);
                }
            }
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving empty thumb slideIds from db"+sql.getMessage(), showLog);

        } finally{
            if(cursor!=null)
                cursor.close();
        }

        return nullThumbSlideIds;
    }

    /**
     * Writes a slide with its thumbnail through a REPLACE insert keyed on the UNIQUE slide_id.
     * This creates the row when it is absent.
     */
    public void addThumbnailToSlide(byte[] thumbnail, String slide_id, int slide_no, String presentation_id) {

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SlideInfoTable.SLIDE_ID, slide_id);
            contentValues.put(SlideInfoTable.SLIDE_NO, slide_no);
            contentValues.put(SlideInfoTable.PRESENTATION_ID, presentation_id);
            contentValues.put(SlideInfoTable.THUMBNAIL_INFO, thumbnail);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            // REPLACE deletes the old row first, so existing notes, their timestamp and the like
            // columns are lost and return to their defaults. To keep them, use the two-argument
            // overload, which updates in place.
            long rowId = db.insertWithOnConflict(SlideInfoTable.SLIDE_INFO_TABLE,
                    SlideInfoTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            returnValue = rowId > 0;
            VmLog.v(TAG, "rowId:"+rowId, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating thumbnail info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "addThumbnail:"+returnValue, showLog);
    }

    /**
     * Sets only the thumbnail on an existing slide row matched by slide_id. When no row exists,
     * nothing is written and the result logs false.
     */
    public void addThumbnailToSlide(byte[] thumbnail, String slide_id) {

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SlideInfoTable.THUMBNAIL_INFO, thumbnail);
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            long rowId = db.update(SlideInfoTable.SLIDE_INFO_TABLE, contentValues,
                    SlideInfoTable.SLIDE_ID + " = ?", new String[] {slide_id});
            returnValue = rowId > 0;
            VmLog.v(TAG, "rowId:"+rowId, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating thumbnail info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "addThumbnail:"+returnValue, showLog);
    }

    /**
     * Saves the viewer's notes for a slide, stamped with the current time. It only updates an
     * existing slide row; when there is none, nothing is stored.
     */
    public void updateSlideNotes(String slideId, String notes) {
        boolean returnValue = false;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(SlideInfoTable.NOTES, notes);
            contentValues.put(SlideInfoTable.NOTES_TIMESTAMP, System.currentTimeMillis());

            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            int rows = db.update(SlideInfoTable.SLIDE_INFO_TABLE,
                    contentValues, SlideInfoTable.SLIDE_ID + " = ?", new String[] { slideId });
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating slide info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "updateSlideInfo:"+returnValue, showLog);
    }

    /**
     * Replaces the whole likes table with the server's list in one transaction. The delete and all
     * inserts commit together or not at all: an insert failure, such as a duplicate (slide,
     * audience) pair, skips setTransactionSuccessful and rolls back the delete as well.
     */
    public void saveAudienceLikes(AudienceLikes audienceLikes){

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            db.beginTransaction();

            // delete existing likes
            db.delete(LikeInfoTable.LIKE_INFO_TABLE, null, null);

            // Each like is written with a plain insert, so the table's UNIQUE(slideId,
            // audienceInfoId) rule makes a duplicate pair in the input abort the whole save.
            for (Like like: audienceLikes.getAudienceLikes()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(LikeInfoTable.LIKE_ID, like.getId());
                contentValues.put(LikeInfoTable.LIKE_RESPONSE, ViewMoteUtil.isEnabled(like.getResponse()));
                contentValues.put(LikeInfoTable.TALK_ID, like.getTalkId());
                contentValues.put(LikeInfoTable.SLIDE_ID, like.getSlideId());
                contentValues.put(LikeInfoTable.TIMESTAMP, like.getTime());
                contentValues.put(LikeInfoTable.AUDIENCE_EMOTIONAL_ID, like.getAudienceEmotionalId());
                contentValues.put(LikeInfoTable.AUDIENCE_INFO_ID, like.getAudienceInfoId());
                VmLog.v(TAG, "ContentValue :" + contentValues, showLog);

                long rowId = db.insertOrThrow(LikeInfoTable.LIKE_INFO_TABLE, null, contentValues);
                returnValue = rowId > 0;
                VmLog.v(TAG, "rowsAffected:" + rowId, showLog);
            }

            // Reached only when every insert succeeded; endTransaction in finally then commits.
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in saving audience likes info to db :" + sql.getMessage(), showLog);
            returnValue = false;
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "saveAudienceLikes:" + returnValue, showLog);
    }

    /**
     * Replaces the whole votes table with the given list in one transaction, so readers never see
     * a half-written set. A failing insert, for example a repeated voteId, rolls back the delete
     * too.
     */
    public void saveAudienceVotes(List<Vote> audienceVotes){

        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            db.beginTransaction();

            // delete existing votes
            db.delete(AudienceVotesTable.AUDIENCE_VOTES_TABLE, null, null);

            for (Vote vote: audienceVotes) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(AudienceVotesTable.RESOURCE_ID, vote.resourceId);
                contentValues.put(AudienceVotesTable.AUDIENCE_TALK_MAPPING_ID, vote.audienceTalkMappingId);
                contentValues.put(AudienceVotesTable.VOTE_ID, vote.voteId);
                contentValues.put(AudienceVotesTable.TIME, vote.time);
                contentValues.put(AudienceVotesTable.TALK_ID, vote.talkId);
                // Any vote value other than 1 is stored as 0 (a downvote). The vote queries read 1
                // as up and everything else as down.
                contentValues.put(AudienceVotesTable.VOTE, vote.vote == 1);
                contentValues.put(AudienceVotesTable.RESOURCE_TYPE, vote.resourceType);
                VmLog.v(TAG, "ContentValue :" + contentValues, showLog);

                long rowId = db.insertOrThrow(AudienceVotesTable.AUDIENCE_VOTES_TABLE, null, contentValues);
                returnValue = rowId > 0;
                VmLog.v(TAG, "rowsAffected:" + rowId, showLog);
            }

            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in saving audience votes info to db :" + sql.getMessage(), showLog);
            returnValue = false;
        } finally {
            db.endTransaction();
        }

        VmLog.v(TAG, "saveAudienceVotes:" + returnValue, showLog);
    }

    /**
     * Upserts one vote. CONFLICT_REPLACE on the UNIQUE voteId replaces an earlier version of the
     * same vote, while a vote with a new id is added alongside any other row of the same voter.
     */
    public void updateAudienceVote(Vote vote) {
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(AudienceVotesTable.RESOURCE_ID, vote.resourceId);
            contentValues.put(AudienceVotesTable.AUDIENCE_TALK_MAPPING_ID, vote.audienceTalkMappingId);
            contentValues.put(AudienceVotesTable.VOTE_ID, vote.voteId);
            contentValues.put(AudienceVotesTable.TIME, vote.time);
            contentValues.put(AudienceVotesTable.TALK_ID, vote.talkId);
            contentValues.put(AudienceVotesTable.VOTE, vote.vote == 1);
            contentValues.put(AudienceVotesTable.RESOURCE_TYPE, vote.resourceType);
            VmLog.v(TAG, "ContentValue :" + contentValues, showLog);

            long rows = db.insertWithOnConflict(AudienceVotesTable.AUDIENCE_VOTES_TABLE,
                    AudienceVotesTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating slide vote info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "updateAudienceVote:" + returnValue, showLog);
    }

    /**
     * Updates the like fields of the existing row for (slide, audience member) from the given
     * like. The slide and audience columns are left as they are, and when no row exists nothing is
     * written.
     */
    public void updateSlideLikeStatus(String slideId, String audienceInfoId, Like like){
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(LikeInfoTable.LIKE_ID, like.getId());
            contentValues.put(LikeInfoTable.LIKE_RESPONSE, ViewMoteUtil.isEnabled(like.getResponse()));
            contentValues.put(LikeInfoTable.TALK_ID, like.getTalkId());
            contentValues.put(LikeInfoTable.TIMESTAMP, like.getTime());
            contentValues.put(LikeInfoTable.AUDIENCE_EMOTIONAL_ID, like.getAudienceEmotionalId());
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            int rows = db.update(LikeInfoTable.LIKE_INFO_TABLE, contentValues,
                    LikeInfoTable.SLIDE_ID + "= ?" + " AND " + LikeInfoTable.AUDIENCE_INFO_ID + " = ?",
                    new String[] {slideId, audienceInfoId});
            returnValue = rows > 0;
            VmLog.v(TAG, "rows:"+rows, showLog);
        }catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating slide like info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "updateSlideInfo:"+returnValue, showLog);
    }

    /**
     * Upserts a like for the slide and audience member carried inside the like object. REPLACE
     * overrides the table's FAIL rule on the UNIQUE (slideId, audienceInfoId) pair, so an existing
     * row is replaced rather than rejected.
     */
    public void addOrUpdateAudienceSlideLikeStatus(Like like){
        boolean returnValue = false;
        SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(LikeInfoTable.LIKE_ID, like.getId());
            contentValues.put(LikeInfoTable.LIKE_RESPONSE, ViewMoteUtil.isEnabled(like.getResponse()));
            contentValues.put(LikeInfoTable.TALK_ID, like.getTalkId());
            contentValues.put(LikeInfoTable.SLIDE_ID, like.getSlideId());
            contentValues.put(LikeInfoTable.TIMESTAMP, like.getTime());
            contentValues.put(LikeInfoTable.AUDIENCE_EMOTIONAL_ID, like.getAudienceEmotionalId());
            contentValues.put(LikeInfoTable.AUDIENCE_INFO_ID, like.getAudienceInfoId());
            VmLog.v(TAG, "ContentValue :"+contentValues, showLog);
            long rows = db.insertWithOnConflict(LikeInfoTable.LIKE_INFO_TABLE,
                    LikeInfoTable.ID, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            returnValue = rows > 0;
            VmLog.v(TAG, "rows insertWithOnConflict:"+rows, showLog);
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in updating slide like info to db :"+sql.getMessage(), showLog);
        }

        VmLog.v(TAG, "updateSlideInfo:"+returnValue, showLog);
    }

    /**
     * True only when exactly one distinct like id exists for this slide with response 1 for the
     * current audience-talk mapping id. The UNIQUE pair limits this to at most one row.
     */
    public boolean getMyLikeStatusForSlideId (String slideId){
        boolean isLikeSlide = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // The unquoted RESPONSE refers to the response column; SQLite matches column names
            // without regard to case.
            String sqlThumbnail = "SELECT DISTINCT(" + LikeInfoTable.LIKE_ID + ")" +
                    " FROM " + LikeInfoTable.LIKE_INFO_TABLE +
                    " WHERE " + LikeInfoTable.SLIDE_ID + "=?" +
                    " AND RESPONSE = " + 1 +
                    " AND " + LikeInfoTable.AUDIENCE_INFO_ID + "=?";

            cursor = db.rawQuery(sqlThumbnail, new String[] {String.valueOf(slideId),
                    String.valueOf(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())});
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getCount() == 1)
                    isLikeSlide = true;
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return  isLikeSlide;
    }

    /**
     * Counts distinct like ids with response 1 for the slide across all audience members. It
     * returns 0 when there are none or when the query throws.
     */
    public int getAudienceLikeCountForSlideId (String slideId){
        int likeCount = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sqlThumbnail = "SELECT DISTINCT(" + LikeInfoTable.LIKE_ID +  ")" +
                    " FROM " + LikeInfoTable.LIKE_INFO_TABLE +
                    " WHERE " + LikeInfoTable.SLIDE_ID + "=?" +
                    " AND RESPONSE = " + 1;

            cursor = db.rawQuery(sqlThumbnail, new String[] {String.valueOf(slideId)});
            if (cursor != null && cursor.moveToFirst())
                likeCount = cursor.getCount();
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like count from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return likeCount;
    }

    /**
     * Returns the thumbnail bytes for a slide, or null when the slide has no row, has no thumbnail
     * yet, or the query throws.
     */
    public byte[] getThumbnailForSlideId(String slideId){
        byte[] thumbnail = null;
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(SlideInfoTable.SLIDE_INFO_TABLE,
                    new String[] {SlideInfoTable.THUMBNAIL_INFO},
                    SlideInfoTable.SLIDE_ID+ "= ?",
                    new String[]{slideId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                thumbnail = cursor.getBlob(cursor.getColumnIndex(SlideInfoTable.THUMBNAIL_INFO));
            }
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving thumbnail from db" + sql.getMessage(), showLog);
        }finally {
            if (cursor != null)
                cursor.close();
        }
        return  thumbnail;
    }

    /**
     * Maps each slide id to whether this audience member's like row has response 1. Slides without
     * a like row are absent from the map, and the map is empty, never null, on error.
     */
    public Map<String, Boolean> getLikeStatusOfAllSlides(String audienceInfoId){
        Map<String, Boolean> likesMap = new HashMap<>();
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(LikeInfoTable.LIKE_INFO_TABLE,
                    new String[]{LikeInfoTable.LIKE_RESPONSE, LikeInfoTable.SLIDE_ID},
                    LikeInfoTable.AUDIENCE_INFO_ID + "= ?",
                    new String[]{audienceInfoId}, null, null, null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    boolean isAudienceLikeSlide = cursor.getInt(cursor.getColumnIndex(
                            LikeInfoTable.LIKE_RESPONSE)) == 1;
                    String slideId = cursor.getString(cursor.getColumnIndex(LikeInfoTable.SLIDE_ID));
                    likesMap.put(slideId, isAudienceLikeSlide);
                }
            }
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving all like status from db" + sql.getMessage(), showLog);
        }finally{
            if (cursor != null)
                cursor.close();
        }

        return  likesMap;
    }

    /**
     * Tells the caller how to handle the like for a slide. CREATE is returned when there is no row
     * or the row has no likeId yet (the placeholder from addRowToSlide); otherwise LIKED or
     * UNLIKED is chosen from the response flag.
     */
    public LikeInfoRowStatus getLikeStatusForSlideId(String slideId, String audienceInfoId){
        LikeInfoRowStatus likeInfoRowStatus = LikeInfoRowStatus.CREATE;
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(LikeInfoTable.LIKE_INFO_TABLE,
                    new String[]{LikeInfoTable.LIKE_RESPONSE, LikeInfoTable.LIKE_ID},
                    LikeInfoTable.SLIDE_ID + "= ?" + " AND " + LikeInfoTable.AUDIENCE_INFO_ID + "= ?",
                    new String[]{slideId, audienceInfoId}, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                boolean isAudienceLikeSlide = cursor.getInt(cursor.getColumnIndex(
                        LikeInfoTable.LIKE_RESPONSE)) == 1;
                String likedId = cursor.getString(cursor.getColumnIndex(LikeInfoTable.LIKE_ID));

                // A placeholder row has a NULL likeId even though its response defaults to 0, so
                // checking the id keeps it from reading as UNLIKED.
                if(likedId != null){
                    likeInfoRowStatus = isAudienceLikeSlide ? LikeInfoRowStatus.LIKED : LikeInfoRowStatus.UNLIKED;
                }
            }
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        }finally {
            if (cursor != null)
                cursor.close();
        }
        return likeInfoRowStatus;
    }

    /**
     * Returns the emotional id stored for this slide and audience member, or null when there is no
     * row, the column is empty or the query throws.
     */
    public String getAudienceEmotionalIdOfCurrentUserForSlideId(String slideId, String audienceInfoId){

        String audienceEmotionalId = null;
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(LikeInfoTable.LIKE_INFO_TABLE,
                    new String[]{LikeInfoTable.AUDIENCE_EMOTIONAL_ID},
                    LikeInfoTable.SLIDE_ID + "= ?" + " AND " + LikeInfoTable.AUDIENCE_INFO_ID + " = ?",
                    new String[]{slideId, audienceInfoId}, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                audienceEmotionalId = cursor.getString(cursor.getColumnIndex(
                        LikeInfoTable.AUDIENCE_EMOTIONAL_ID));
                VmLog.v(TAG, "audienceEmotionalId :" + audienceEmotionalId);
            }
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving audience emotional id from db" + sql.getMessage(), showLog);
        }finally {
            if (cursor != null)
                cursor.close();
        }
        return audienceEmotionalId;
    }

    /**
     * Returns an open cursor over the slide's notes and their timestamp; the caller must close it.
     * It is null when the query throws.
     */
    public Cursor getNotesForSlideId(String slideId){
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.query(SlideInfoTable.SLIDE_INFO_TABLE,
                    new String[] {SlideInfoTable.NOTES, SlideInfoTable.NOTES_TIMESTAMP},
                    SlideInfoTable.SLIDE_ID+ "= ?",
                    new String[] { slideId }, null, null, null);
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving notes from db" + sql.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Builds the new-conversations cursor up to fixed bounds, so that the list matches what a
     * later postConversationsAsNotNew with the same bounds will clear. A row is included when its
     * question is new with msg_timestamp at or below maxNewQuesId, or when its answer is new with
     * answerTime at or below maxNewAnsId.
     */
    public NewConversationsData getNewConversations(long maxNewQuesId, long maxNewAnsId) {

        NewConversationsData newConversationsData = new NewConversationsData();

        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            newConversationsData.newConversationsCursor = db.rawQuery(
                    "select q.*, " +
                    "answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
                    QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                    PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
                    "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where (q." +
                    QuestionsCommentsTable.IS_NEW + " = 1 and q." +
                    QuestionsCommentsTable.MSG_TIMESTAMP + " <= " + maxNewQuesId +
                    ") or (a." + PresenterAnswersTable.IS_NEW + " = 1 and a." +
                    PresenterAnswersTable.ANSWER_TIME + " <= " + maxNewAnsId + ")" +
                    " order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc", null);

            // The bounds are echoed back unchanged; the counts in the returned object are left as
            // the object created them.
            newConversationsData.maxNewQuesId = maxNewQuesId;
            newConversationsData.maxNewAnsId = maxNewAnsId;

        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving messages from db" + sql.getMessage(), showLog);
        }
        return newConversationsData;
    }

    /**
     * Returns a cursor over all new rows together with the current maxima and counts of new
     * questions and new answers. These maxima are the bounds a caller passes back to the bounded
     * query and to postConversationsAsNotNew.
     */
    public NewConversationsData getNewConversations() {
        NewConversationsData newConversationsData = new NewConversationsData();
        Cursor cursor = null;

        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            newConversationsData.newConversationsCursor = db.rawQuery(newConversationsSql, null);
            // Example: two new questions stamped 500 and 800 give maxNewQuesId 800 and
            // countNewQues 2.
            cursor = db.rawQuery(newConversationsCountSql, null);

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                newConversationsData.maxNewQuesId = cursor.getLong(cursor.getColumnIndex("maxQId"));
                newConversationsData.countNewQues = cursor.getInt(cursor.getColumnIndex("qCount"));
                cursor.close();
            }

            // The same maximum-and-count step for answers, using answerTime as the bound, which is
            // the column the bounded methods compare.
            cursor = db.rawQuery("select max(" +  PresenterAnswersTable.ANSWER_TIME +
                    ") maxAId, count(" + PresenterAnswersTable.ID + ") aCount from " +
                    PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " where "
                    + PresenterAnswersTable.IS_NEW + " = 1", null);

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                newConversationsData.maxNewAnsId = cursor.getLong(cursor.getColumnIndex("maxAId"));
                newConversationsData.countNewAns = cursor.getInt(cursor.getColumnIndex("aCount"));
                cursor.close();
            }

        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving messages from db" + sql.getMessage(), showLog);
        }

        VmLog.e(TAG, "getNewConversations :: " + newConversationsData);
        VmLog.dumpStack();

        return newConversationsData;
    }

    /**
     * Returns a cursor over the questions of one slide, with its thumbnail and slide number from
     * an inner join, so questions on a slide without a slide row are left out. The caller closes
     * the cursor.
     */
    public Cursor getConversations(String slideId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sql = "select thumbnail_info, slide_no," +" q.* from " + SlideInfoTable.SLIDE_INFO_TABLE +" s, "
                    + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +" q where " +
                    "s."+SlideInfoTable.SLIDE_ID+" = "+"q."+QuestionsCommentsTable.SLIDE_ID +" and "
                    +"q."+QuestionsCommentsTable.SLIDE_ID +" = ?";
            cursor = db.rawQuery(sql, new String[] {String.valueOf(slideId)});
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving messages from db" + sql.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Returns a cursor over the viewer's own non-new conversations, matched on audienceInfoId
     * against the current audience-talk mapping id. The global sort setting picks between the
     * by-time query and the vote-ranked one. The caller closes the cursor.
     */
    public Cursor getMyConversations() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // The by-time branch orders by pex_timestamp. The vote branch uses the same
            // vote-summary join as the shared queries, so both list views rank identically.
            if (ViewMoteUtil.INSTANCE.isSortByTimeEnabled()) {
                String sql = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
                        QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                        PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a  on a." +
                        PresenterAnswersTable.AUDIENCE_QA_SESSION_ID +" = q." +
                        QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                        QuestionsCommentsTable.AUDIENCE_INFO_ID + " = ?" + " and q." +
                        QuestionsCommentsTable.IS_NEW + " = 0 order by " +
                        QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

                cursor = db.rawQuery(sql, new String[] {
                        String.valueOf(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())});
            } else {
                String sql = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen, " +
                        "vSQ." + AudienceVotesTable.VOTE + ", " +
                        "vSQ.vCount from " +
                        QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                        PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a " +
                        "on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
                        QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID +
                        " left join " + "(select " + " resourceid, " +
                        AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
                        AudienceVotesTable.AUDIENCE_VOTES_TABLE +
                        " where " + AudienceVotesTable.VOTE + " = 1 group by resourceid," +
                        AudienceVotesTable.VOTE +" union select " + " resourceid, " +
                        AudienceVotesTable.VOTE + ", count(" + AudienceVotesTable.VOTE + ") vcount from " +
                        AudienceVotesTable.AUDIENCE_VOTES_TABLE +
                        " where " + AudienceVotesTable.VOTE + " = 0 and resourceid not in" + "(select distinct resourceid from " +
                        AudienceVotesTable.AUDIENCE_VOTES_TABLE +
                        " where " + AudienceVotesTable.VOTE + " =1 " + ") group by resourceid," +
                        AudienceVotesTable.VOTE + " order by " +
                        AudienceVotesTable.VOTE +" desc,vcount desc)" +
                        " vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = q." +
                        QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID +
                        " where " + QuestionsCommentsTable.AUDIENCE_INFO_ID + " = ?" +
                        " and q." + QuestionsCommentsTable.IS_NEW + " = 0 order by vSQ." +
                        AudienceVotesTable.VOTE + " desc, vSQ.vCount desc, q." +
                        QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

                cursor = db.rawQuery(sql, new String[] {
                        String.valueOf(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())});
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving messages from db" + sql.getMessage(), showLog);
        }

        return cursor;
    }

    /**
     * Picks the projected-conversations query for the current sort setting and returns its cursor,
     * or null on error. The caller closes the cursor.
     */
    public Cursor getProjectedConversations(){

        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sql = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? projectedConversationsSortByTime :
                    projectedConversationsSortByVote;
            cursor = db.rawQuery(sql, null);
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving messages from db"+sql.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Picks the unanswered-conversations query for the current sort setting and returns its
     * cursor, or null on error. The caller closes the cursor.
     */
    public Cursor getUnansweredConversations(){

        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sql = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? unansweredConversationsSortByTime :
                    unansweredConversationsSortByVote;
            cursor = db.rawQuery(sql,null);
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving messages from db"+sql.getMessage(), showLog);
        }

        return cursor;
    }

    /**
     * Counts upvotes and downvotes for one question by grouping its votes on the vote value.
     * Example: three rows with vote 1 and one with vote 0 give upVotes 3 and downVotes 1. Counts
     * left unset when there are no votes or on error.
     */
    public VotesCount getVotesCountForQuestion(String resourceId) {

        VotesCount votesCount = new VotesCount();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.rawQuery("select count(vote) vote_count, vote, resourceId from "
                    + AudienceVotesTable.AUDIENCE_VOTES_TABLE
                    + " where resourceId=?" + " group by resourceId, vote",
                    new String[] {String.valueOf(resourceId)});

            // getCount is checked first, and moveToNext then starts from before the first row, so
            // each group row is read once.
            if (cursor != null && cursor.getCount() > 0) {
                while(cursor.moveToNext()) {
                    boolean vote = cursor.getInt(cursor.getColumnIndex(AudienceVotesTable.VOTE))
                            ==  1;
                    int count = cursor.getInt(cursor.getColumnIndex(AudienceVotesTable.VOTE_COUNT));
                    if (vote) {
                        votesCount.upVotes = count;
                    } else {
                        votesCount.downVotes = count;
                    }
                }
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving messages from db"+sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return votesCount;
    }

    /**
     * Reports the given voter's own vote on a question: its voteId, with upVotes or downVotes set
     * to 1. When more than one row matches, only the first is read. Both stay unset when the voter
     * has not voted.
     */
    public VotesCount getMyVoteForQuestion(String resourceId, String audienceTalkMappingId) {
        VotesCount votesCount = new VotesCount();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = db.rawQuery("select vote, voteId from "
                    + AudienceVotesTable.AUDIENCE_VOTES_TABLE
                    + " where resourceId=?"
                    + " and " + AudienceVotesTable.AUDIENCE_TALK_MAPPING_ID + "=?",
                    new String[] {String.valueOf(resourceId), String.valueOf(audienceTalkMappingId)});

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() >= 1) {
                boolean vote = cursor.getInt(cursor.getColumnIndex(AudienceVotesTable.VOTE))
                        == 1;
                votesCount.voteId = cursor.getString(cursor.getColumnIndex(AudienceVotesTable.VOTE_ID));
                if (vote) {
                    votesCount.upVotes = 1;
                } else {
                    votesCount.downVotes = 1;
                }
            }
        } catch (SQLException sql) {
            VmLog.e(TAG, "Error in retrieving like status from db" + sql.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return votesCount;
    }

    /**
     * Picks the all-conversations query for the current sort setting and returns its cursor, or
     * null on error. The caller closes the cursor.
     */
    public Cursor getAllConversations(){

        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sql = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? allConversationsSortByTime :
                    allConversationsSortByVote;
            cursor = db.rawQuery(sql, null);
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving messages from db"+sql.getMessage(), showLog);
        }

        return cursor;
    }

    /**
     * Returns slide-joined questions as two groups combined with UNION ALL: rows with state above
     * 0 and rows with state 0, each sorted by pex_timestamp inside its own subquery. The outer
     * query has no ORDER BY of its own. The caller closes the cursor.
     */
    public Cursor getConversations(){
        Cursor cursor = null;
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String sql = "select * from (select thumbnail_info, slide_no,"+" q.* from " + SlideInfoTable.SLIDE_INFO_TABLE +" s, "
                    + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +" q where " +
                    "s."+SlideInfoTable.SLIDE_ID+" = "+
                    "q."+QuestionsCommentsTable.SLIDE_ID +" and "+
                    "q."+QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY +" > 0 order by "+
                    QuestionsCommentsTable.PEX_TIMESTAMP + " desc) union all " +
                    "select * from (select thumbnail_info, slide_no,"+" q.* from " + SlideInfoTable.SLIDE_INFO_TABLE +" s, "
                    + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +" q where " +
                    "s."+SlideInfoTable.SLIDE_ID+" = "+
                    "q."+QuestionsCommentsTable.SLIDE_ID +" and "+
                    "q."+QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY +" = 0 order" + " by "+
                    QuestionsCommentsTable.PEX_TIMESTAMP + " desc)";
            cursor = db.rawQuery(sql,null);
        }catch (SQLException sql){
            VmLog.e(TAG, "Error in retrieving messages from db"+sql.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Empties the session tables one delete at a time, without a transaction, so an error part-way
     * leaves the earlier tables already cleared. Registered talks and encrypted values are not
     * deleted.
     */
    public void clearAllTablesData(){
        try{
            SQLiteDatabase db = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            db.delete(PresentationInfoTable.PRESENTATION_INFO_TABLE,null,null);
            db.delete(SlideInfoTable.SLIDE_INFO_TABLE,null,null);
            db.delete(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,null,null);
            db.delete(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,null,null);
            db.delete(LikeInfoTable.LIKE_INFO_TABLE,null,null);
            db.delete(AudienceVotesTable.AUDIENCE_VOTES_TABLE,null,null);
            VmLog.i(TAG, "Cleared all tables from db", showLog);

        }catch (SQLException sql){
            VmLog.e(TAG, "Error in clearing all tables from db"+sql.getMessage(), showLog);
        }
    }
}
