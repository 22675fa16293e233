/*
 * Shows a full-screen, title-less dialog that projects one audience question, with its asker,
 * time, text and vote counts, and lets the viewer up- or down-vote it. onNewAudienceQuestion is
 * the entry point: it moves to the UI thread and then either fills and shows the dialog or
 * dismisses it. The dialog and its view holder are built lazily once and reused for each new
 * question. projectedAudienceQaSessionId remembers which question is on screen, so that
 * refreshVotesCount and setQuestionAsSeen act on it. A static list gathers instances so that
 * dismissQuesDialogForActivities can close every registered dialog.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.VotesCount;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VoteUtils;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionDialog {

    private static final String TAG = "QuestionDialog";
    /**
     * Shared by all instances and created on the first addQuesDialog call.
     */
    private static List<QuestionDialog> questionDialogList;
    private BaseActivity activity;
    private String talkId;
    private Dialog mProjectedQuesDialog;
    private DialogViewHolder mProjectedQuesDialogHolder;
    /**
     * Set whenever a question is projected and never cleared here; the refresh methods and
     * setQuestionAsSeen read it.
     */
    private String projectedAudienceQaSessionId;
    /**
     * Extends the VoteUtils holder so that the vote widgets (upvoteLayout, downvoteLayout) are
     * bound by initVoteViewHolder and filled by populateVoteCount.
     */
    private class DialogViewHolder extends VoteUtils.VoteViewHolder {
        TextView audienceNameText;
        TextView questionTimeText;
        TextView askedQuestionText;
        View closeBtn;
    }
    /**
     * ArrayList.add does not check for duplicates, so adding the same instance twice registers it
     * twice.
     */
    public static void addQuesDialog(QuestionDialog dialog) {
        if (questionDialogList == null) {
            questionDialogList = new ArrayList<>();
        }
        questionDialogList.add(dialog);
    }

    public static void removeActivity(QuestionDialog dialog) {
        questionDialogList.remove(dialog);
    }

    public QuestionDialog(BaseActivity activity, String talkId) {
        this.activity = activity;
        this.talkId = talkId;
    }

    /**
     * Runs on every projection but builds only once; requestFeature must precede setContentView,
     * as Android rejects feature requests after content is set.
     */
    private void createProjectedQuestionDialog() {
        if (mProjectedQuesDialog == null) {
            mProjectedQuesDialog = new Dialog(activity);
            mProjectedQuesDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            mProjectedQuesDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mProjectedQuesDialog.setContentView(R.layout.project_question_layout);
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            mProjectedQuesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside do not close the dialog; closeBtn, wired in
            // initProjectedQuestionDialog, does.
            mProjectedQuesDialog.setCanceledOnTouchOutside(false);
        }

        // Depends on the dialog existing, since every view is looked up inside its content.
        if (mProjectedQuesDialogHolder == null) {
            mProjectedQuesDialogHolder = new DialogViewHolder();
            mProjectedQuesDialogHolder.audienceNameText = mProjectedQuesDialog.findViewById(R.id.audience_name_text);
            mProjectedQuesDialogHolder.questionTimeText = mProjectedQuesDialog.findViewById(R.id.question_time_text);
            mProjectedQuesDialogHolder.askedQuestionText = mProjectedQuesDialog.findViewById(R.id.asked_question_text);
            // Lets a long question scroll inside its own TextView instead of stretching the
            // dialog.
            mProjectedQuesDialogHolder.askedQuestionText.setMovementMethod(new ScrollingMovementMethod());
            mProjectedQuesDialogHolder.closeBtn = mProjectedQuesDialog.findViewById(R.id.close_btn);
            VoteUtils.INSTANCE.initVoteViewHolder(mProjectedQuesDialogHolder, mProjectedQuesDialog);
        }
    }

    /**
     * Refills every view on each call because the same dialog instance is reused for each
     * projected question.
     */
    private void initProjectedQuestionDialog(AudienceQuestion audienceQuestion) {
        createProjectedQuestionDialog();

        // A question from this viewer, matched by comparing its audienceInfoId with the current
        // audience mapping id, shows the "my question" label in orange instead of the asker's
        // name.
        if (audienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
            mProjectedQuesDialogHolder.audienceNameText.setText(R.string.my_question);
            mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources().getColor(R.color.vm_orange));
        } else {
            mProjectedQuesDialogHolder.audienceNameText.setText(audienceQuestion.audienceName);
            boolean isLight = ViewMoteUtil.INSTANCE.getVmTheme(activity) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
            mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources().getColor(isLight ? R.color.vm_gray_light : R.color.vm_poll_gray));
        }
        // Example: with an English default locale, a time of 14:05 formats as "02:05 PM" and is
        // then lowercased to "02:05 pm".
        mProjectedQuesDialogHolder.questionTimeText.setText(new SimpleDateFormat("hh:mm a").format(audienceQuestion.time).toLowerCase(Locale.ENGLISH));
        mProjectedQuesDialogHolder.askedQuestionText.setText(audienceQuestion.askedQuestion.trim());
        // The listener is replaced on each fill, so only one close handler is ever attached.
        mProjectedQuesDialogHolder.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissQuesDialog();
            }
        });
        // Reads this viewer's own vote and the totals from the local store; myVotesCount is final
        // so the listener below can pass its voteId.
        final VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(audienceQuestion.audienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(audienceQuestion.audienceQaSessionId);
        VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);

        // One listener serves both buttons, told apart by view id; upvote sends 1, downvote sends
        // 0, and the UI reacts only when sendVote returns true.
        View.OnClickListener voteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.upvote_layout) {
                    // A null tag counts as -1, so a vote is sent; a tag of 0 also sends; any
                    // positive tag blocks the click.
                    if ((v.getTag() == null ? -1 : (Integer) v.getTag()) <= 0) {
                        if (VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId, audienceQuestion.audienceQaSessionId, talkId, 1)) {
                            VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder, true);
                        }
                    }
                } else if (v.getId() == R.id.downvote_layout) {
                    if ((v.getTag() == null ? -1 : (Integer) v.getTag()) <= 0) {
                        if (VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId, audienceQuestion.audienceQaSessionId, talkId, 0)) {
                            VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder, false);
                        }
                    }
                }
            }
        };
        mProjectedQuesDialogHolder.upvoteLayout.setOnClickListener(voteClickListener);
        mProjectedQuesDialogHolder.downvoteLayout.setOnClickListener(voteClickListener);
    }

    /**
     * The dialog is shown only while the activity is not finishing, but vibrate still runs either
     * way.
     */
    private void showQuesDialog() {
        if (mProjectedQuesDialog != null && !activity.isFinishing()) {
            mProjectedQuesDialog.show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRES_QUES_DIALOG_SHOWN);
        }
        vibrate();
    }

    /**
     * Passes 3 to ViewMoteUtil.vibrate when the activity is stopped and 1 otherwise.
     */
    private void vibrate() {
        if (activity.isStopped) {
            ViewMoteUtil.vibrate(activity, 3L);
        } else {
            ViewMoteUtil.vibrate(activity, 1L);
        }
    }

    /**
     * The analytics event fires only when a visible dialog is actually dismissed, so repeated
     * calls log nothing extra.
     */
    private void dismissQuesDialog() {
        if (!activity.isFinishing()) {
            if (mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing()) {
                mProjectedQuesDialog.dismiss();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRES_QUES_DIALOG_CLOSED);
            }
        }
    }

    /**
     * Walks the shared static list and asks each non-null entry to dismiss its own dialog.
     */
    private void dismissQuesDialogForActivities() {
        for (QuestionDialog dialog : questionDialogList) {
            if (dialog != null) {
                dialog.dismissQuesDialog();
            }
        }
    }

    /**
     * May be called off the UI thread, so all dialog work is posted through runOnUiThread. A null
     * question dismisses the dialog, and presentorAction values other than 2 and 3 are ignored.
     */
    public void onNewAudienceQuestion(final AudienceQuestion audienceQuestion, final boolean isQuestionNavigated) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (audienceQuestion == null) {
                    dismissQuesDialog();
                } else {
                    // presentorAction 2 projects the question, 3 withdraws it
                    switch (audienceQuestion.presentorAction) {
                        case 2:
                            // Stored before filling the dialog so that setQuestionAsSeen and the
                            // refresh methods target this question.
                            projectedAudienceQaSessionId = audienceQuestion.audienceQaSessionId;
                            initProjectedQuestionDialog(audienceQuestion);
                            showQuesDialog();
                            // Called after showQuesDialog so that isQuesDialogShown is true; if
                            // the activity was finishing, the dialog is not shown and nothing is
                            // posted.
                            setQuestionAsSeen();
                            break;

                        case 3:
                            // When isQuestionNavigated is true, a withdraw leaves the dialog open.
                            if (!isQuestionNavigated) {
                                dismissQuesDialog();
                            }
                            break;
                    }
                }

            }

        });
    }

    /**
     * Posts the seen status only while the activity is not stopped and the dialog is visible.
     */
    public void setQuestionAsSeen() {
        if (!activity.isStopped && isQuesDialogShown()) {
            ViewmoteDBContract.getInstance().postQuestionStatusViewerSeen(projectedAudienceQaSessionId, true);
        }
    }

    private boolean isQuesDialogShown() {
        return mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing();
    }

    /**
     * Re-reads both counts from the local store for the question on screen, and does nothing when
     * no dialog is visible.
     */
    public void refreshVotesCount() {
        if (projectedAudienceQaSessionId != null && isQuesDialogShown()) {
            VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(projectedAudienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(projectedAudienceQaSessionId);
            VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);
        }
    }

    /**
     * Refreshes only when projectQaId matches the question on screen; updates for any other
     * question are ignored.
     */
    public void refreshVotesCount(String projectQaId) {
        if (isQuesDialogShown() && projectedAudienceQaSessionId != null && projectedAudienceQaSessionId.equals(projectQaId)) {
            VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(projectedAudienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(projectedAudienceQaSessionId);
            VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);
        }
    }

}
