/*
 * Shows one live-session poll at a time as a dialog in a transparent window. The poll is either
 * open for an answer (actionType 1) or showing results (actionType 2). initPolls reads the poll,
 * conducted-poll and own-answer caches from ViewMoteUtil.INSTANCE and installs four
 * CommandRunnables in BaseActivity, so pushed PEX messages reach this screen. initSinglePoll
 * inflates a layout per poll type and wires either the answer input or a PollResultsAdapter, which
 * PollTasks fills in the background. Answers are sent through PEXUtility, and processPexSuccess or
 * onPexError react to the outcome. Pushed changes for other polls queue in runtimeDetailList, and
 * pollBackPress shows them one by one as each dialog closes.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollOption;
import com.zoho.showtime.viewer_aar.model.poll.PollResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollResultTimeComparator;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.StarRatingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class PollDialogActivity extends BaseActivity {

    /**
     * Intent extra holding the poll to show; showSinglePoll looks this id up among the conducted
     * polls and finishes the activity when it is not found.
     */
    public static final String POLL_ID_INTENT = "poll_id_intent";
    private static final String TAG = "PollDialogActivity";
    /**
     * Milliseconds used in two places: the delay before a queued poll replaces the closed one, and
     * the minimum time PollTasks spends in the background on a fresh start before results are
     * drawn.
     */
    private static final int ANIMATION_DURATION = 300;

    private View mainLayout = null;
    private ScrollView textPollScrollView;
    private LinearLayout parentLayout = null;
    /**
     * Draft answer for the poll on screen. response holds an option id for multiple choice, the
     * typed text for a text box, or the star count as a whole-number string for a rating. pollId
     * is filled in by initSinglePoll, and a new object replaces this one whenever a queued poll is
     * shown.
     */
    private PollAnswer pollAnswer = new PollAnswer();
    private View actionSubmitMenuItem;
    private View actionClosePoll;

    /**
     * These three cache snapshots are reloaded by initPolls on every full rebuild, so each refresh
     * sees the latest data held in ViewMoteUtil.INSTANCE.
     */
    private AllPollsResponse allPollsResponse;
    private ConductedPollsResponse conductedPollsResponse;
    private PollResults myPollResponses;
    private String slideId;
    private String pollId;
    private String talkId;

    /**
     * Text box limit behind the remaining-characters counter; the counter shows maxLength minus
     * the typed length. initSinglePoll sets it to the poll's singleTextboxLength for text polls,
     * -1 for a read-only result view and 0 for star polls.
     */
    private int maxLength = 30;

    private Animation scaleInAnim;
    private View topBarLayout;
    private TextView actionCountText;
    private TextView pollStatusText;

    private ShowAlertRunnable showAlertRunnable;
    /**
     * FIFO of runtime details for other polls whose state changed while this dialog was up.
     * onPollActionChange skips entries already present, and pollBackPress takes the head when the
     * current dialog closes.
     */
    private Queue<PollRuntimeDetail> runtimeDetailList = new LinkedList<>();
    /**
     * Set to true at start and each time a queued poll is shown. PollTasks reads it to pad its
     * background work to ANIMATION_DURATION, then clears it, so later refreshes of the same dialog
     * are not delayed.
     */
    private boolean freshStart = true;
    private PollRuntimeDetail pollRuntimeDetail;
    // 1: multiple choice, 2: text box, 3: star rating
    private int pollType;
    /**
     * Model of the poll on screen, fetched in initSinglePoll; addJAnalyticEvent reads its option
     * count, text limit or star count from here.
     */
    private Poll poll;
    /**
     * Pending delayed show of the next queued poll, kept so that a second close before it fires
     * can cancel the earlier post.
     */
    private Runnable showPollRunnable;

    /**
     * Submit sends the draft. Close logs whether an open poll was left unanswered or a result view
     * was closed, hides the keyboard for text polls, and then goes through the same close path as
     * the back key.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.action_poll_submit) {
                sendSelectedPollAnswer();
            } else if (v.getId() == R.id.close_btn) {
                if (pollRuntimeDetail != null) {
                    switch (pollRuntimeDetail.actionType) {
                        case 1:
                            addJAnalyticEvent(JAnalyticsViewerEvent.POLL_NOT_ANSWERED);
                            break;
                        case 2:
                            addJAnalyticEvent(JAnalyticsViewerEvent.POLL_RESULT_CLOSED);
                            break;
                    }
                }
                if (pollType == 2) {
                    hideKeyboard(v);
                }
                pollBackPress();
            }
        }
    };

    /**
     * Runs on every edit of the text answer and is also called directly by initActionItems to seed
     * the counter. It stores the text as the draft and shows the characters left. With a limit of
     * 30 and 30 typed characters the counter reads 0 in red. Submit is enabled for non-empty text
     * that differs from the saved answer.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The saved answer is looked up on each keystroke because a submission can add or
            // replace it while the dialog stays open.
            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
            int wordCountLength = s.length();
            if (maxLength - wordCountLength == 0) {
                actionCountText.setTextColor(getResources().getColor(R.color.red));
            } else {
                actionCountText.setTextColor(getResources().getColor(R.color.vm_hint));
            }

            pollAnswer.response = s.toString();
            actionCountText.setText(String.valueOf(maxLength - wordCountLength));
            // Both sides are passed through Html.fromHtml so the stored response and the typed
            // text are compared in the same parsed form.
            if (myPollResponse != null && (Html.fromHtml(myPollResponse.response).equals(Html.fromHtml(pollAnswer.response)))) {
                setActionSubmitMenuItemEnabled(false);
            } else {
                setActionSubmitMenuItemEnabled(wordCountLength > 0);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Rebuilds the current dialog in place through showSinglePoll(). It runs after an option click
     * and after a successful submission, and push handlers post it with runOnUiThread.
     */
    private Runnable updatePollPagerRunnable = new Runnable() {
        @Override
        public void run() {
            showSinglePoll();
        }
    };

    /**
     * Installed as BaseActivity's pollStateChangeRunnable; a state change for the poll on screen
     * rebuilds it, and one for another poll is queued.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChange) {
            onPollActionChange(pexMessageChange.data.pollRuntimeDetail);
        }
    };

    /**
     * Installed as pollResultRunnable; handles one pushed audience answer.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChange) {
            // The shared cache is updated before the poll id check, so results for polls not on
            // screen are still recorded for when they are shown.
            ViewMoteUtil.INSTANCE.addAudiencePollResult(pexMessageChange.data.pollResult);

            if ((pollAnswer != null) && (!pollAnswer.pollId.equals(pexMessageChange.data.pollResult.pollId))) {
                return;
            }

            // Reads the poll's full result list from the cache, which now includes the answer just
            // added.
            final List<PollResult> pollResultList = ViewMoteUtil.INSTANCE.getAudiencePollResponseList(pexMessageChange.data.pollResult.pollId);
            // Text answers are sorted by time and then fall through to the same UI update as
            // choice and star polls. When pollType is still 0 the whole dialog is rebuilt instead.
            switch (pollType) {
                case 2:
                    sortRecentAnswers(pollResultList);
                case 1:
                case 3:
                    // View updates are posted with runOnUiThread, so the list and labels are only
                    // touched on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateUiForPollResults(pollResultList, pollType);
                        }
                    });
                    break;
                default:
                    runOnUiThread(updatePollPagerRunnable);
            }
        }
    };

    /**
     * Installed as pollRunnable; handled exactly like a poll state change.
     */
    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChange) {
            onPollActionChange(pexMessageChange.data.pollRuntimeDetail);
        }
    };

    /**
     * Installed as runningTalkRunnable. When the running talk's status is 5 the queued polls are
     * dropped, so closing the current dialog closes the activity instead of showing them.
     */
    private CommandRunnable slideChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChange) {
            if (pexMessageChange.data.runningTalk.status == 5) {
                runtimeDetailList.clear();
            }
        }
    };

    /**
     * Created on first use by sortRecentAnswers and reused after that.
     */
    private PollResultTimeComparator pollResultTimeComparator;

    /**
     * The theme is applied before super.onCreate, and the no-title feature is requested before
     * setContentView, because Android rejects window features once content has been added. The
     * Handler created here is bound to the main looper, which ShowAlertRunnable needs for its
     * delayed hide. The intent must be read before showSinglePoll, which needs pollId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTransparentTheme();
        super.onCreate(savedInstanceState);

        // Requesting to turn the title OFF
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.poll_dialog_layout);
        showAlertRunnable = new ShowAlertRunnable(new Handler());
        initFromIntent();
        showSinglePoll();
    }

    /**
     * Only forwards to the superclass; initFromIntent is not called here, so extras carried by
     * this intent are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Reads the slide, talk and poll ids. talkId is sent along with a first answer, and pollId
     * picks the poll to show.
     */
    protected void initFromIntent() {
        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            pollId = getIntent().getStringExtra(POLL_ID_INTENT);
        }
    }

    /**
     * Linear search that returns the first runtime detail with a matching poll id, or null when
     * none matches. The list itself must not be null.
     */
    private PollRuntimeDetail getPollRuntime(List<PollRuntimeDetail> pollRuntimeDetails, String pollId) {
        for (PollRuntimeDetail pollRuntimeDetail : pollRuntimeDetails) {
            if (pollRuntimeDetail.pollId.equals(pollId)) {
                return pollRuntimeDetail;
            }
        }
        return null;
    }

    /**
     * Binds the top bar controls of a freshly built poll view and decides whether submit is shown
     * and enabled. It must run after initSinglePoll, which sets pollType, maxLength and the draft
     * that this method reads.
     */
    private void initActionItems(View mainLayout, PollRuntimeDetail pollRuntimeDetail) {
        pollStatusText = mainLayout.findViewById(R.id.alert_status_text);
        topBarLayout = mainLayout.findViewById(R.id.top_bar);
        topBarLayout.setVisibility(View.VISIBLE);
        actionSubmitMenuItem = mainLayout.findViewById(R.id.action_poll_submit);
        setActionSubmitMenuItemEnabled(true);
        actionClosePoll = mainLayout.findViewById(R.id.close_btn);

        actionSubmitMenuItem.setOnClickListener(clickListener);
        actionClosePoll.setOnClickListener(clickListener);
        actionCountText = mainLayout.findViewById(R.id.count_action_text);
        actionCountText.setText(String.valueOf(maxLength));
        // Saved answer of this user for the poll, or null when the user has not answered yet.
        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollRuntimeDetail.pollId);
        switch (pollType) {
            case 2:
                // The counter is shown while the user can still type: there is no saved answer
                // yet, or the poll is still open.
                actionCountText.setVisibility(myPollResponse == null || pollRuntimeDetail.actionType == 1 ? View.VISIBLE : View.INVISIBLE);
                // Feeding the current draft, or an empty string, to the watcher sets the counter
                // text, its colour and the submit state in one place.
                textWatcher.onTextChanged(pollAnswer.response == null ? "" : Html.fromHtml(pollAnswer.response), 0, 0, 0);
                break;
            case 1:
            case 3:
                actionCountText.setVisibility(View.INVISIBLE);
                break;
        }

        // Submit is disabled when the draft matches the saved answer, and enabled for an open poll
        // with a non-empty draft. Otherwise it is disabled. For example, an open choice poll with
        // a selected option id turns submit on.
        if ((pollAnswer != null && myPollResponse != null) && (pollAnswer.response != null && Html.fromHtml(pollAnswer.response).equals(Html.fromHtml(myPollResponse.response)))) {
            setActionSubmitMenuItemEnabled(false);
        } else if ((pollRuntimeDetail.actionType == 1 && (pollAnswer.response != null) && pollAnswer.response.length() > 0)) {
            setActionSubmitMenuItemEnabled(true);
        } else {
            setActionSubmitMenuItemEnabled(false);
        }

        // In result mode a user with no saved answer but a draft can still submit. A user with a
        // saved answer has submit hidden.
        if (pollRuntimeDetail.actionType == 2) {
            if (myPollResponse == null && (pollAnswer.response != null) && pollAnswer.response.length() > 0) {
                setActionSubmitMenuItemEnabled(true);
            } else if (myPollResponse != null) {
                actionSubmitMenuItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Dims the submit control to a quarter of full opacity when disabled, besides blocking clicks.
     */
    private void setActionSubmitMenuItemEnabled(boolean isEnabled) {
        actionSubmitMenuItem.setAlpha(isEnabled ? 1.0f : 0.25f);
        actionSubmitMenuItem.setEnabled(isEnabled);
    }

    /**
     * Needs both device network and the PEX connection, and shows a no-connection alert otherwise.
     * Each poll type then checks its draft. Submit is disabled until processPexSuccess or
     * onPexError turns it back on, which blocks double sends. A first answer is sent with the poll
     * and talk ids; a changed answer is sent with the existing result id.
     */
    private void sendSelectedPollAnswer() {
        // Both checks are done before any validation, so an offline user sees the connection alert
        // even with an empty draft.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getInstance().isConnected()) {
            switch (pollType) {
                case 1:
                    if (pollAnswer.response == null) {
                        showAlertRunnable.setData(R.string.poll_select_option_alert).run();
                        return;
                    }
                    break;
                case 2:
                    if ((pollAnswer.response == null) || (pollAnswer.response.trim().length() == 0)) {
                        showAlertRunnable.setData(R.string.poll_provide_answer_alert).run();
                        return;
                    }
                    break;
                case 3:
                    // A rating of 0 or an empty draft is refused. A valid value is normalised to a
                    // whole number, so "4.0" becomes "4".
                    if ((pollAnswer.response != null) && ((pollAnswer.response.trim().length() != 0) && (Float.valueOf(pollAnswer.response) != 0))) {
                        pollAnswer.response = String.valueOf(Float.valueOf(pollAnswer.response).intValue());
                    } else {
                        showAlertRunnable.setData(R.string.poll_provide_rating_alert).run();
                        return;
                    }
                    break;
            }
            // Disabling before the send keeps a second tap from sending the same answer again
            // while the reply is pending.
            setActionSubmitMenuItemEnabled(false);
            // Whether a saved answer exists decides between creating a new result and updating the
            // existing one.
            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollAnswer.pollId);
            if (myPollResponse == null) {
                PEXUtility.getInstance().sendPollAnswer(pollAnswer.pollId, talkId, pollAnswer.response);
            } else {
                PEXUtility.getInstance().updatePollAnswer(myPollResponse.pollResultId, pollAnswer.response);
            }
        } else {
            showAlertRunnable.setData(R.string.no_connection_with_punc).run();
        }
    }

    /**
     * Full rebuild for the current pollId, used at start and on every refresh. The caches are
     * reloaded, and the activity finishes if the poll is no longer among the conducted polls.
     * Passing the existing mainLayout lets initSinglePoll refresh that view and reuse its adapter.
     * showDialog adds it to the screen only once.
     */
    private void showSinglePoll() {
        initPolls();
        // A missing runtime detail means the poll is gone from the conducted list, so there is
        // nothing to show.
        pollRuntimeDetail = getPollRuntime(conductedPollsResponse.pollRuntimeDetails, pollId);
        if (pollRuntimeDetail == null) {
            finish();
            return;
        }

        // mainLayout is null on the first call, which makes initSinglePoll inflate a new view.
        mainLayout = initSinglePoll(this, mainLayout, pollRuntimeDetail);
        initActionItems(mainLayout, pollRuntimeDetail);
        showDialog(mainLayout);
    }

    /**
     * Shows a poll taken from the queue. A null argument, which an empty queue would give,
     * finishes the activity. State tied to the previous poll is reset, and a null view is passed
     * so a layout for the new poll type is inflated.
     */
    private void showSinglePoll(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            finish();
            return;
        }
        this.pollRuntimeDetail = pollRuntimeDetail;
        this.pollId = pollRuntimeDetail.pollId;
        maxLength = 0;
        // A fresh draft keeps the previous poll's answer from being pre-filled or submitted for
        // this one.
        pollAnswer = new PollAnswer();
        mainLayout = initSinglePoll(this, null, pollRuntimeDetail);
        initActionItems(mainLayout, pollRuntimeDetail);
        showDialog(mainLayout);
    }

    /**
     * Adds the poll view only when the container is empty, so in-place refreshes of the same view
     * are not re-added or re-animated. pollBackPress empties the container before a queued poll is
     * shown. Each new dialog vibrates for 75 ms, scales in and logs a shown event.
     */
    private void showDialog(View pollView) {
        if (parentLayout.getChildCount() == 0) {
            checkForKeypad();
            parentLayout.addView(pollView);
            ViewMoteUtil.vibrate(this, 75);
            pollView.startAnimation(scaleInAnim);
            addJAnalyticEvent(pollRuntimeDetail.actionType == 1 ? JAnalyticsViewerEvent.POLL_DIALOG_SHOWN : JAnalyticsViewerEvent.POLL_RESULT_DIALOG_SHOWN);
        }
    }

    /**
     * Logs the event with the poll kind and a size detail: option count (0 when there are no
     * options), text limit or star count. While pollType is 0 nothing is logged.
     */
    private void addJAnalyticEvent(JAnalyticsViewerEvent event) {
        switch (pollType) {
            case 1:
                JAnalyticsUtility.INSTANCE.trackEvent(event, ViewMoteUtil.PollType.MULTIPLE_CHOICE.toString(), String.valueOf(poll.pollOptions != null ? poll.pollOptions.size() : 0));
                break;
            case 2:
                JAnalyticsUtility.INSTANCE.trackEvent(event, ViewMoteUtil.PollType.TEXT_BOX.toString(), String.valueOf(poll.singleTextboxLength));
                break;
            case 3:
                JAnalyticsUtility.INSTANCE.trackEvent(event, ViewMoteUtil.PollType.STAR_RATING.toString(), String.valueOf(poll.noOfStars));
                break;
        }
    }

    /**
     * Builds or refreshes the view of one poll. poll.type 1, 3 and 2 map to pollType 1, 2 and 3.
     * It pre-fills the draft from the saved answer and then configures the type-specific input. In
     * answer mode it wires option clicks and the option list. In result mode it sets up a
     * PollResultsAdapter and starts PollTasks to load and draw the results.
     */
    protected View initSinglePoll(Context context, View pollItemView, PollRuntimeDetail pollRuntimeDetail) {
        View mainLayout = null;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The poll and the user's saved answer come from the shared cache; the runtime detail only
        // supplies the id.
        poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);
        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);

        // The saved answer becomes the draft only when there is no draft yet, so a selection made
        // before a rebuild is kept.
        if (myPollResponse != null && pollAnswer.response == null) {
            pollAnswer.response = myPollResponse.response;
        }

        // A view is inflated when none is passed in or the type is not known yet. Otherwise the
        // passed view is refreshed in place and keeps the adapter stored in its tag.
        if (pollItemView == null || pollType == 0) {
            // poll.type: 1 multiple choice, 2 star rating, 3 text box
            switch (poll.type) {
                case 1:
                    pollItemView = inflater.inflate(R.layout.poll_item_dialog, null);
                    pollType = 1;
                    mainLayout = pollItemView;
                    break;
                case 3:
                    pollItemView = inflater.inflate(R.layout.text_poll_item_dialog, null);
                    pollType = 2;
                    mainLayout = pollItemView;
                    break;
                case 2:
                    // Star polls use a layout per star count: 10 and 5 have their own, and any
                    // other count uses the three-star layout.
                    if (poll.noOfStars == 10) {
                        pollItemView = inflater.inflate(R.layout.star10_poll_item_dialog, null);
                    } else if (poll.noOfStars == 5) {
                        pollItemView = inflater.inflate(R.layout.star5_poll_item_dialog, null);
                    } else {
                        pollItemView = inflater.inflate(R.layout.star3_poll_item_dialog, null);
                    }
                    pollType = 3;
                    mainLayout = pollItemView;
                    break;
                default:
                    mainLayout = pollItemView;
                    break;
            }
        } else {
            mainLayout = pollItemView;
        }

        List<String> pollOptionsString;
        // Options belonging to this poll, in sorted order; list positions and option texts below
        // follow this order.
        List<PollOption> pollOptionsList = getPollOptionsFromOptionsList(poll.pollId);

        // Every layout is expected to contain these views; the list is hidden or reused depending
        // on type and mode.
        ListView optionListView = pollItemView.findViewById(R.id.poll_options_list);

        TextView yourVoteView = pollItemView.findViewById(R.id.your_vote_btn);
        TextView pollResultView = pollItemView.findViewById(R.id.poll_result_btn);
        TextView pollQuestionText = pollItemView.findViewById(R.id.poll_question_text);

        pollQuestionText.setText(Html.fromHtml(poll.question));
        pollOptionsString = getPollOptionsList(pollOptionsList);
        VmLog.v(TAG, "pollOptionsString :: " + pollOptionsString);

        View guestNameView = pollItemView.findViewById(R.id.guest_name);
        StarRatingView ratingBar = null;
        EditText pollAnswerText = null;
        View pollRatingBarLayout = null;
        // Push handlers compare incoming poll ids against this value to decide whether the message
        // is for the poll on screen.
        this.pollAnswer.pollId = poll.pollId;

        switch (pollType) {
            case 1:
                yourVoteView.setText(R.string.your_vote_text);

                // A multiple-choice poll in result mode with a saved vote gets a transparent
                // selector, so rows show no press highlight.
                if (myPollResponse != null && pollRuntimeDetail.actionType == 2) {
                    optionListView.setSelector(android.R.color.transparent);
                }
                break;

            case 2:
                yourVoteView.setVisibility(View.GONE);
                // The input filter enforces the same limit the counter counts down from.
                this.maxLength = poll.singleTextboxLength;
                this.textPollScrollView = mainLayout.findViewById(R.id.text_poll_scroller);
                pollAnswerText = mainLayout.findViewById(R.id.poll_text_answer_edit);
                pollAnswerText.setFilters(new InputFilter[]{ViewMoteUtil.INSTANCE.postTextFilter, new InputFilter.LengthFilter(maxLength)});
                pollAnswerText.setCursorVisible(true);
                // On a newly inflated view the watcher is attached only after this setText, so
                // filling in the saved answer does not run it; initActionItems seeds the counter
                // instead.
                if (myPollResponse != null) {
                    hideKeyboard(pollAnswerText);
                    pollAnswerText.setText(Html.fromHtml(myPollResponse.response));
                    pollAnswerText.setSelection(pollAnswerText.length());
                }

                // Result mode with a saved answer makes the text read-only. maxLength -1 marks
                // that state; otherwise the box is editable with the watcher attached.
                if (myPollResponse != null && pollRuntimeDetail.actionType == 2) {
                    pollAnswerText.setEnabled(false);
                    this.maxLength = -1;
                    hideKeyboard(pollAnswerText);
                    optionListView.setSelector(android.R.color.transparent);
                } else {
                    pollAnswerText.setMinLines(5);
                    pollAnswerText.addTextChangedListener(textWatcher);
                    pollAnswerText.setEnabled(true);
                }
                ((TextView) guestNameView).setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? getString(R.string.join_by_user_name) : ViewMoteUtil.INSTANCE.getVmUserName());
                break;
            case 3:
                yourVoteView.setText(R.string.your_rate_text);
                pollRatingBarLayout = mainLayout.findViewById(R.id.my_poll_rating_bar_layout);
                ratingBar = mainLayout.findViewById(R.id.poll_rating_bar);
                ratingBar.setNumStars(poll.noOfStars);
                ratingBar.setMinLabel(poll.minLabel);
                ratingBar.setMaxLabel(poll.maxLabel);

                // In result mode with a saved answer the rating bar just shows the saved stars.
                // Otherwise it shows any saved rating and listens for changes.
                if (myPollResponse != null && pollRuntimeDetail.actionType == 2) {
                    maxLength = -1;
                    optionListView.setSelector(android.R.color.transparent);
                    ratingBar.setRating(Float.valueOf(myPollResponse.response));
                } else {
                    maxLength = 0;
                    if (myPollResponse != null) {
                        ratingBar.setRating(Float.valueOf(myPollResponse.response));
                    }
                    ratingBar.setOnRatingBarChangeListener(new StarRatingView.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(StarRatingView ratingBar, float rating, boolean fromUser) {
                            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);
                            // The draft keeps whole stars only, so a rating of 3.5 is stored as
                            // "3".
                            pollAnswer.response = String.valueOf((int) rating);
                            // Once an answer is saved, submit is disabled unless the poll is open
                            // and the new rating differs from the saved one. Without a saved
                            // answer, any rating above zero enables it.
                            if ((myPollResponse != null) && (pollRuntimeDetail.actionType != 1 || pollAnswer.response == null || pollAnswer.response.equals(myPollResponse.response))) {
                                setActionSubmitMenuItemEnabled(false);
                            } else {
                                setActionSubmitMenuItemEnabled(rating > 0);
                            }
                        }
                    });
                }
                break;
        }

        // Answer mode applies when the user has no saved answer or the poll is still open.
        // Otherwise the result view is set up in the else branch.
        if (myPollResponse == null || pollRuntimeDetail.actionType == 1) {

            pollResultView.setVisibility(View.GONE);

            // Clicks select an option for multiple-choice polls.
            optionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PollOption pollOption = pollOptionsList.get(position);
                    // Tapping the option that is already selected changes nothing.
                    if ((pollAnswer.response != null) && (pollOption.pollOptionId.equals(pollAnswer.response))) {
                        return;
                    }

                    PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollOption.pollId);
                    // With a saved answer, submit stays off if the poll is closed or the tapped
                    // option is the saved one. Any other tap enables it.
                    if (myPollResponse != null && (pollRuntimeDetail.actionType != 1 || pollOption.pollOptionId.equals(myPollResponse.response))) {
                        setActionSubmitMenuItemEnabled(false);
                    } else {
                        setActionSubmitMenuItemEnabled(true);
                    }

                    // The draft is set before the rebuild, so the options adapter draws the new
                    // selection highlighted.
                    pollAnswer.response = pollOption.pollOptionId;
                    updatePollPagerRunnable.run();
                }
            });

            switch (pollType) {
                case 1:
                    // The adapter gets the saved answer so it can highlight the saved option while
                    // there is no draft.
                    PollOptionsArrayAdapter pollOptionsArrayAdapter = new PollOptionsArrayAdapter(context, R.layout.poll_options_item, R.id.poll_option_text, pollOptionsString, pollOptionsList, pollRuntimeDetail.actionType, ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId));
                    optionListView.setAdapter(pollOptionsArrayAdapter);
                    optionListView.setSelector(R.drawable.selectable_background_view_presentation);
                    // The tag holds the options adapter, so reuseAdapter returns null for this
                    // view and a later result view builds a fresh PollResultsAdapter.
                    pollItemView.setTag(pollOptionsArrayAdapter);
                    break;
                case 2:
                    optionListView.setVisibility(View.GONE);
                    mainLayout.findViewById(R.id.separator_line).setVisibility(View.GONE);
                    break;
                case 3:
                    optionListView.setVisibility(View.GONE);
                    // In answer mode the star poll hides the average-rating block, which only the
                    // result view uses.
                    pollRatingBarLayout.setVisibility(View.GONE);

                    break;
            }
        } else {
            // Result mode needs a saved answer and a poll in result state (actionType 2). Any
            // other action type with a saved answer leaves the view without answer or result
            // wiring.
            if (pollRuntimeDetail.actionType == 2) {
                yourVoteView.setText(R.string.poll_result_text);
                pollResultView.setVisibility(View.VISIBLE);
                // A poll with no cached results starts from an empty list, so the counts below
                // read zero.
                List<PollResult> pollResultList = ViewMoteUtil.INSTANCE.getAudiencePollResponseList(pollRuntimeDetail.pollId);
                if (pollResultList == null) {
                    pollResultList = new ArrayList<>();
                }

                PollResultsAdapter pollResultsAdapter = null;
                optionListView.setSelector(android.R.color.transparent);
                optionListView.setOnItemClickListener(null);
                switch (pollType) {
                    case 1:
                        // The top padding is removed for the vote bars.
                        optionListView.setPadding(0, 0, 0, optionListView.getPaddingBottom());
                        pollResultView.setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));
                        // An adapter kept in the view's tag from an earlier refresh is reused. Its
                        // previousPercent values let the bars animate from their old widths
                        // instead of from zero.
                        pollResultsAdapter = reuseAdapter(pollItemView);
                        if (pollResultsAdapter == null) {
                            pollResultsAdapter = new PollResultsAdapter(context, pollOptionsList, pollResultList, pollRuntimeDetail.pollId, pollType);
                        }

                        break;
                    case 2:
                        pollResultView.setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));
                        pollResultsAdapter = reuseAdapter(pollItemView);
                        if (pollResultsAdapter == null) {
                            pollResultsAdapter = new PollResultsAdapter(context, pollOptionsList, pollResultList, poll.singleTextboxLength, pollRuntimeDetail.pollId, pollType);
                        }
                        yourVoteView.setVisibility(View.VISIBLE);
                        // The result view of a text poll swaps the input and name for the list of
                        // everyone's answers.
                        pollAnswerText.setVisibility(View.GONE);
                        guestNameView.setVisibility(View.GONE);
                        optionListView.setVisibility(View.VISIBLE);
                        mainLayout.findViewById(R.id.separator_line).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        pollResultView.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));
                        pollResultsAdapter = reuseAdapter(pollItemView);
                        if (pollResultsAdapter == null) {
                            pollResultsAdapter = new PollResultsAdapter(context, pollOptionsList, pollResultList, poll.noOfStars, pollRuntimeDetail.pollId, pollType);
                        }

                        yourVoteView.setVisibility(View.VISIBLE);
                        pollRatingBarLayout.setVisibility(View.VISIBLE);
                        ratingBar.setVisibility(View.GONE);
                        optionListView.setVisibility(View.VISIBLE);
                        // Fills the average rating from the results known so far; PollTasks
                        // recomputes it once fresh results arrive.
                        updateTotalRate(pollRatingBarLayout, pollResultList);
                        break;
                }

                // onPreExecute runs right away on this thread, attaching the adapter with empty
                // data. doInBackground may fetch fresh results, and onPostExecute draws them later
                // on the main thread. Running on the thread pool keeps it from waiting behind
                // other AsyncTasks.
                PollTasks pollTasks = new PollTasks(pollResultList, pollType, optionListView, pollResultsAdapter);
                pollTasks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pollRuntimeDetail);
                // The tag is set before onPostExecute can run, and updateUiForPollResults compares
                // against it, so results from this task are drawn only while this adapter is still
                // the one on screen.
                pollItemView.setTag(pollResultsAdapter);
                // Marks the poll's results as seen on the shared runtime detail.
                pollRuntimeDetail.read = true;
            }
        }
        return pollItemView;
    }

    private void initRatingLabels(View mainLayout, RatingBar ratingBar) {

        TextView minLabel = mainLayout.findViewById(R.id.rating_min_label);
        if (poll.minLabel != null && poll.minLabel.length() != 0) {
            minLabel.setVisibility(View.VISIBLE);
            minLabel.setText(poll.minLabel);
        } else {
            minLabel.setVisibility(View.INVISIBLE);
        }

        TextView maxLabel = mainLayout.findViewById(R.id.rating_max_label);
        if (poll.maxLabel != null && poll.maxLabel.length() != 0) {
            maxLabel.setVisibility(View.VISIBLE);
            maxLabel.setText(poll.maxLabel);
        } else {
            maxLabel.setVisibility(View.INVISIBLE);
        }

    }

    private void initResultRatingLabels(View mainLayout, RatingBar ratingBar) {

        TextView minLabel = mainLayout.findViewById(R.id.my_rating_min_label);
        if (poll.minLabel != null && poll.minLabel.length() != 0) {
            minLabel.setVisibility(View.VISIBLE);
            minLabel.setText(poll.minLabel);
        } else {
            minLabel.setVisibility(View.INVISIBLE);
        }

        TextView maxLabel = mainLayout.findViewById(R.id.my_rating_max_label);
        if (poll.maxLabel != null && poll.maxLabel.length() != 0) {
            maxLabel.setVisibility(View.VISIBLE);
            maxLabel.setText(poll.maxLabel);
        } else {
            maxLabel.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Returns the PollResultsAdapter stored in the view's tag, or null when the tag is empty or
     * holds another adapter.
     */
    private PollResultsAdapter reuseAdapter(View pollItemView) {
        Object tag = pollItemView.getTag();
        if (tag != null && tag instanceof PollResultsAdapter) {
            VmLog.v(TAG, "Reusing PollResultsAdapter!!");
            PollResultsAdapter pollResultsAdapter = (PollResultsAdapter) tag;
            return pollResultsAdapter;
        }
        return null;
    }

    /**
     * Shows the average of all ratings next to a read-only star bar. The sum of responses is
     * divided by their count: responses 4, 5 and 3 give 12 / 3 = 4.0. A zero total, including an
     * empty list, gives 0. Each response must parse as an integer, or parseInt throws.
     */
    private void updateTotalRate(View mainLayout, List<PollResult> pollResultList) {

        TextView totalRatingView = mainLayout.findViewById(R.id.my_rating_value);
        StarRatingView ratingBar = mainLayout.findViewById(R.id.my_poll_rating_bar);
        ratingBar.setNumStars(poll.noOfStars);
        ratingBar.setMinLabel(poll.minLabel);
        ratingBar.setMaxLabel(poll.maxLabel);

        int total = 0;
        for (PollResult pollResult : pollResultList) {
            total += Integer.parseInt(pollResult.response);
        }
        float ratingVal = 0.0f;
        // Checking the total rather than the size also avoids dividing by zero on an empty list.
        if (total > 0) {
            ratingVal = (float) total / pollResultList.size();
        }

        // The same value is formatted for the label and rounded for the bar by ViewMoteUtil
        // helpers.
        String ratingValStr = ViewMoteUtil.INSTANCE.roundToOnePrecisionStr(ratingVal);
        VmLog.i("setStarRatingVal", "ratingValStr = " + ratingValStr);

        ratingVal = ViewMoteUtil.INSTANCE.roundToOnePrecision(ratingVal);

        totalRatingView.setText(ratingValStr);
        ratingBar.setRating(ratingVal);
    }

    private void setStarRatingVal(RatingBar ratingBar, float ratingVal) {
        // Using measured dimensions
        int actualWidth = ratingBar.getWidth();
        int actualHeight = ratingBar.getHeight();
        int numStars = ratingBar.getNumStars();
        VmLog.e("setStarRatingVal", "actualWidth = " + actualWidth + ", actualHeight = " + actualHeight);

        if (actualWidth > 0 && actualHeight > 0 && numStars > 0) {
            ratingBar.setMax(actualWidth);
            float progressUnit = 1.0f;
            progressUnit = (float) ratingBar.getMax() / numStars;
            progressUnit = actualWidth / (float) numStars / progressUnit;

            int starWidth = ViewMoteUtil.INSTANCE.getStarWidthInPixels(getApplicationContext());
            int padding = actualWidth / numStars - starWidth;
            int leftPadding = padding / 2;

            VmLog.i("setStarRatingVal", "starAndPaddingWidth = " + actualWidth / numStars + ", starWidth = " + starWidth + ", leftPadding = " + leftPadding + ", progressUnit = " + progressUnit);
            int progress;

            int mainVal = ((int) ratingVal);
            int decVal = ((int) (ratingVal * 10)) % 10;

            VmLog.i("setStarRatingVal", "ratingVal = " + ratingVal + ", mainVal=" + mainVal + ", decVal = " + decVal);

            float starOneUnit = starWidth / 10f;
            int starFilledWidth = Math.round(decVal * starOneUnit);
            int progressInPixels = 0;
            if (decVal > 0) {
                progressInPixels = starFilledWidth + leftPadding;
            }
            progress = (mainVal * (ratingBar.getMax() / numStars)) + ((int) (progressInPixels / progressUnit));
            VmLog.i("setStarRatingVal", "starOneUnit = " + starOneUnit + ", starFilledWidth::" + starFilledWidth + ", progressInPixels = " + progressInPixels + ", progress = " + progress);

            if (Build.VERSION.SDK_INT >= 24) {
                ratingBar.setProgress(progress, true);
            } else {
                ratingBar.setProgress(progress);
            }
        }

    }

    private void initRatingBarFeatures(RatingBar ratingBar) {
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable drawable = stars.getDrawable(2);
        drawable.setColorFilter(0xFFFF6E71, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Called from PollTasks.onPostExecute with the adapter that task started with. It recomputes
     * the adapter's figures and refreshes the result count label, and for star polls also the
     * average.
     */
    private void updateUiForPollResults(List<PollResult> pollResultList, final int pollType, final ListView listView, PollResultsAdapter pollResultsAdapter) {

        // Results for a layout that is no longer shown are dropped.
        if (mainLayout == null || mainLayout.getTag() != pollResultsAdapter) {
            return;
        }

        if (pollResultsAdapter != null) {
            pollResultsAdapter.computeResultPercentage(pollResultList);
        }

        // Each type has its own plural wording for the count.
        switch (pollType) {
            case 1:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn)).setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));
                break;
            case 2:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn)).setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));
                break;
            case 3:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn)).setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));
                updateTotalRate(mainLayout.findViewById(R.id.my_poll_rating_bar_layout), pollResultList);
                break;
        }
    }

    /**
     * Called from the pushed-result handler. It uses whatever PollResultsAdapter is in the current
     * view's tag, and the count label is updated even when the tag holds none. mainLayout must
     * already exist.
     */
    private void updateUiForPollResults(final List<PollResult> pollResultList, final int pollType) {

        Object tag = mainLayout.getTag();
        if (tag != null && tag instanceof PollResultsAdapter) {
            PollResultsAdapter pollResultsAdapter = (PollResultsAdapter) tag;
            pollResultsAdapter.computeResultPercentage(pollResultList);
        }

        switch (pollType) {
            case 1:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn)).setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));
                break;
            case 2:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn)).setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));
                break;
            case 3:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn)).setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));
                updateTotalRate(mainLayout.findViewById(R.id.my_poll_rating_bar_layout), pollResultList);
                break;
        }
    }

    /**
     * Option texts in the same order as the options, so adapter positions in both lists match.
     */
    private List<String> getPollOptionsList(List<PollOption> pollOptions) {
        List<String> list = new ArrayList<String>();
        for (PollOption pollOption : pollOptions) {
            list.add(pollOption.optionText);
        }
        return list;
    }

    private List<PollOption> getPollOptionsFromOptionsList(List<String> pollOptionIds) {

        if (pollOptionIds == null) {
            return null;
        }

        List<PollOption> pollOptions = new ArrayList<>();

        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            Collections.sort(pollOptionIds);

            int i = 0;
            String pollOptionId = pollOptionIds.get(i);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollOptionId.equals(pollOptionId)) {
                    pollOptions.add(pollOption);
                    i++;
                    if (i < pollOptionIds.size()) {
                        pollOptionId = pollOptionIds.get(i);
                    } else {
                        break;
                    }
                }
            }
        }

        Collections.sort(pollOptions);
        return pollOptions;
    }

    /**
     * Returns the options of one poll in sorted order. The shared option list in allPollsResponse
     * is sorted in place first, and the result is empty when that response is not loaded.
     * PollOption must be Comparable for both sorts.
     */
    private List<PollOption> getPollOptionsFromOptionsList(String pollId) {

        List<PollOption> pollOptions = new ArrayList<>();

        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);

            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollId.equals(pollId)) {
                    pollOptions.add(pollOption);
                }
            }
        }

        Collections.sort(pollOptions);
        return pollOptions;
    }

    /**
     * Loads the latest cache snapshots and hooks this activity's handlers into BaseActivity. It
     * runs on every full rebuild, so later rebuilds also pick up new data.
     */
    protected void initPolls() {

        // The container is looked up once and kept, because showDialog and pollBackPress rely on
        // its child count and posted callbacks.
        if (parentLayout == null) {
            parentLayout = findViewById(R.id.poll_parent_layout);
        }

        // The animation object is reloaded on each rebuild before showDialog starts it.
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.poll_scale_in);
        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();

        // These BaseActivity fields receive pushed poll and talk messages; assigning them routes
        // the messages to the runnables above.
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        runningTalkRunnable = slideChangeRunnable;
        pollRunnable = pollDataRunnable;
    }

    /**
     * Handles a PEX reply to an answer. Submit is re-enabled first, so an unparsable reply leaves
     * it usable. A first answer is added to the saved answers and an update replaces the saved
     * one. The dialog is then rebuilt, which switches to the result view once the poll is no
     * longer open. Replies of any other kind stop here.
     */
    @Override
    protected void processPexSuccess(String response, PEXUtility.SuccessResult successResult) {
        setActionSubmitMenuItemEnabled(true);
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(response, PollSuccessResult.class);
        if (pollSuccessResult == null) {
            return;
        }
        switch (successResult) {
            // The counter is hidden and submit disabled because the saved answer now equals the
            // draft.
            case POLL_FIRST_ANSWER:
                ViewMoteUtil.INSTANCE.addMyPollResult(pollSuccessResult.pollResult);
                actionCountText.setVisibility(View.INVISIBLE);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DIALOG);
                break;
            case POLL_UPDATE_ANSWER:
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                actionCountText.setVisibility(View.INVISIBLE);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DIALOG);
                break;
            default:
                return;
        }

        // The answered poll's runtime decides the follow-up. While it is open (actionType 1) a
        // toast is shown and the dialog closes or moves to the next queued poll; otherwise an
        // in-dialog alert is shown.
        PollRuntimeDetail pollRuntimeDetail = getPollRuntime(conductedPollsResponse.pollRuntimeDetails, pollSuccessResult.pollResult.pollId);
        boolean pollStatus = pollRuntimeDetail != null ? pollRuntimeDetail.actionType == 1 : false;
        switch (pollType) {
            case 1:
                if (pollStatus) {
                    VmToast.makeGlobalActionBarText(this, R.string.poll_vote_success, Toast.LENGTH_SHORT).show();
                    pollBackPress();
                } else {
                    // With false as the second argument, the alert hides after 2.5 seconds and the
                    // dialog stays open.
                    runOnUiThread(showAlertRunnable.setData(R.string.poll_vote_success, false));
                }
                break;
            case 2:
                if (pollStatus) {
                    VmToast.makeGlobalActionBarText(this, R.string.poll_answer_success, Toast.LENGTH_SHORT).show();
                    pollBackPress();
                } else {
                    runOnUiThread(showAlertRunnable.setData(R.string.poll_answer_success, false));
                }
                break;
            case 3:
                if (pollStatus) {
                    VmToast.makeGlobalActionBarText(this, R.string.poll_rate_success, Toast.LENGTH_SHORT).show();
                    pollBackPress();
                } else {
                    runOnUiThread(showAlertRunnable.setData(R.string.poll_rate_success, false));
                }
                break;
        }
    }

    /**
     * Any failed first or updated answer re-enables submit and shows a failure alert in the
     * dialog; other failures are ignored here.
     */
    @Override
    protected void onPexError(PEXUtility.SuccessResult successResult, Response response) {
        setActionSubmitMenuItemEnabled(true);
        switch (successResult) {
            case POLL_FIRST_ANSWER:
            case POLL_UPDATE_ANSWER:
                runOnUiThread(showAlertRunnable.setData(R.string.poll_vote_failure));
                break;
            default:
                break;
        }
    }

    /**
     * A change to another poll is queued once for after this dialog closes. A change to the poll
     * on screen rebuilds it on the main thread.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {
        // Queue membership uses contains, so whether two details count as the same depends on
        // PollRuntimeDetail's equals.
        if (pollAnswer != null && !pollAnswer.pollId.equals(pollRuntimeDetail.pollId)) {
            if (!runtimeDetailList.contains(pollRuntimeDetail)) {
                runtimeDetailList.offer(pollRuntimeDetail);
            }
            return;
        }
        runOnUiThread(updatePollPagerRunnable);
    }

    /**
     * Sorts the list in place with the time comparator. The lists come from the shared result
     * cache, so the cached order changes too. The text adapter then reads the sorted list from its
     * last entry to its first.
     */
    private void sortRecentAnswers(List<PollResult> pollResultList) {
        if (pollResultTimeComparator == null) {
            pollResultTimeComparator = new PollResultTimeComparator();
        }
        Collections.sort(pollResultList, pollResultTimeComparator);
    }

    /**
     * Replaces the default back behaviour: the event is logged and the dialog goes through
     * pollBackPress, which may show the next queued poll instead of closing.
     */
    @Override
    public void onBackPressed() {
        if (pollRuntimeDetail != null) {
            switch (pollRuntimeDetail.actionType) {
                case 1:
                    addJAnalyticEvent(JAnalyticsViewerEvent.POLL_NOT_ANSWERED_ON_BACK_PRESS);
                    break;
                case 2:
                    addJAnalyticEvent(JAnalyticsViewerEvent.POLL_RESULT_CLOSED_ON_BACK_PRESS);
                    break;
            }
        }
        pollBackPress();
    }

    /**
     * When polls are queued, the current view is removed and the next poll is shown after
     * ANIMATION_DURATION. Any show still pending is cancelled first, so only one queued poll is
     * taken per close. With an empty queue the activity closes using the app theme.
     */
    private void pollBackPress() {
        if (!runtimeDetailList.isEmpty()) {
            // Emptying the container is what lets showDialog add the next poll's view.
            parentLayout.removeAllViews();
            if (showPollRunnable != null) {
                parentLayout.removeCallbacks(showPollRunnable);
            }
            showPollRunnable = new Runnable() {
                @Override
                public void run() {
                    freshStart = true;
                    showSinglePoll(runtimeDetailList.poll());
                }
            };
            // The runnable is posted on the container, so removeCallbacks on the same view can
            // cancel it.
            parentLayout.postDelayed(showPollRunnable, ANIMATION_DURATION);
            return;
        }
        closeWithoutAnimation(appTheme);
    }

    /**
     * When the soft keyboard opens, the text poll scroller moves to its bottom; other poll types
     * have no scroller.
     */
    @Override
    protected void onKeypadOpen() {
        if (textPollScrollView != null) {
            textPollScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Loads and prepares one poll's results off the main thread and hands them to
     * updateUiForPollResults. The list starts as the cached one and may be replaced by a fresh
     * server copy.
     */
    private class PollTasks extends AsyncTask<PollRuntimeDetail, Void, Void> {

        private List<PollResult> pollResultList;
        private int pollType;
        private PollResultsAdapter listAdapter;
        private ListView listView;

        /**
         * The adapter and list view belong to the view that was current when the task started;
         * onPostExecute only draws if that view's tag still matches.
         */
        public PollTasks(List<PollResult> pollResultList, int pollType, ListView listView, PollResultsAdapter listAdapter) {
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.listView = listView;
            this.listAdapter = listAdapter;
        }

        @Override
        protected void onPreExecute() {
            // The adapter is attached with empty data first, so bars start at zero and animate up
            // once real results arrive.
            listAdapter.computeResultPercentage(new ArrayList<PollResult>());
            listView.setAdapter(listAdapter);
        }

        @Override
        protected Void doInBackground(PollRuntimeDetail... params) {
            // Elapsed real time is used to measure how long the background work took, for the
            // fresh-start delay.
            final long startTime = SystemClock.elapsedRealtime();

            // Fresh results are fetched only when the runtime detail asks for it. A failed fetch
            // leaves the flag set, so a later task tries again, and the cached list is used
            // meanwhile.
            if(params[0].requiresRefresh) {
                PollResponse pollResponse = APIUtility.INSTANCE.getPollResults(params[0].pollId);
                if (pollResponse != null && pollResponse.pollResults != null) {
                    pollResultList = ViewMoteUtil.INSTANCE.addAllAudiencePollResult(params[0].pollId, pollResponse.pollResults);
                    // The flag lives on the shared runtime detail, so later rebuilds of this poll
                    // use the cache without fetching.
                    params[0].requiresRefresh = false;
                }
            }

            // With no results at all, the user's own saved answer is shown as the only result,
            // when there is one.
            if (pollResultList == null || pollResultList.size() == 0) {
                PollResult pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(params[0].pollId);
                pollResultList = new ArrayList<>();
                if (pollResult != null) {
                    pollResultList.add(pollResult);
                }
            }

            // Text answers are sorted here, off the main thread, before the adapter reads them.
            if (pollType == 2) {
                PollDialogActivity.this.sortRecentAnswers(pollResultList);
            }

            long totalTimeElapsed = SystemClock.elapsedRealtime() - startTime;

            // Pads the work so fresh results appear after the dialog's entry delay.
            delayIfStartedFresh(totalTimeElapsed);

            return null;
        }

        /**
         * On a fresh start for a non-text poll, the task sleeps for the rest of
         * ANIMATION_DURATION: work that took 120 ms sleeps 180 ms, and work over 300 ms does not
         * sleep. freshStart is cleared either way, so only the first task after a show waits.
         */
        private void delayIfStartedFresh(long totalTimeElapsed) {
            if (freshStart && pollType != 2 && totalTimeElapsed < ANIMATION_DURATION) {
                try {
                    Thread.sleep(ANIMATION_DURATION - totalTimeElapsed);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            freshStart = false;
        }

        /**
         * Runs on the main thread with whatever list doInBackground left in pollResultList.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            PollDialogActivity.this.updateUiForPollResults(pollResultList, pollType, listView, listAdapter);
        }
    }

    /**
     * Option buttons for an open multiple-choice poll. A filled orange style marks the selected
     * option and an outlined style marks the others. Each row is inflated anew, and its highlight
     * is computed from the current draft and the saved answer.
     */
    private class PollOptionsArrayAdapter extends ArrayAdapter<String> {

        int actionType;
        PollResult pollResult;
        final List<PollOption> pollOptionsList;

        /**
         * Row texts come from the option list at the same positions; the saved answer passed in is
         * fixed for this adapter's life.
         */
        public PollOptionsArrayAdapter(Context context, int resource, int textViewResourceId, List<String> pollOptionsTexts, final List<PollOption> pollOptionsList, int actionType, PollResult pollResult) {
            super(context, 0, pollOptionsTexts);
            this.pollOptionsList = pollOptionsList;
            this.actionType = actionType;
            this.pollResult = pollResult;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call rather than reusing convertView, so no highlight
            // is carried over from another option.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.poll_options_item, null);

            if (view != null) {
                PollOption pollOption = pollOptionsList.get(position);
                TextView pollOptionText = view.findViewById(R.id.poll_option_text);

                // The saved option is filled only while there is no draft. Once the user picks
                // something, only the draft's option is filled.
                if (pollResult != null && pollResult.response.equals(pollOption.pollOptionId) && (pollAnswer.response == null)) {
                    pollOptionText.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    pollOptionText.setTextColor(getResources().getColor(R.color.white));

                } else if ((pollAnswer.response != null) && pollAnswer.response.equals(pollOption.pollOptionId)) {
                    pollOptionText.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    pollOptionText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    pollOptionText.setBackgroundResource(R.drawable.orange_rect_cornered_bg);
                    pollOptionText.setTextColor(getResources().getColor(R.color.vm_orange));
                }

                pollOptionText.setText(Html.fromHtml(pollOption.optionText));
            }
            return view;
        }
    }

    /**
     * Result rows for a closed poll, one per option for multiple choice, one per answer for text
     * and one per star level for ratings. computeResultPercentage recalculates the figures and
     * then notifies the list. getView draws bars that animate from each row's previous percentage.
     */
    private class PollResultsAdapter extends BaseAdapter {

        final Context context;
        List<PollOption> pollOptionsList;
        List<PollResult> pollResultList;
        /**
         * For multiple choice this is the largest vote count of any option; for star polls it is
         * the number of valid ratings counted.
         */
        private float maxVotes;
        /**
         * Votes per star level, where index 0 holds the one-star count.
         */
        private int[] starVotesArray;
        /**
         * Last percentage drawn per row, so the next refresh animates from it rather than from
         * zero.
         */
        private int[] previousPercent;

        /**
         * Star count for rating polls or the text limit for text polls, as passed by the
         * six-argument constructor; 0 otherwise.
         */
        int pollSettingVal;
        int pollType;
        String pollId;
        /**
         * The user's saved answer: an option id or a star count as text.
         */
        String myPollResponse;

        public PollResultsAdapter(Context context, List<PollOption> pollOptionsList, List<PollResult> pollResultList, String pollId, int pollType) {
            this.context = context;
            this.pollOptionsList = pollOptionsList;
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.pollId = pollId;
            // A saved answer must exist for this poll or this line throws. initSinglePoll only
            // builds this adapter in the branch where one exists.
            this.myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId).response;
            // Sized by the row count at construction; for a text poll that is the number of
            // answers known at this moment.
            previousPercent = new int[getCount()];
        }

        public PollResultsAdapter(Context context, List<PollOption> pollOptionsList, List<PollResult> pollResultList, int pollSettingVal, String pollId, int pollType) {
            this(context, pollOptionsList, pollResultList, pollId, pollType);
            this.pollSettingVal = pollSettingVal;

            // For star polls the array is created here, after pollSettingVal is known, because the
            // delegated constructor runs before it is set.
            if (pollType == 3) {
                starVotesArray = new int[pollSettingVal];
            }
            // Resized here because the delegated constructor counted rows before pollSettingVal
            // was set, which for star polls gave a count of 0.
            previousPercent = new int[getCount()];
        }

        /**
         * Replaces the result list and recounts the figures for this poll type before the list
         * redraws.
         */
        public void computeResultPercentage(List<PollResult> pollResultList) {

            switch (pollType) {
                // Each option's vote count is reset and recounted by matching result responses
                // against the option id, while the largest count is tracked.
                case 1:
                    this.pollResultList = pollResultList;
                    maxVotes = 0;
                    String audienceTalkMappingId = ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
                    for (PollOption pollOption : pollOptionsList) {
                        pollOption.numberOfVotes = 0;
                        for (PollResult pollResult : pollResultList) {
                            if (pollOption.pollOptionId.equals(pollResult.response)) {
                                pollOption.numberOfVotes = pollOption.numberOfVotes + 1;
                            }
                        }

                        if (pollOption.numberOfVotes > maxVotes) {
                            maxVotes = pollOption.numberOfVotes;
                        }
                    }
                    break;
                case 2:
                    this.pollResultList = pollResultList;
                    break;
                // Builds the star histogram from integer responses, ignoring out-of-range values.
                // On five stars, responses 5, 3, 5 and 0 give counts [0,0,1,0,2] and maxVotes 3.
                // Each response must parse as an integer.
                case 3:
                    this.pollResultList = pollResultList;
                    maxVotes = 0;
                    for (int i = 0; i < starVotesArray.length; i++) {
                        starVotesArray[i] = 0;
                    }

                    int pollResultVal;
                    for (PollResult pollResult : pollResultList) {
                        pollResultVal = Integer.valueOf(pollResult.response);
                        if (pollResultVal > 0 && pollResultVal <= starVotesArray.length) {
                            starVotesArray[pollResultVal - 1]++;
                            maxVotes++;
                        }
                    }
                    break;

            }
            // Notifying redraws the rows, which starts the bar animations in getView.
            notifyDataSetChanged();
        }

        /**
         * Rows follow the poll type: options, answers, or one row per star level.
         */
        @Override
        public int getCount() {
            switch (pollType) {
                case 1:
                    return pollOptionsList.size();
                case 2:
                    return pollResultList.size();
                case 3:
                    return pollSettingVal;
            }
            return 0;
        }

        /**
         * For star polls the item is the vote count of that star level.
         */
        @Override
        public Object getItem(int position) {
            switch (pollType) {
                case 1:
                    return pollOptionsList.get(position);
                case 2:
                    return pollResultList.get(position);
                case 3:
                    return starVotesArray[position];
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Draws one result row. Views are reused through convertView, and an unknown type returns
         * the recycled view as it is.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            switch (pollType) {
                case 1:
                    if (convertView == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.poll_result_item, null);
                    } else {
                        view = convertView;
                    }
                    PollOption pollOption = (PollOption) getItem(position);
                    TextView pollStarCount = view.findViewById(R.id.star_people_count);
                    TextView pollStarCountRight = view.findViewById(R.id.star_people_count_right);
                    View myOptionView = view.findViewById(R.id.my_option_view);
                    View overwrittenMyOptionView = view.findViewById(R.id.overwritten_my_option_view);
                    TextView percentageTextView = view.findViewById(R.id.option_percent_text);
                    TextView pollOptionText = view.findViewById(R.id.poll_option_text);
                    ProgressBar pollOptionProgressBar = view.findViewById(R.id.pollOptionProgressBar);

                    // The option's share of all results, as a percentage, which drives the label
                    // and the bar.
                    float value = (pollOption.numberOfVotes / pollResultList.size()) * 100;
                    int percentVal = getOnePrecisionRoundedVal(value);
                    VmLog.e(TAG, "value :: " + value + ", percentVal :: " + percentVal);

                    percentageTextView.setText(percentVal + "%");
                    pollOptionText.setText(Html.fromHtml(pollOption.optionText));
                    // The vote count is shown in two labels. Only one is visible, chosen below by
                    // whether it fits after the end of the bar.
                    String starVal = String.valueOf((int) pollOption.numberOfVotes);
                    pollStarCount.setText(starVal);
                    pollStarCountRight.setText(starVal);
                    pollOptionProgressBar.setProgress(percentVal);

                    // Marks the option the user voted for.
                    if (myPollResponse != null && myPollResponse.equals(pollOption.pollOptionId)) {
                        myOptionView.setVisibility(View.VISIBLE);
                    } else {
                        myOptionView.setVisibility(View.INVISIBLE);
                    }

                    // Pixel width of the filled part of the bar. The count label sits just past it
                    // unless that would overflow: with a 400 px bar, a 100 px fill and a 40 px
                    // label, 140 fits, so the label gets a left margin of 100.
                    int progressPercent = (int) ((pollOption.numberOfVotes / pollResultList.size()) * pollOptionProgressBar.getWidth());
                    int progressViewWidth = pollStarCount.getWidth();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pollStarCount.getLayoutParams();
                    // When the label would run past the bar, the right-aligned label is used
                    // instead with no margin.
                    if (pollStarCount.getWidth() + progressPercent > pollOptionProgressBar.getWidth()) {
                        pollStarCountRight.setVisibility(View.VISIBLE);
                        pollStarCount.setVisibility(View.INVISIBLE);
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        pollStarCountRight.setVisibility(View.INVISIBLE);
                        pollStarCount.setVisibility(pollOption.numberOfVotes == 0 ? View.INVISIBLE : View.VISIBLE);
                        params.setMargins(progressPercent, 0, 0, 0);
                    }

                    // Unless the right-aligned label is showing, the own-vote marker switches to
                    // its alternate view.
                    if (myOptionView.getVisibility() == View.VISIBLE) {
                        if (pollStarCountRight.getVisibility() == View.VISIBLE) {
                            overwrittenMyOptionView.setVisibility(View.INVISIBLE);
                        } else {
                            overwrittenMyOptionView.setVisibility(View.VISIBLE);
                            myOptionView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        overwrittenMyOptionView.setVisibility(View.INVISIBLE);
                    }

                    // The bar animates only once it has been measured and when its percentage
                    // changed. The stored value is updated at once, so the next refresh starts
                    // from the new value.
                    if (pollOptionProgressBar.getWidth() > 0 && previousPercent[position] != percentVal) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pollOptionProgressBar, "progress", previousPercent[position], percentVal);
                        animation.setDuration(500);
                        previousPercent[position] = percentVal;
                        animation.addListener(new Animator.AnimatorListener() {
                            int visibility;

                            @Override
                            public void onAnimationStart(Animator animator) {
                                // The count label is hidden while the bar grows and restored to
                                // its earlier visibility when the animation ends.
                                visibility = pollStarCount.getVisibility();
                                pollStarCount.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                pollStarCount.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        animation.start();
                    }
                    break;
                case 2:
                    // newest answers are shown first
                    position = getCount() - 1 - position;
                    // With four answers, position 0 reads index 3, the last entry of the sorted
                    // list.
                    if (convertView == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.poll_text_answer_item, null);
                    } else {
                        view = convertView;
                    }
                    TextView pollUserName = view.findViewById(R.id.asked_poll_user_name);
                    View myPollAnswerView = view.findViewById(R.id.my_option_view);
                    TextView pollAnswerTime = view.findViewById(R.id.asked_poll_time);
                    TextView pollAnswer = view.findViewById(R.id.asked_poll_answer);

                    PollResult pollResult = (PollResult) getItem(position);
                    // The answer's audience id is parsed as a long to find the display name; when
                    // no audience matches, the name view is left unchanged.
                    Audience audience = PEXUtility.getInstance().getAudience(Long.valueOf(pollResult.audienceInfoId));
                    if (audience != null) {
                        pollUserName.setText(audience.getDisplayName());
                    }

                    // Marks the answer given by this viewer.
                    boolean isMyResponse = ViewMoteUtil.INSTANCE.getAudienceTalkMappingId().equals(pollResult.audienceInfoId);
                    myPollAnswerView.setVisibility(isMyResponse ? View.VISIBLE : View.INVISIBLE);

                    long currentServerTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
                    // Using the absolute difference means a small clock difference in either
                    // direction still counts as recent. Answers under a minute old get a fixed
                    // label, and older ones a relative time.
                    long timeDiff = Math.abs(currentServerTime - pollResult.time);
                    if (timeDiff < 60 * 1000) {
                        pollAnswerTime.setText(R.string.poll_few_secs_ago);
                    } else {
                        pollAnswerTime.setText(DateUtils.getRelativeTimeSpanString(pollResult.time, currentServerTime, DateUtils.SECOND_IN_MILLIS));
                    }
                    pollAnswer.setText(Html.fromHtml(pollResult.response));
                    break;
                case 3:
                    // highest star count is shown first
                    position = getCount() - 1 - position;
                    // With five stars, position 0 reads index 4, labelled as 5 stars.
                    if (convertView == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.star10_poll_result_item, null);
                    } else {
                        view = convertView;
                    }

                    TextView percentageView = view.findViewById(R.id.option_percent_text);
                    TextView pollStarCount1 = view.findViewById(R.id.star_people_count);
                    TextView pollStarCountRight1 = view.findViewById(R.id.star_people_count_right);
                    View myOptionView1 = view.findViewById(R.id.my_option_view);
                    View overwrittenMyOptionView1 = view.findViewById(R.id.overwritten_my_option_view);
                    ProgressBar pollOptionProgressBar1 = view.findViewById(R.id.pollOptionProgressBar);
                    // The label shows the star level, which is the index plus one.
                    percentageView.setText(getResources().getQuantityString(R.plurals.poll_star_count, (position + 1), (position + 1)));
                    String starVal1 = String.valueOf(starVotesArray[position]);
                    pollStarCount1.setText(starVal1);
                    pollStarCountRight1.setText(starVal1);

                    // The saved answer must parse as an integer here, matching the whole-number
                    // strings sent by sendSelectedPollAnswer.
                    myOptionView1.setVisibility(Integer.parseInt(myPollResponse) == (position + 1) ? View.VISIBLE : View.INVISIBLE);

                    // The level's share of valid ratings. Two of three ratings on a level gives
                    // two thirds of 100 before rounding.
                    float value1 = (starVotesArray[position] / maxVotes) * 100;
                    int percentVal1 = getOnePrecisionRoundedVal(value1);
                    VmLog.e(TAG, "value :: " + value1 + ", percentVal :: " + percentVal1);

                    pollOptionProgressBar1.setProgress(percentVal1);
                    // The same fit test and marker swap as the multiple-choice row decide where
                    // the count label goes.
                    int progressPercent1 = (int) ((starVotesArray[position] / maxVotes) * pollOptionProgressBar1.getWidth());
                    int progressViewWidth1 = pollStarCount1.getWidth();

                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) pollStarCount1.getLayoutParams();
                    if (pollStarCount1.getWidth() + progressPercent1 > pollOptionProgressBar1.getWidth()) {
                        pollStarCountRight1.setVisibility(View.VISIBLE);
                        pollStarCount1.setVisibility(View.INVISIBLE);
                        params1.setMargins(0, 0, 0, 0);
                    } else {
                        pollStarCountRight1.setVisibility(View.INVISIBLE);
                        pollStarCount1.setVisibility(starVotesArray[position] == 0 ? View.INVISIBLE : View.VISIBLE);
                        params1.setMargins(progressPercent1, 0, 0, 0);
                    }

                    if (myOptionView1.getVisibility() == View.VISIBLE) {
                        if (pollStarCountRight1.getVisibility() == View.VISIBLE) {
                            overwrittenMyOptionView1.setVisibility(View.INVISIBLE);
                        } else {
                            overwrittenMyOptionView1.setVisibility(View.VISIBLE);
                            myOptionView1.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        overwrittenMyOptionView1.setVisibility(View.INVISIBLE);
                    }

                    // The bar animates from this star row's previous percentage once it is
                    // measured.
                    if (pollOptionProgressBar1.getWidth() > 0 && previousPercent[position] != percentVal1) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pollOptionProgressBar1, "progress", previousPercent[position], percentVal1);
                        animation.setDuration(500);
                        previousPercent[position] = percentVal1;
                        animation.addListener(new Animator.AnimatorListener() {
                            int visibility;

                            @Override
                            public void onAnimationStart(Animator animator) {
                                visibility = pollStarCount1.getVisibility();
                                pollStarCount1.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                pollStarCount1.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        animation.start();
                    }
                    break;
                default:
                    view = convertView;
                    break;
            }
            return view;
        }

        /**
         * Passes the value through ViewMoteUtil's floorToOnePrecision and rounds the result to a
         * whole percent for the bar and label.
         */
        private int getOnePrecisionRoundedVal(float value1) {
            float percentVal1 = ViewMoteUtil.INSTANCE.floorToOnePrecision(value1);
            return Math.round(percentVal1);
        }
    }

    /**
     * Two-step alert in the top bar. The first run shows the message, disables the bar and reposts
     * itself after 2500 ms. The second run hides the message, re-enables the bar and, if asked,
     * closes through pollBackPress.
     */
    private class ShowAlertRunnable implements Runnable {

        Handler handler;
        int resId;
        boolean shown;
        boolean closeAfterShown;

        ShowAlertRunnable(Handler handler) {
            this.handler = handler;
        }

        /**
         * Sets an alert that hides without closing the dialog.
         */
        public ShowAlertRunnable setData(int resId) {
            this.resId = resId;
            this.shown = false;
            this.closeAfterShown = false;
            // Removing all pending posts means a new alert is not hidden early by an older alert's
            // scheduled hide.
            handler.removeCallbacksAndMessages(null);
            return this;
        }

        /**
         * The second argument decides whether the dialog closes when the alert hides.
         */
        public ShowAlertRunnable setData(int resId, boolean closeAfterShown) {
            this.resId = resId;
            this.shown = false;
            this.closeAfterShown = closeAfterShown;
            handler.removeCallbacksAndMessages(null);
            return this;
        }

        @Override
        public void run() {
            // shown distinguishes the hide step from the show step of the same runnable.
            if (shown) {
                pollStatusText.setVisibility(View.INVISIBLE);
                topBarLayout.setEnabled(true);
                if (closeAfterShown) {
                    pollBackPress();
                }
            } else {
                pollStatusText.setText(resId);
                pollStatusText.setVisibility(View.VISIBLE);
                topBarLayout.setEnabled(false);
                shown = true;
                // The same runnable posts itself again, so its next run is the hide step.
                handler.postDelayed(this, 2500);
            }
        }
    }

    /**
     * The draft answer of the poll on screen, shared by the input listeners, the adapters and
     * sendSelectedPollAnswer.
     */
    class PollAnswer {

        String response = null;
        /**
         * Starts as an empty string rather than null, so the equals checks in the push handlers
         * work before initSinglePoll sets the real id.
         */
        String pollId = "";
    }
}
