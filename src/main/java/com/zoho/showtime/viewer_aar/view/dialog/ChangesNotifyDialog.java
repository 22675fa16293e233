/*
 * Displays a full-screen dialog for an audience question the presenter has projected, with the
 * asker, time, text and up/down vote controls. onNewAudienceQuestion is the entry point and runs
 * on the UI thread. A projected action (2) lazily builds the dialog and its view holder, binds the
 * question and vote counts from the local database, shows the dialog and marks it seen. A hidden
 * action (3) dismisses it. The refreshVotesCount methods re-read the database while the dialog is
 * showing. A static list shared by all instances lets every registered dialog be dismissed
 * together.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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

/**
 * Shows the projected question dialog on the top of the activity.
 */

public class ChangesNotifyDialog {

  private static final String TAG = ChangesNotifyDialog.class.getSimpleName();
  /**
   * Shared across all instances; created on the first addQuesDialog call and walked by
   * dismissQuesDialogForActivities.
   */
  private static List<ChangesNotifyDialog> questionDialogList;
  private BaseActivity activity;
  // ques dialog
  private Dialog mProjectedQuesDialog;
  private DialogViewHolder mProjectedQuesDialogHolder;
  /**
   * Id of the question currently bound to the dialog; set only on a projected action and used by
   * setQuestionAsSeen and refreshVotesCount.
   */
  private String projectedAudienceQaSessionId;
  private String talkId;

  /**
   * Notified through its no-argument dialogDismissed each time the dialog is dismissed, whether
   * from the close button, a hide action or another instance.
   */
  private DismissInterface dismissInterface;

  public static void addQuesDialog (ChangesNotifyDialog changesNotifyDialog) {
    if (questionDialogList == null) {
      questionDialogList = new ArrayList<>();
    }
    questionDialogList.add (changesNotifyDialog);
  }

  public static void removeActivity (ChangesNotifyDialog changesNotifyDialog) {
    questionDialogList.remove(changesNotifyDialog);
  }

  public ChangesNotifyDialog (BaseActivity activity, DismissInterface dismissInterface, String talkId) {
    this.activity = activity;
    this.dismissInterface = dismissInterface;
    this.talkId = talkId;
  }

  /**
   * ============================================
   * Start Projected Question Dialog
   * ============================================
   */
  private void createProjectedQuestionDialog () {

    // The dialog is built only once per instance and reused for later questions. requestFeature
    // must run before setContentView, as the platform rejects feature requests once content is
    // set.
    if (mProjectedQuesDialog == null) {
      mProjectedQuesDialog = new Dialog (activity);

      mProjectedQuesDialog.getWindow ().requestFeature (Window.FEATURE_NO_TITLE);
      mProjectedQuesDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);

      mProjectedQuesDialog.setContentView (R.layout.project_question_layout);
      mProjectedQuesDialog.getWindow ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      // Outside touches are ignored, so the dialog closes only through the close button or a
      // presenter hide action.
      mProjectedQuesDialog.setCanceledOnTouchOutside(false);

      mProjectedQuesDialog
              .setOnDismissListener(new DialogInterface.OnDismissListener () {
                @Override
                public void onDismiss(DialogInterface dialog) {
                  dismissInterface.dialogDismissed ();
                }
              });
    }

    // Views are looked up once. The holder extends VoteUtils.VoteViewHolder, so VoteUtils binds
    // the vote views into the same object the vote code later reads.
    if (mProjectedQuesDialogHolder == null) {
      mProjectedQuesDialogHolder = new DialogViewHolder ();
      mProjectedQuesDialogHolder.audienceNameText = (TextView) mProjectedQuesDialog
              .findViewById (R.id.audience_name_text);
      mProjectedQuesDialogHolder.questionTimeText = (TextView) mProjectedQuesDialog.findViewById (R.id.question_time_text);
      mProjectedQuesDialogHolder.askedQuestionText = (TextView) mProjectedQuesDialog
              .findViewById (R.id.asked_question_text);

      mProjectedQuesDialogHolder.askedQuestionText.setMovementMethod (new ScrollingMovementMethod ());

      mProjectedQuesDialogHolder.closeBtn = mProjectedQuesDialog.findViewById (R.id.close_btn);

      VoteUtils.INSTANCE.initVoteViewHolder((VoteUtils.VoteViewHolder) mProjectedQuesDialogHolder,mProjectedQuesDialog);
    }
  }

  /**
   * Rebinds every view and listener on each call, so the listeners capture the latest question and
   * its vote record.
   */
  private void initProjectedQuestionDialog (final AudienceQuestion audienceQuestion) {
    createProjectedQuestionDialog ();
    // The question belongs to this viewer when its audienceInfoId equals the current talk-mapping
    // id; it is then labelled as the viewer's own question in orange instead of showing the
    // asker's name.
    if (audienceQuestion.audienceInfoId.equals (ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
      mProjectedQuesDialogHolder.audienceNameText.setText(R.string.my_question);
      mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources ().getColor (R.color.vm_orange));
    } else {
      mProjectedQuesDialogHolder.audienceNameText.setText(audienceQuestion.audienceName);
      boolean isLightTheme = ViewMoteUtil.INSTANCE.getVmTheme(activity) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
      mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources ().getColor (isLightTheme
              ? R.color.vm_gray_light : R.color.vm_poll_gray));
    }

    // Formats with the default locale and then lowercases, so 2:05 in the afternoon shows as
    // "02:05 pm".
    mProjectedQuesDialogHolder.questionTimeText.setText (new SimpleDateFormat ("hh:mm a")
            .format (audienceQuestion.time).toLowerCase (Locale.ENGLISH));
    mProjectedQuesDialogHolder.askedQuestionText.setText (audienceQuestion.askedQuestion.trim());

    mProjectedQuesDialogHolder.closeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissQuesDialog();
      }
    });

    // Reads this viewer's own vote and the question's totals from the local database; myVotesCount
    // is captured by the click listener below for its voteId.
    final VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(audienceQuestion.audienceQaSessionId,
            ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
    final VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(audienceQuestion.audienceQaSessionId);
    VoteUtils.INSTANCE.populateVoteCount((VoteUtils.VoteViewHolder) mProjectedQuesDialogHolder, myVotesCount, votesCount);

    View.OnClickListener onVoteClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(v.getId() == R.id.upvote_layout) {
          // A view with no tag counts as -1. A vote is sent only when the tag is 0 or less, with 1
          // for an upvote and 0 for a downvote. The UI reacts only if sendVote reports success.
          Integer tag = v.getTag() != null ? (Integer) v.getTag() : -1;
          if(tag.intValue() <= 0) {
            if(VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId,audienceQuestion.audienceQaSessionId, talkId,1)) {
              VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder,true);
            }
          }
        } else if(v.getId() == R.id.downvote_layout) {
          Integer tag = v.getTag() != null ? (Integer) v.getTag() : -1;
          if(tag.intValue() <= 0) {
            if(VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId,audienceQuestion.audienceQaSessionId, talkId,0)) {
              VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder,false);
            }
          }
        }
      }
    };

    mProjectedQuesDialogHolder.upvoteLayout.setOnClickListener(onVoteClickListener);
    mProjectedQuesDialogHolder.downvoteLayout.setOnClickListener(onVoteClickListener);

  }

  /**
   * The dialog is shown only while the activity is not finishing, but the vibration runs either
   * way.
   */
  private void showQuesDialog () {
    if (mProjectedQuesDialog != null && !activity.isFinishing()) {
      mProjectedQuesDialog.show();
      JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_DIALOG_SHOWN);
    }
    vibrate ();
  }

  private void vibrate () {
    // The vibrate call gets 5 when the activity is stopped and 3 otherwise.
    if (activity.isStopped) {
      ViewMoteUtil.vibrate (activity, 5);
    } else {
      ViewMoteUtil.vibrate (activity,3);
    }
  }

  /**
   * Guarded so it does nothing if the activity is finishing or no dialog is showing; the close
   * analytics event is therefore sent only for a real dismissal.
   */
  private void dismissQuesDialog () {
    if (!activity.isFinishing() && mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing()) {
      mProjectedQuesDialog.dismiss();
      JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_DIALOG_CLOSED);
    }
  }

  /**
   * Dismisses the dialog of every registered instance, skipping null entries.
   */
  private void dismissQuesDialogForActivities () {
    for (ChangesNotifyDialog quesDialog : questionDialogList) {
      if (quesDialog != null) {
        quesDialog.dismissQuesDialog();
      }
    }
  }

  /**
   * Posts to the UI thread because dialog calls must happen there. A null question dismisses the
   * dialog. Action 2 shows and marks seen: setQuestionAsSeen comes last because it checks that the
   * dialog is already showing. Action 3 dismisses unless the hide came from question navigation.
   * Other actions are ignored.
   */
  public void onNewAudienceQuestion (final AudienceQuestion audienceQuestion, final boolean isQuestionNavigated) {
    activity.runOnUiThread (new Runnable () {
      @Override
      public void run () {
        if (audienceQuestion == null) {
          dismissQuesDialog ();
          return;
        }
        // 2: question projected, 3: question hidden
        switch (audienceQuestion.presentorAction) {
          case 2:
              projectedAudienceQaSessionId = audienceQuestion.audienceQaSessionId;
              initProjectedQuestionDialog (audienceQuestion);
              showQuesDialog ();
              setQuestionAsSeen ();
            break;
          case 3:
            if (!isQuestionNavigated) {
              dismissQuesDialog ();
            }
            break;
        }
      }
    });
  }

  /**
   * Posts the seen status only while the activity is not stopped and the dialog is showing, so a
   * question projected while the app is in the background is not marked seen.
   */
  public void setQuestionAsSeen () {
    if (!activity.isStopped && isQuesDialogShown()) {
      ViewmoteDBContract.getInstance().postQuestionStatusViewerSeen(projectedAudienceQaSessionId, true);
    }
  }

  public boolean isQuesDialogShown () {
    return mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing ();
  }

  /**
   * Refreshes only when the changed question is the one currently shown; vote updates for other
   * questions are ignored.
   */
  public void refreshVotesCount(String audienceQaSessionId) {
    if(isQuesDialogShown() && projectedAudienceQaSessionId != null) {
      if (projectedAudienceQaSessionId.equals(audienceQaSessionId)){
        VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(projectedAudienceQaSessionId,
                ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(projectedAudienceQaSessionId);
        VoteUtils.INSTANCE.populateVoteCount((VoteUtils.VoteViewHolder) mProjectedQuesDialogHolder, myVotesCount, votesCount);
      }
    }
  }

  /**
   * Refreshes the shown question's counts without checking which question changed.
   */
  public void refreshVotesCount() {
    if(isQuesDialogShown() && projectedAudienceQaSessionId != null) {
      VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(projectedAudienceQaSessionId,
              ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
      VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(projectedAudienceQaSessionId);
      VoteUtils.INSTANCE.populateVoteCount((VoteUtils.VoteViewHolder) mProjectedQuesDialogHolder, myVotesCount, votesCount);
    }
  }

  private class DialogViewHolder extends VoteUtils.VoteViewHolder {

    TextView audienceNameText;
    TextView questionTimeText;
    TextView askedQuestionText;
    View closeBtn;

  }

}
