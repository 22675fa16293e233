/*
 * Shows the conversations marked as new in the local database, using a dialog-style window with a
 * header that counts new questions and replies. When it opens, it swaps the stored theme for a
 * poll-dialog variant, and it restores the original theme on dismiss. The highest new question and
 * answer ids are captured on first load. Vote events from PEX refresh the list within those ids,
 * and the close button uses them to mark the conversations as no longer new.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.adapter.QuestionsCursorAdapter;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.NewConversationsData;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public class NewQuestionsListActivity extends BaseActivity
{

    private static final String TAG = NewQuestionsListActivity.class.getSimpleName();

    private TextView dialogHeaderText;

    QuestionsCursorAdapter conversationCursorAdapter;

    private ListView newQuestionsList;

    private View closeBtn;

    private int newQuesCount, newReplyCount;

    private String talkId;

    /**
     * Both bounds come from the first load and are passed to every later query and to
     * postConversationsAsNotNew.
     */
    private long maxNewAnsId = 0;
    private long maxNewQuesId = 0;

    private static final String APP_THEME_STATE_KEY = "app_theme_state";

    private int appTheme;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // On recreation the original theme is written back before initTheme reads it. Without
        // this, initTheme would read the dialog variant it stored earlier, keep it as the
        // original, and map it to the light variant.
        if (savedInstanceState != null && savedInstanceState.containsKey(APP_THEME_STATE_KEY))
        {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(),
                    ThemeUtils.VmTheme.fromInteger(savedInstanceState.getInt(APP_THEME_STATE_KEY)));
        }
        initTheme();
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.new_questions_layout);
        initFromIntent();
        initViews();

        showNewQuestions();
    }

    /**
     * Dark maps to the dark dialog variant; every other theme maps to the light one.
     */
    private void initTheme(){
        appTheme = ViewMoteUtil.INSTANCE.getVmTheme(this);
        VmLog.e(TAG, "initTheme appTheme = " + ThemeUtils.VmTheme.fromInteger(appTheme));
        handleThemeChangeNeeded = false;
        if(appTheme == ThemeUtils.VmTheme.THEME_DARK.getNumVal()){
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK_POLL_DIALOG);
        }else{
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT_POLL_DIALOG);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // The PEX callback moves to the UI thread before it queries the database and swaps the
        // cursor.
        voteChangeRunnable = new CommandRunnable()
        {
            @Override
            public void execute(final PEXMessageChangeResponse pexChangeResponse)
            {
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        updateNewQuestions(pexChangeResponse.data.vote.resourceId);
                    }

                });
            }
        };
    }

    protected void initFromIntent()
    {
        if (getIntent() != null)
        {
            talkId = getIntent().getStringExtra("talk_id_intent");
        }
    }

    private void initViews()
    {
        dialogHeaderText = (TextView) findViewById(R.id.dialog_header_text);
        newQuestionsList = (ListView) findViewById(android.R.id.list);
        closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the close button marks the shown conversations as not new; back dismisses
                // without doing so.
                changeNewQuestionsToNotNew();
                dismissQuesDialog();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        dismissQuesDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(APP_THEME_STATE_KEY, appTheme);
    }

    @Override
    protected void onDestroy()
    {
        if (conversationCursorAdapter != null)
        {
            // Replacing the cursor with null makes CursorAdapter close the old cursor.
            conversationCursorAdapter.changeCursor(null);
        }
        super.onDestroy();
    }

    /**
     * Writes back the theme held in appTheme, undoing initTheme's swap, and skips the exit
     * animation.
     */
    private void dismissQuesDialog(){
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.NEW_CONVERSATION_DIALOG_CLOSED);
        tasksOnBackPress();
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.fromInteger(appTheme));
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, 0);
    }

    public void showNewQuestions()
    {
        NewConversationsData newConversationsData = ViewmoteDBContract.getInstance().getNewConversations();
        maxNewQuesId = newConversationsData.maxNewQuesId;
        maxNewAnsId = newConversationsData.maxNewAnsId;
        // With no cursor the dialog closes at once through onBackPressed, which still restores the
        // theme.
        if(newConversationsData.newConversationsCursor == null){
            onBackPressed();
            return;
        }

        newQuesCount = newConversationsData.countNewQues;
        newReplyCount = newConversationsData.countNewAns;
        String newQuesStr = getResources().getQuantityString(R.plurals.new_questions_count, newQuesCount, newQuesCount);
        String newRepliesStr = getResources().getQuantityString(R.plurals.new_reply_count, newReplyCount, newReplyCount);
        dialogHeaderText.setText("");

        // Example: 2 questions and 1 reply give "<2 questions>, <1 reply>"; 0 questions and 3
        // replies give the replies text alone; with both at 0 the header stays empty.
        if(newQuesCount > 0){
            dialogHeaderText.setText(newQuesStr);
            if(newReplyCount > 0){
                dialogHeaderText.append(", " + newRepliesStr);
            }
        }else if(newReplyCount > 0){
            dialogHeaderText.setText(newRepliesStr);
        }

        conversationCursorAdapter = new QuestionsCursorAdapter(this, newConversationsData.newConversationsCursor, talkId);
        newQuestionsList.setAdapter(conversationCursorAdapter);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.NEW_CONVERSATION_DIALOG_SHOWN);
    }

    /**
     * Skips a vote on a question id above maxNewQuesId when that bound is set; a null id, as sent
     * by processPexSuccess, always refreshes.
     */
    public void updateNewQuestions(String newQuesId)
    {
        if(newQuesId != null)
        {
            if (maxNewQuesId > 0 && Long.valueOf(newQuesId) > maxNewQuesId)
            {
                return;
            }
        }

        NewConversationsData newConversationsData = ViewmoteDBContract.getInstance().getNewConversations(maxNewQuesId, maxNewAnsId);

        if(newConversationsData.newConversationsCursor == null)
            return;

        changeCursor(newConversationsData.newConversationsCursor);
    }

    /**
     * Reuses the adapter when both the adapter and the cursor exist; otherwise it builds a new
     * adapter, even for a null cursor.
     */
    private void changeCursor(Cursor cursor)
    {
        if (conversationCursorAdapter != null && cursor != null)
        {
            conversationCursorAdapter.changeCursor(cursor);
        }
        else
        {
            conversationCursorAdapter = new QuestionsCursorAdapter(this,
                    cursor, talkId);
            newQuestionsList.setAdapter(conversationCursorAdapter);
        }
    }

    public void changeNewQuestionsToNotNew()
    {
        ViewmoteDBContract.getInstance().postConversationsAsNotNew(AnswerType.ALL, maxNewQuesId, maxNewAnsId);

    }

    @Override
    protected void processPexSuccess(String transactionId, PEXUtility.SuccessResult successResult) {
        // Only a vote result refreshes the list; every other success type is ignored.
        switch (successResult) {
            case UPVOTE_OR_DOWNVOTE:
                updateNewQuestions(null);
                break;
        }
    }
}
