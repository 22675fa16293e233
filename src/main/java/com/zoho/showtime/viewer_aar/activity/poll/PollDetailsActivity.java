/*
 * Shows a single poll, picked by the poll id in the intent, either as a form for answering it or
 * as its live results, and sends or updates the viewer's answer. onCreate reads the extras, and
 * showSinglePoll reloads the cached poll data, finds the poll's runtime entry and builds or
 * refreshes one reused layout through initSinglePoll. The options menu then sets the submit and
 * character-count items from the same state. sendSelectedPollAnswer hands the answer to
 * PEXUtility, and processPexSuccess or onPexError handle the reply. The command runnables
 * installed by initPolls receive pushed changes and rerun showSinglePoll or refresh the result
 * counts on the UI thread, while PollTasks loads results off the main thread.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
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
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PollDetailsActivity extends BaseActivity {

    private static final String TAG = "PollDetailsActivity";
    public static final String POLL_POSITION_INTENT = "poll_position_intent";
    /**
     * Cached snapshots copied from ViewMoteUtil by initPolls on every showSinglePoll call, so each
     * refresh reads the latest pushed state.
     */
    private AllPollsResponse allPollsResponse;
    private ConductedPollsResponse conductedPollsResponse;
    /**
     * Runtime entry for the shown poll. Its actionType picks the answer or result mode. A null
     * value here makes showSinglePoll finish the activity.
     */
    private PollRuntimeDetail pollRuntimeDetail;
    private TextView actionCountText;
    private PollResultTimeComparator pollResultTimeComparator;
    private PollResults myPollResponses;
    private String slideId, talkId;
    /**
     * Internal layout code: 0 before the first inflation, then 1 for multiple choice, 2 for text
     * box and 3 for star rating. It differs from poll.type, where text is 3 and rating is 2, and
     * stays fixed once set because later refreshes reuse the layout.
     */
    private int pollType;
    /**
     * Root view built on the first showSinglePoll and passed back into initSinglePoll on each
     * refresh, so the same widgets are updated in place. Its tag holds the current list adapter.
     */
    private View mainLayout = null;
    private Poll poll;
    /**
     * Unsent answer for this poll. response holds the chosen option id, the typed text, or the
     * star count as a string. null means nothing has been chosen or restored yet.
     */
    private PollAnswer pollAnswer = new PollAnswer();
    private MenuItem actionCountMenuItem; // set once the menu is created.
    private MenuItem actionSubmitMenuItem; // set once the menu is created.
    /**
     * Set by the setContentView override so the layout and mic bindings are attached only once.
     * Later refreshes only update views inside mainLayout.
     */
    private boolean setContentViewCalled = false;
    /**
     * Chooses between the answered and unanswered titles. processPexSuccess sets it after a
     * successful submit.
     */
    private boolean answeredTab = false;
    /**
     * For text polls this is the character limit taken from poll.singleTextboxLength. It is set to
     * -1 when the answer is locked and to 0 for an editable rating poll, because the menu code
     * treats any value above -1 as "answer still editable".
     */
    private int maxLength = 30; //default max length is 30.
    /**
     * Only assigned for text polls. onKeypadOpen scrolls it so the input stays in view.
     */
    private ScrollView textPollScrollView;
    private OpenTokViewModel openTokViewModel;
    private String pollId;
    /**
     * True until the answer form is shown or the first results load finishes. While it is set,
     * PollTasks pads its first load to at least 400 ms.
     */
    private boolean freshStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // pollId must come from the intent before showSinglePoll looks it up, so initFromIntent
        // runs before the poll view is built.
        super.onCreate(savedInstanceState);
        initFromIntent();
        initActionBar();
        showSinglePoll();
    }


    /**
     * Missing extras leave the ids null and the flag false. With a null pollId, getPollRuntime
     * finds no match and showSinglePoll finishes the activity.
     */
    protected void initFromIntent() {
        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            answeredTab = getIntent().getBooleanExtra("poll_answered_tab_intent", false);
            pollId = getIntent().getStringExtra("poll_id_intent");
        }
    }

    /**
     * The counter is shown only for text polls that are still editable (pollType 2 and maxLength
     * above -1). It starts at the full limit, for example 30, and textWatcher then counts it down
     * as characters are typed.
     */
    private void initCountActionItem(Menu menu) {
        actionCountMenuItem = menu.findItem(R.id.action_count);
        actionCountMenuItem.setVisible(pollType == 2 && maxLength > -1);

        actionCountText = (TextView) actionCountMenuItem.getActionView().findViewById(R.id.count_action_text);
        actionCountText.setText(String.valueOf(maxLength));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // invalidateOptionsMenu in updatePollPagerRunnable reruns this method after every refresh,
        // so the menu always reflects the latest answer state.
        getMenuInflater().inflate(R.menu.submit_menu, menu);
        initOptionMenuItems(menu);
        // The submit item must be found before the calls below, because
        // setActionSubmitMenuItemEnabled and initActionItems both use it.
        actionSubmitMenuItem = menu.findItem(R.id.action_submit);
        // First guess for the submit state: enabled for editable text or rating polls and disabled
        // for multiple choice. initActionItems then refines it from the saved answer and the
        // draft.
        setActionSubmitMenuItemEnabled((pollType == 2 ||
                pollType == 3) && maxLength > -1);
        initCountActionItem(menu);
        initActionItems(pollRuntimeDetail);

        return true;
    }

    /**
     * Sets counter visibility and the submit state from three inputs: the saved answer, the
     * current draft and actionType. With actionType 1 an existing answer may be changed. With
     * actionType 2 an existing answer locks the poll. Returns without changes before the runtime
     * entry is known.
     */
    private void initActionItems(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            return;
        }

        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollRuntimeDetail.pollId);
        switch (pollType) {
            case 1:
            case 3:
                actionCountText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // The counter stays visible while the text can still be sent: either nothing is
                // saved yet or edits are allowed.
                actionCountText.setVisibility(myPollResponse == null ||
                        pollRuntimeDetail.actionType == 1 ?
                        View.VISIBLE : View.INVISIBLE);
                // Replays the current draft through textWatcher so the remaining count and its
                // colour match the restored text, for example 25 left for "hello" with a limit of
                // 30. This also stores the plain text of the parsed draft back into
                // pollAnswer.response.
                textWatcher.onTextChanged(pollAnswer.response == null ? "" :
                        Html.fromHtml(pollAnswer.response), 0, 0, 0);
                break;
        }

        // Both sides are compared after Html.fromHtml, so a draft equal to the saved answer does
        // not offer a resend.
        if (pollAnswer != null && myPollResponse != null && pollAnswer.response != null && (Html.fromHtml(pollAnswer.response)).
                equals(Html.fromHtml(myPollResponse.response))) {
            setActionSubmitMenuItemEnabled(false);
        } else if (pollRuntimeDetail.actionType == 1 &&
                pollAnswer.response != null && pollAnswer.response.length() > 0) {
            setActionSubmitMenuItemEnabled(true);
        } else {
            setActionSubmitMenuItemEnabled(false);
        }
        // In the locked mode a first answer may still be sent, but once one is saved the submit
        // item is hidden entirely.
        if (pollRuntimeDetail.actionType == 2) {
            if (myPollResponse == null && pollAnswer.response != null && pollAnswer.response.length() > 0) {
                setActionSubmitMenuItemEnabled(true);
            } else if (myPollResponse != null) {
                actionSubmitMenuItem.setVisible(false);
            }
        }
    }

    private void setActionSubmitMenuItemEnabled(boolean enable) {
        // The icon is dimmed to alpha 64 as well as disabled, because a disabled action-bar icon
        // keeps its look otherwise.
        actionSubmitMenuItem.getIcon().setAlpha(enable ? 255 : 64);
        actionSubmitMenuItem.setEnabled(enable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            sendSelectedPollAnswer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the draft for the current poll type, sends it, and disables submit until
     * processPexSuccess or onPexError re-enables it. This blocks double sends while a reply is
     * pending.
     */
    private void sendSelectedPollAnswer() {
        // Sending needs both a device network connection and a live PEX connection. Otherwise only
        // a toast is shown and nothing is sent.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected() || !PEXUtility.getInstance().isConnected()) {
            VmToast.makeActionBarText(this, R.string.no_connection_with_punc, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (pollType) {
            case 1:
                // Multiple choice needs a chosen option id. Blank text is rejected for text polls,
                // and a zero rating is rejected for star polls.
                if (pollAnswer.response == null) {
                    VmToast.makeActionBarText(this, R.string.poll_select_option_alert, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 2:
                if ((pollAnswer.response == null) ||
                        (pollAnswer.response.trim().length() == 0)) {
                    VmToast.makeActionBarText(this, R.string.poll_provide_answer_alert, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 3:
                if ((pollAnswer.response == null) || (pollAnswer.response.trim().length() == 0)
                        || Float.valueOf(pollAnswer.response) == 0.0f) {
                    VmToast.makeActionBarText(this, R.string.poll_provide_rating_alert, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Normalises a numeric rating string to a whole number, for example "4.0"
                    // becomes "4". This matches the strings the rating listener stores.
                    pollAnswer.response = String.valueOf(Float.valueOf(pollAnswer.response).intValue());
                }
                break;
            default:
                break;
        }

        setActionSubmitMenuItemEnabled(false);

        // A saved result for this poll turns the send into an update keyed by its pollResultId.
        // Without one, a first answer is sent with the talk id.
        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollAnswer.pollId);
        if (myPollResponse == null) {
            PEXUtility.getInstance().sendPollAnswer(pollAnswer.pollId, talkId, pollAnswer.response);
        } else {
            PEXUtility.getInstance().updatePollAnswer(myPollResponse.pollResultId, pollAnswer.response);
        }
    }


    /**
     * Runs on create and again on every push or local change. It re-reads the cached data so the
     * view is always drawn from the latest ViewMoteUtil state.
     */
    private void showSinglePoll() {

        initPolls();
        pollRuntimeDetail = getPollRuntime(conductedPollsResponse.pollRuntimeDetails, pollId);
        setVmTitle(answeredTab ? R.string.answered_polls : R.string.unanswered_polls);

        // The poll is no longer among the conducted polls, so the screen closes instead of showing
        // stale data.
        if (pollRuntimeDetail == null) {
            finish();
            return;
        }

        mainLayout = initSinglePoll(mainLayout, pollRuntimeDetail);
        // Only the first call attaches the layout and binds the mic views. Later calls have
        // already updated mainLayout in place.
        if (!setContentViewCalled) {
            initMic(mainLayout);
            setContentView(mainLayout);
            checkForKeypad();
        }

        // Logged on every refresh, not just once. A details event is logged for answerable polls
        // and a result-details event otherwise.
        addJAnalyticEvent(pollRuntimeDetail.actionType == 1 ? JAnalyticsViewerEvent.POLL_DETAILS_VIEWED : JAnalyticsViewerEvent.POLL_RESULT_DETAILS_VIEWED);

    }

    /**
     * Tracks the poll kind together with one size detail: the option count for multiple choice,
     * the text limit for text polls, or the star count for ratings. pollType 0 logs nothing.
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

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setContentViewCalled = true;
    }

    /**
     * Linear scan returning the first entry whose pollId equals the given id, or null when none
     * matches.
     */
    private PollRuntimeDetail getPollRuntime(List<PollRuntimeDetail> pollRuntimeDetails, String pollId) {
        for (PollRuntimeDetail pollRuntimeDetail : pollRuntimeDetails) {
            if (pollRuntimeDetail.pollId.equals(pollId)) {
                return pollRuntimeDetail;
            }
        }
        return null;
    }

    private void initActionBar() {

        // Enables the title and the up affordance. The title text itself is set by setVmTitle in
        // showSinglePoll.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds the poll view, or refreshes the one passed in. It seeds the draft from any saved
     * answer and inflates a layout only on the first call. It then configures the answer widgets
     * for the type and finally picks answer mode (no saved answer, or actionType 1) or result mode
     * (saved answer with actionType 2).
     */
    protected View initSinglePoll(View view, PollRuntimeDetail pollRuntimeDetail) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);

        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);
        // The draft is seeded from the saved answer only while it is empty, so unsent edits
        // survive later refreshes.
        if (myPollResponse != null && pollAnswer.response == null) {
            pollAnswer.response = myPollResponse.response;
        }

        // poll.type: 1 = multiple choice, 2 = star rating, 3 = text
        if ((view == null) || (pollType == 0)) {
            // Star polls pick a layout by star count: exactly 10 or 5 stars get their own layouts,
            // and any other count uses the three-star layout.
            switch (poll.type) {
                case 1:
                    view = inflater.inflate(R.layout.poll_item, null);
                    pollType = 1;
                    break;
                case 3:
                    view = inflater.inflate(R.layout.text_poll_item, null);
                    pollType = 2;
                    break;
                case 2:
                    if (poll.noOfStars == 10) {
                        view = inflater.inflate(R.layout.star10_poll_item, null);
                        pollType = 3;
                    } else if (poll.noOfStars == 5) {
                        view = inflater.inflate(R.layout.star5_poll_item, null);
                        pollType = 3;
                    } else {
                        view = inflater.inflate(R.layout.star3_poll_item, null);
                        pollType = 3;
                    }
                    break;
            }
        }

        // Only this poll's options, sorted by PollOption's natural order. The same list backs both
        // the option adapter and the click handler positions.
        List<PollOption> pollOptionsList = getPollOptionsFromOptionsList(poll.pollId);
        ListView pollOptionList = (ListView) view.findViewById(R.id.poll_options_list);
        TextView pollYourVoteButton = (TextView) view.findViewById(R.id.your_vote_btn);
        TextView pollResultButton = (TextView) view.findViewById(R.id.poll_result_btn);
        TextView pollQuestionText = (TextView) view.findViewById(R.id.poll_question_text);
        View text_poll_guestname = null;
        pollQuestionText.setText(Html.fromHtml(poll.question));
        List<String> pollOptionsString = getPollOptionsList(pollOptionsList);
        VmLog.v(TAG, "pollOptionsString :: " + pollOptionsString);
        EditText pollTextAnswerEdit = null;
        View myPollRatingLayout = null, pollRatingEntryLayout = null;

        text_poll_guestname = view.findViewById(R.id.guest_name);
        // Push handlers compare against this id to ignore changes to other polls.
        pollAnswer.pollId = poll.pollId;

        switch (pollType) {
            case 1:
                pollYourVoteButton.setText(R.string.your_vote_text);
                // A locked multiple choice poll gets a transparent selector so taps on options
                // give no highlight.
                if ((myPollResponse != null) && (pollRuntimeDetail.actionType == 2)) {
                    pollOptionList.setSelector(android.R.color.transparent);
                }
                break;
            case 2: {
                pollYourVoteButton.setVisibility(View.GONE);
                maxLength = poll.singleTextboxLength;
                textPollScrollView = (ScrollView) view.findViewById(R.id.text_poll_scroller);

                pollTextAnswerEdit = (EditText) view.findViewById(R.id.poll_text_answer_edit);
                // Input is limited twice: the shared postTextFilter applies first, then a hard
                // length cap equal to the poll's limit.
                pollTextAnswerEdit.setFilters(new InputFilter[]{ViewMoteUtil.INSTANCE.postTextFilter, new InputFilter.LengthFilter(maxLength)});
                pollTextAnswerEdit.setCursorVisible(true);
                // The saved text is shown only when the draft is empty or equal to it, and the
                // cursor is moved to the end.
                if (myPollResponse != null && (pollAnswer.response == null
                        || pollAnswer.response.equals(myPollResponse.response))) {
                    hideKeyboard(pollTextAnswerEdit);
                    pollTextAnswerEdit.setText(Html.fromHtml(myPollResponse.response));

                    pollTextAnswerEdit.setSelection(pollTextAnswerEdit.length());
                }

                // Locked text poll: the field is disabled, and maxLength -1 makes the next menu
                // build hide the counter and disable submit.
                if ((myPollResponse != null) && (pollRuntimeDetail.actionType == 2)) {
                    pollTextAnswerEdit.setEnabled(false);
                    maxLength = -1;
                    hideKeyboard(pollTextAnswerEdit);

                    pollOptionList.setSelector(android.R.color.transparent);
                } else {
                    pollTextAnswerEdit.setMinLines(5);
                    pollTextAnswerEdit.addTextChangedListener(textWatcher);
                    pollTextAnswerEdit.setEnabled(true);
                }

                ((TextView) text_poll_guestname).setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ?
                        getString(R.string.join_by_user_name) :
                        ViewMoteUtil.INSTANCE.getVmUserName());

                break;
            }
            case 3:
                pollYourVoteButton.setText(R.string.your_rate_text);
                myPollRatingLayout = view.findViewById(R.id.my_poll_rating_bar_layout);
                pollRatingEntryLayout = view.findViewById(R.id.poll_rating_bar_entry_layout);
                RatingBar pollRatingBar = (RatingBar) pollRatingEntryLayout.findViewById(R.id.poll_rating_bar);
                // A step size of 1 lets the entry bar accept whole stars only.
                pollRatingBar.setNumStars(poll.noOfStars);
                pollRatingBar.setStepSize(1.0f);
                initRatingLabels(view, pollRatingBar);

                // Locked rating poll: an indicator-only bar shows the saved rating and accepts no
                // input.
                if ((myPollResponse != null) && (pollRuntimeDetail.actionType == 2)) {
                    maxLength = -1;
                    pollOptionList.setSelector(android.R.color.transparent);
                    pollRatingBar.setRating(Float.valueOf(myPollResponse.response));
                    pollRatingBar.setIsIndicator(true);
                } else {
                    // 0 keeps the menu's "above -1" check true, so submit starts enabled for an
                    // editable rating.
                    maxLength = 0;

                    if (myPollResponse != null) {
                        pollRatingBar.setRating(Float.valueOf(myPollResponse.response));
                    }
                    pollRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                        // Stores the whole-star value, for example 3.0 becomes "3". It then
                        // disables submit if a saved answer exists and either the poll is locked
                        // or the value matches it, and otherwise enables submit for any rating
                        // above zero.
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);
                            pollAnswer.response = String.valueOf((int) rating);
                            if (myPollResponse != null &&
                                    (pollRuntimeDetail.actionType != 1
                                            || pollAnswer.response == null ||
                                            (pollAnswer.response.equals(myPollResponse.response)))) {
                                setActionSubmitMenuItemEnabled(false);
                            } else {
                                setActionSubmitMenuItemEnabled(rating > 0);
                            }
                        }
                    });
                }
                break;
        }

        // Answer mode: no saved answer yet, or edits are allowed. The fresh-start delay is cleared
        // because no result load follows.
        if ((myPollResponse == null) || (pollRuntimeDetail.actionType == 1)) {
            freshStart = false;
            pollResultButton.setVisibility(View.GONE);
            // Option taps drive multiple choice answers. Taps on the option already in the draft
            // are ignored.
            pollOptionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,
                                        int position, long id) {
                    PollOption pollOption = pollOptionsList.get(position);

                    if ((pollAnswer.response != null) && (pollOption.pollOptionId.equals(pollAnswer.response))) {
                        return; //already selected
                    }

                    PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollOption.pollId);
                    // Submit stays off when a saved answer exists and either edits are not allowed
                    // or the tap re-selects the saved option.
                    if (myPollResponse != null
                            && (pollRuntimeDetail.actionType != 1 ||
                            (pollOption.pollOptionId.equals(myPollResponse.response)))) {
                        setActionSubmitMenuItemEnabled(false);
                    } else {
                        setActionSubmitMenuItemEnabled(true);
                    }

                    pollAnswer.response = pollOption.pollOptionId;

                    // A full refresh redraws the options. PollOptionsArrayAdapter reads
                    // pollAnswer, so the new choice is highlighted.
                    updatePollPagerRunnable.run();
                }
            });
            switch (pollType) {
                case 1:
                    PollOptionsArrayAdapter pollMcqResultsAdapter = new PollOptionsArrayAdapter(this, R.layout.poll_options_item, R.id.poll_option_text, pollOptionsString, pollOptionsList, pollRuntimeDetail.actionType, myPollResponse);
                    pollOptionList.setAdapter(pollMcqResultsAdapter);
                    pollOptionList.setSelector(R.drawable.selectable_background_view_presentation);
                    // Stored as the tag like the results adapter, but reuseAdapter only accepts a
                    // PollResultsAdapter, so this tag is never reused for results.
                    view.setTag(pollMcqResultsAdapter);
                    break;

                case 2:
                    // Text and rating polls hide the option list in answer mode. For ratings the
                    // average-rating block is hidden too.
                    pollOptionList.setVisibility(View.GONE);
                    view.findViewById(R.id.separator_line).setVisibility(View.GONE);
                    break;

                case 3:
                    pollOptionList.setVisibility(View.GONE);
                    myPollRatingLayout.setVisibility(View.GONE);
                    break;

            }
        } else if (pollRuntimeDetail.actionType == 2) {
            pollYourVoteButton.setText(R.string.poll_result_text);
            pollResultButton.setVisibility(View.VISIBLE);

            List<PollResult> pollResultsList = ViewMoteUtil.INSTANCE.
                    getAudiencePollResponseList(pollRuntimeDetail.pollId);
            // No cached responses yet, so an empty list is used so the counts read zero.
            if (pollResultsList == null) {
                pollResultsList = new ArrayList<>();
            }
            pollOptionList.setSelector(android.R.color.transparent);
            pollOptionList.setOnItemClickListener(null);

            PollResultsAdapter pollResultsAdapter = null;
            switch (pollType) {
                case 1:
                    pollOptionList.setPadding(0, 0, 0, 0);
                    pollResultButton.setText(getResources().getQuantityString(R.plurals.number_vote_text,
                            pollResultsList.size(), pollResultsList.size()));

                    // Reusing the tagged adapter keeps its previousPercent values, so bars animate
                    // from their last value instead of from zero on every refresh.
                    pollResultsAdapter = reuseAdapter(view);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(this, pollOptionsList,
                                pollResultsList, pollRuntimeDetail.pollId, pollType);
                    }
                    break;

                case 2:
                    pollResultButton.setText(getResources().getQuantityString(R.plurals.number_answered_text,
                            pollResultsList.size(), pollResultsList.size()));

                    pollResultsAdapter = reuseAdapter(view);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(this, pollOptionsList,
                                pollResultsList, poll.singleTextboxLength, pollRuntimeDetail.pollId, pollType);
                    }

                    // A text poll's result view swaps the input field and name for the list of
                    // everyone's answers.
                    pollYourVoteButton.setVisibility(View.VISIBLE);
                    pollTextAnswerEdit.setVisibility(View.GONE);
                    text_poll_guestname.setVisibility(View.GONE);
                    pollOptionList.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.separator_line).setVisibility(View.VISIBLE);
                    break;

                case 3:
                    pollResultButton.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace,
                            pollResultsList.size(), pollResultsList.size()));

                    pollResultsAdapter = reuseAdapter(view);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(this, pollOptionsList,
                                pollResultsList, poll.noOfStars, pollRuntimeDetail.pollId, pollType);
                    }

                    // A rating poll's result view shows the average-rating block in place of the
                    // entry bar.
                    pollYourVoteButton.setVisibility(View.VISIBLE);
                    myPollRatingLayout.setVisibility(View.VISIBLE);
                    pollRatingEntryLayout.setVisibility(View.GONE);
                    pollOptionList.setVisibility(View.VISIBLE);

                    updateTotalRate(myPollRatingLayout, pollResultsList);
                    break;
            }

            // The task first binds the adapter with zero counts, then loads results in the
            // background and fills them in afterwards, which animates the bars.
            PollTasks pollAsyncTask = new PollTasks(pollResultsList, pollType, pollOptionList, pollResultsAdapter);
            pollAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pollRuntimeDetail);
            //the adapter is kept as the tag so that reuseAdapter can pick it up on the next refresh
            view.setTag(pollResultsAdapter);

            // Marks the poll's results as seen once they are shown.
            pollRuntimeDetail.read = true;
        }

        return view;
    }

    /**
     * A null or empty label is made INVISIBLE rather than GONE, so the bar keeps its position.
     */
    private void initRatingLabels(View view, RatingBar pollRatingBar) {

        TextView min_rating_label = (TextView) view.findViewById(R.id.rating_min_label);
        if (poll.minLabel == null || poll.minLabel.length() == 0) {
            min_rating_label.setVisibility(View.INVISIBLE);
        } else {
            min_rating_label.setVisibility(View.VISIBLE);
            min_rating_label.setText(poll.minLabel);
        }

        TextView max_rating_label = (TextView) view.findViewById(R.id.rating_max_label);
        if (poll.maxLabel == null || poll.maxLabel.length() == 0) {
            max_rating_label.setVisibility(View.INVISIBLE);
        } else {
            max_rating_label.setVisibility(View.VISIBLE);
            max_rating_label.setText(poll.maxLabel);
        }
    }

    /**
     * Same label rule as initRatingLabels, applied to the label views of the average-rating block.
     */
    private void initResultRatingLabels(View view, RatingBar pollRatingBar) {

        TextView min_rating_label = (TextView) view.findViewById(R.id.my_rating_min_label);
        if (poll.minLabel == null || poll.minLabel.length() == 0) {
            min_rating_label.setVisibility(View.INVISIBLE);
        } else {
            min_rating_label.setVisibility(View.VISIBLE);
            min_rating_label.setText(poll.minLabel);
        }

        TextView max_rating_label = (TextView) view.findViewById(R.id.my_rating_max_label);
        if (poll.maxLabel == null || poll.maxLabel.length() == 0) {
            max_rating_label.setVisibility(View.INVISIBLE);
        } else {
            max_rating_label.setVisibility(View.VISIBLE);
            max_rating_label.setText(poll.maxLabel);
        }
    }

    /**
     * Returns the results adapter stored as the view's tag, or null for any other tag, including a
     * multiple-choice options adapter.
     */
    private PollResultsAdapter reuseAdapter(View couldReusableView) {
        Object couldReusableTag = couldReusableView.getTag();
        if (couldReusableTag != null && couldReusableTag instanceof PollResultsAdapter) {
            VmLog.v(TAG, "Reusing PollResultsAdapter!!");
            return (PollResultsAdapter) couldReusableTag;
        }
        return null;
    }

    /**
     * Shows the average rating of all responses. For example, responses "4", "5" and "3" sum to 12
     * and 12 / 3 gives 4.0. Each response must parse as an integer.
     */
    private void updateTotalRate(View starLayout, List<PollResult> pollResultsList) {
        TextView my_rating_value = (TextView) starLayout.findViewById(R.id.my_rating_value);
        RatingBar pollRatingBar = (RatingBar) starLayout.findViewById(R.id.my_poll_rating_bar);
        pollRatingBar.setNumStars(poll.noOfStars);
        // A fine step size lets the bar hold fractional averages such as 3.4.
        pollRatingBar.setStepSize(0.01f);
        initResultRatingLabels(starLayout, pollRatingBar);

        int pollStarVal = 0;
        for (PollResult ratingVal : pollResultsList) {
            int ratingDoubleVal = Integer.parseInt(ratingVal.response);
            pollStarVal += ratingDoubleVal;
        }

        float totalVal = 0;
        // A zero sum, including an empty list, gives 0 instead of dividing by the list size.
        if (pollStarVal <= 0) {
            totalVal = 0;
        } else {
            totalVal = (pollStarVal / (float) pollResultsList.size());
        }

        String ratingValStr = ViewMoteUtil.INSTANCE.roundToOnePrecisionStr(totalVal);
        VmLog.i("setStarRatingVal", "ratingValStr = " + ratingValStr);
        float ratingVal = ViewMoteUtil.INSTANCE.roundToOnePrecision(totalVal);
        my_rating_value.setText(ratingValStr);

        // setRating is applied first. setStarRatingVal then replaces the progress with a
        // pixel-based value once the bar has a size.
        pollRatingBar.setRating(ratingVal);
        setStarRatingVal(pollRatingBar, ratingVal);
    }

    /**
     * Converts a fractional rating into pixel-scaled progress so that a partial star fills to the
     * drawn star's width rather than its slot. For example, width 500 with 5 stars gives max 500,
     * 100 px slots and progressUnit 1.0. With 60 px stars the padding is 20, so 3.4 gives 3 × 100
     * + 20 + 24 = 344.
     */
    private void setStarRatingVal(RatingBar pollRatingBar, float ratingVal) {
        int actualWidth = pollRatingBar.getWidth();
        int actualHeight = pollRatingBar.getHeight();
        int numStars = pollRatingBar.getNumStars();

        VmLog.e("setStarRatingVal", "actualWidth = " + actualWidth + ", actualHeight = " + actualHeight);

        // Before layout the width and height are 0, so the method returns and the rating set by
        // setRating stays in place.
        if (actualWidth <= 0 || actualHeight <= 0 || numStars <= 0) {
            return;
        }

        pollRatingBar.setMax(actualWidth);
        int progressVal = (int) ((pollRatingBar.getMax() * 1f) / (numStars * 1f));

        int starAndPaddingWidth = actualWidth / (numStars * 1);
        float progressUnit = (starAndPaddingWidth * 1f) / (progressVal * 1f);

        int starWidth = ViewMoteUtil.INSTANCE.getStarWidthInPixels(getApplicationContext());
        int starWidthPadding = (starAndPaddingWidth - starWidth) / 2;

        VmLog.i("setStarRatingVal", "starAndPaddingWidth = " + starAndPaddingWidth + ", starWidth = " + starWidth
                + ", leftPadding = " + starWidthPadding + ", progressUnit = " + progressUnit);

        int mainVal = (int) ratingVal;
        // The tenths digit of the rating, for example 3.4 × 10 = 34 and 34 % 10 = 4.
        int decVal = ((int) (ratingVal * 10.0f) % 10);

        VmLog.i("setStarRatingVal", "ratingVal = " + ratingVal + ", mainVal=" + mainVal + ", decVal = " + decVal);

        float starOneUnit = (starWidth * 1.0f) / 10.0f;
        int starFilledWidth = Math.round(starOneUnit * decVal);
        // The slot's left padding is added only when there is a fractional part, so the partial
        // fill starts at the star's edge.
        int widthOfDec = decVal > 0 ? starWidthPadding + starFilledWidth : 0;
        int barProgress = (mainVal * progressVal) + (int) (widthOfDec / progressUnit);

        VmLog.i("setStarRatingVal", "starOneUnit = " + starOneUnit + ", starFilledWidth::" + starFilledWidth + ", progressInPixels = " + widthOfDec + ", progress = " + barProgress);

        // Animated progress is available from API 24. Older versions set it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pollRatingBar.setProgress(barProgress, true);
        } else {
            pollRatingBar.setProgress(barProgress);
        }
    }

    private void initRatingBarFeatures(RatingBar pollRatingBar) {
        LayerDrawable lDrawable = (LayerDrawable) pollRatingBar.getProgressDrawable();
        Drawable progressDrawable = lDrawable.getDrawable(2);
        progressDrawable.setColorFilter(-37263, PorterDuff.Mode.SRC_ATOP);
    }

    @SuppressWarnings("unchecked")
    private void updateUiForPollResults(List<PollResult> pollResultsList, int pollType, ListView pollOptionList, PollResultsAdapter pollResultsAdapter) {
        if (pollResultsAdapter != null) {
            pollResultsAdapter.computeResultPercentage(pollResultsList);
        }

        switch (pollType) {
            case 1:
                TextView pollResultButton = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultButton.setText(getResources().getQuantityString(R.plurals.number_vote_text,
                        pollResultsList.size(), pollResultsList.size()));
                break;
            case 2:
                pollResultButton = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultButton.setText(getResources().getQuantityString(R.plurals.number_answered_text,
                        pollResultsList.size(), pollResultsList.size()));
                break;
            case 3:
                pollResultButton = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultButton.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace,
                        pollResultsList.size(), pollResultsList.size()));

                View ratingLaout = mainLayout.findViewById(R.id.my_poll_rating_bar_layout);
                updateTotalRate(ratingLaout, pollResultsList);
                break;
        }

    }

    @SuppressWarnings("unchecked")
    private void updateUiForPollResults(List<PollResult> pollResultsList, int pollType) {
        Object tag = mainLayout.getTag();
        if (tag != null && tag instanceof PollResultsAdapter) {
            ((PollResultsAdapter) tag).computeResultPercentage(pollResultsList);
        }

        switch (pollType) {
            case 1:
                TextView pollResultButton = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultButton.setText(getResources().getQuantityString(R.plurals.number_vote_text,
                        pollResultsList.size(), pollResultsList.size()));
                break;
            case 2:
                pollResultButton = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultButton.setText(getResources().getQuantityString(R.plurals.number_answered_text,
                        pollResultsList.size(), pollResultsList.size()));
                break;
            case 3:
                pollResultButton = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultButton.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace,
                        pollResultsList.size(), pollResultsList.size()));

                View ratingLaout = mainLayout.findViewById(R.id.my_poll_rating_bar_layout);
                updateTotalRate(ratingLaout, pollResultsList);
                break;
        }

    }

    /**
     * Option texts in the same order as the options, so ArrayAdapter positions match
     * pollOptionsList positions in the click handler.
     */
    private List<String> getPollOptionsList(List<PollOption> pollOptionsList) {
        List<String> pollOptionsString = new ArrayList<>();
        for (PollOption pollOption : pollOptionsList) {
            pollOptionsString.add(pollOption.optionText);
        }

        return pollOptionsString;
    }

    private List<PollOption> getPollOptionsFromOptionsList(List<String> pollOptionIds) {

        if (pollOptionIds == null) {
            return null;
        }

        List<PollOption> pollOptionsList = new ArrayList<>();

        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            Collections.sort(pollOptionIds);
            int i = 0;
            String pollOptionId = pollOptionIds.get(i);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollOptionId.equals(pollOptionId)) {
                    pollOptionsList.add(pollOption);

                    i++;
                    if (i >= pollOptionIds.size()) {
                        break;
                    }
                    pollOptionId = pollOptionIds.get(i);
                }

            }
        }
        Collections.sort(pollOptionsList);
        return pollOptionsList;
    }

    /**
     * Keeps only the options of the given poll. The shared cached option list is sorted in place
     * before filtering.
     */
    private List<PollOption> getPollOptionsFromOptionsList(String pollId) {

        List<PollOption> pollOptionsList = new ArrayList<>();
        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);

            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollId.equals(pollId)) {
                    pollOptionsList.add(pollOption);
                }

            }
        }
        Collections.sort(pollOptionsList);
        return pollOptionsList;
    }

    /**
     * Besides refreshing the cached snapshots, assigns this activity's push handlers to the
     * inherited pollStateChangeRunnable, pollResultRunnable and pollRunnable fields.
     */
    protected void initPolls() {
        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
    }

    /**
     * Handles replies to sent answers. Submit is re-enabled first, so any result other than an
     * answer reply returns with it enabled. For an answer reply it stores the result, hides the
     * counter, refreshes, shows a toast for the type, and then either retitles the screen or, when
     * edits are allowed, closes it.
     */
    @Override
    protected void processPexSuccess(String response, PEXUtility.SuccessResult successResult) {
        setActionSubmitMenuItemEnabled(true);
        PollSuccessResult pollResult = APIUtility.parseResponseUsingGson(response, PollSuccessResult.class);
        switch (successResult) {
            case POLL_FIRST_ANSWER:
                ViewMoteUtil.INSTANCE.addMyPollResult(pollResult.pollResult);
                actionCountMenuItem.setVisible(false);
                setActionSubmitMenuItemEnabled(false);
                // The refresh re-reads the saved answer, so initActionItems finds the draft equal
                // to it and keeps submit disabled.
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DETAILS);
                break;
            case POLL_UPDATE_ANSWER:
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollResult.pollResult);
                actionCountMenuItem.setVisible(false);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DETAILS);
                break;
            default:
                return;
        }

        switch (pollType) {
            case 1:
                VmToast.makeGlobalActionBarText(this, R.string.poll_vote_success, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                VmToast.makeGlobalActionBarText(this, R.string.poll_answer_success, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                VmToast.makeGlobalActionBarText(this, R.string.poll_rate_success, Toast.LENGTH_SHORT).show();
                break;
        }
        answeredTab = true;
        // A missing entry or locked poll keeps the screen open as results under the answered
        // title. With actionType 1 the screen closes.
        if (pollRuntimeDetail == null || pollRuntimeDetail.actionType != 1) {
            setVmTitle(R.string.answered_polls);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onPexError(PEXUtility.SuccessResult successResult, Response response) {
        // Re-enabled so the viewer can retry. Only failures of answer sends show a toast.
        setActionSubmitMenuItemEnabled(true);
        switch (successResult) {
            case POLL_FIRST_ANSWER:
            case POLL_UPDATE_ANSWER:
                VmToast.makeActionBarText(this, R.string.poll_vote_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Rebuilds the view, then invalidates the menu so onCreateOptionsMenu reruns with the new
     * state. It touches views, so push handlers post it through runOnUiThread.
     */
    private Runnable updatePollPagerRunnable = new Runnable() {
        @Override
        public void run() {

            showSinglePoll();

            invalidateOptionsMenu();
        }
    };

    /**
     * Both poll state and poll data pushes take the same path through onPollActionChange.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            onPollActionChange(pexMessageChangeResponse.data.pollRuntimeDetail);
        }
    };
    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            onPollActionChange(pexMessageChangeResponse.data.pollRuntimeDetail);
        }
    };

    /**
     * Every pushed response is added to the cache, even while the activity is stopped. The screen
     * is updated only when it is running and the response belongs to the shown poll.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            ViewMoteUtil.INSTANCE.addAudiencePollResult(pexMessageChangeResponse.data.pollResult);
            if (!isStopped) {

                if (pollAnswer != null && !pollAnswer.pollId.equals(pexMessageChangeResponse.data.pollResult.pollId)) {
                    return;
                }

                final List<PollResult> pollResultsList = ViewMoteUtil.INSTANCE.getAudiencePollResponseList(pexMessageChangeResponse.data.pollResult.pollId);
                switch (pollType) {
                    case 2:
                        // Text answers are sorted by time and then fall through to the same
                        // count-only update as the other types.
                        sortRecentAnswers(pollResultsList);
                    case 1:
                    case 3:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateUiForPollResults(pollResultsList, pollType);
                            }
                        });
                        break;
                    default:
                        // pollType 0 means no layout was chosen yet, so a full rebuild is posted
                        // instead.
                        runOnUiThread(updatePollPagerRunnable);

                }
            }
        }
    };

    /**
     * Ignores changes to other polls. For the shown poll it posts a full rebuild to the UI thread.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {

        if (pollAnswer != null && !pollAnswer.pollId.equals(pollRuntimeDetail.pollId)) {
            return;
        }

        runOnUiThread(updatePollPagerRunnable);

    }

    /**
     * Sorts the list in place with a comparator created on first use. Text rows are then drawn in
     * reverse index order by the results adapter.
     */
    private void sortRecentAnswers(List<PollResult> pollResultsList) {
        if (pollResultTimeComparator == null) {
            pollResultTimeComparator = new PollResultTimeComparator();
        }
        Collections.sort(pollResultsList, pollResultTimeComparator);
    }

    @Override
    public void onBackPressed() {
        // Runs tasksOnBackPress before finishing. Default back handling is not called.
        tasksOnBackPress();
        finish();
    }

    /**
     * Runs on every edit of the text answer. It updates the remaining-character count, turning it
     * red exactly at the limit (30 of 30 leaves 0), stores the text as the draft, and enables
     * submit only for non-empty text that differs from the saved answer.
     */
    TextWatcher textWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
            int textlength = s.length();
            if (maxLength - textlength == 0) {
                actionCountText.setTextColor(getResources().getColor(R.color.red));
            } else {
                actionCountText.setTextColor(getResources().getColor(R.color.vm_hint));
            }
            pollAnswer.response = s.toString();
            actionCountText.setText(String.valueOf(maxLength - textlength));
            if (myPollResponse != null && (Html.fromHtml(myPollResponse.response).
                    equals(Html.fromHtml(pollAnswer.response)))) {
                setActionSubmitMenuItemEnabled(false);
            } else
                setActionSubmitMenuItemEnabled(textlength > 0);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }

    };

    @Override
    protected void onKeypadOpen() {
        if (textPollScrollView != null) {
            textPollScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Loads a poll's results off the UI thread. onPreExecute binds the adapter with zero counts.
     * doInBackground refetches from the server only when the runtime entry asks for it and falls
     * back to the viewer's own answer. onPostExecute draws the final values.
     */
    private class PollTasks extends AsyncTask<PollRuntimeDetail, Void, Void> {

        private int pollType;
        private ListView pollOptionList;
        private List<PollResult> pollResultsList;
        private PollResultsAdapter pollResultsAdapter;

        public PollTasks(List<PollResult> pollResultsList, int pollType, ListView pollOptionList, PollResultsAdapter pollResultsAdapter) {
            this.pollResultsList = pollResultsList;
            this.pollType = pollType;
            this.pollOptionList = pollOptionList;
            this.pollResultsAdapter = pollResultsAdapter;
        }

        @Override
        protected void onPreExecute() {
            // Starting from an empty list makes every bar begin at zero, so the real counts
            // animate in.
            pollResultsAdapter.computeResultPercentage(new ArrayList<>());
            pollOptionList.setAdapter(pollResultsAdapter);
        }

        @Override
        protected Void doInBackground(PollRuntimeDetail... pollRuntimeDetails) {
            long taskStartTime = SystemClock.elapsedRealtime();
            // A successful fetch replaces the cached results and clears requiresRefresh, so later
            // opens use the cache. A failed fetch leaves both unchanged.
            if (pollRuntimeDetails[0].requiresRefresh) {
                PollResponse apiPollResponse = APIUtility.INSTANCE.getPollResults(pollRuntimeDetails[0].pollId);
                if (apiPollResponse != null && apiPollResponse.pollResults != null) {
                    pollResultsList = ViewMoteUtil.INSTANCE.addAllAudiencePollResult(pollRuntimeDetails[0].pollId, apiPollResponse.pollResults);
                    pollRuntimeDetails[0].requiresRefresh = false;
                }
            }

            // If new PollResult is not posted till this time, check for my poll result, and add into the list
            if (pollResultsList == null || pollResultsList.size() == 0) {
                PollResult pollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollRuntimeDetails[0].pollId);
                pollResultsList = new ArrayList<>();
                if (pollResponse != null) {
                    pollResultsList.add(pollResponse);
                }
            }
            // Text answers need time order for the list, as in pollAudienceResultRunnable.
            if (pollType == 2) {
                sortRecentAnswers(pollResultsList);
            }
            delayIfStartedFresh(SystemClock.elapsedRealtime() - taskStartTime);
            return null;
        }

        /**
         * On the first load only, pads the load time up to 400 ms, for example sleeping 250 ms
         * after a 150 ms load. It runs on the background thread, so the UI is not blocked.
         */
        private void delayIfStartedFresh(long timeTakenForLoading) {
            if (freshStart) {
                int idealTimeForSmoothAnimation = 400; // in millis
                if (timeTakenForLoading < idealTimeForSmoothAnimation) {
                    try {
                        Thread.sleep(idealTimeForSmoothAnimation - timeTakenForLoading);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                freshStart = false;
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            updateUiForPollResults(pollResultsList, pollType, pollOptionList, pollResultsAdapter);
        }
    }


    /**
     * One adapter serves three result views, chosen by pollType. Multiple choice has one row per
     * option, text has one row per answer, and rating has one row per star value. previousPercent
     * keeps each row's last shown percentage so refreshes animate from it.
     */
    private class PollResultsAdapter extends BaseAdapter {

        final Context context;
        List<PollOption> pollOptionsList;
        List<PollResult> pollResultList;
        /**
         * The text limit for text polls or the star count for rating polls. For ratings it sets
         * both the row count and the size of starVotesArray.
         */
        int pollSettingVal;
        /**
         * For multiple choice, the highest single-option count. For ratings, the total of valid
         * star votes, which is the divisor for each row's share.
         */
        private float maxVotes;
        private int[] starVotesArray;
        int pollType;
        String pollId;
        private int[] previousPercent;
        String myPollResponse;

        /**
         * Reads the viewer's saved answer to mark their own row. previousPercent is sized from the
         * row count at this point.
         */
        public PollResultsAdapter(Context context, List<PollOption> pollOptionsList, List<PollResult> pollResultList, String pollId, int pollType) {
            this.context = context;
            this.pollOptionsList = pollOptionsList;
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.pollId = pollId;

            PollResult pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
            myPollResponse = pollResult.response;
            previousPercent = new int[getCount()];
        }

        public PollResultsAdapter(Context context, List<PollOption> pollOptionsList, List<PollResult> pollResultList, int pollSettingVal, String pollId, int pollType) {
            this(context, pollOptionsList, pollResultList, pollId, pollType);

            this.pollSettingVal = pollSettingVal;
            if (pollType == 3) {
                starVotesArray = new int[pollSettingVal];
            }
            // Sized again because pollSettingVal was still 0 when the other constructor ran, which
            // gave rating polls a zero-length array.
            previousPercent = new int[getCount()];
        }

        /**
         * Recomputes row values from a new result list and redraws. Multiple choice counts
         * responses equal to each option id. Text polls only swap the list. Ratings count votes
         * per star and skip values outside 1..n, so "7" in a 5-star poll is not counted.
         */
        public void computeResultPercentage(List<PollResult> pollResultList) {

            switch (pollType) {
                case 1:
                    this.pollResultList = pollResultList;
                    maxVotes = 0;
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
                    for (PollOption pollOption : pollOptionsList) {
                        // The vote counts live on the shared PollOption objects and are reset
                        // before each recount.
                        pollOption.numberOfVotes = 0f;
                        for (PollResult pollResult : pollResultList) {
                            if (pollOption.pollOptionId.equals(pollResult.response)) {
                                pollOption.numberOfVotes++;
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
                case 3:
                    this.pollResultList = pollResultList;
                    maxVotes = 0;
                    //initialize
                    for (int i = 0; i < starVotesArray.length; i++) {
                        starVotesArray[i] = 0;
                    }
                    //count each star
                    for (PollResult pollResult : pollResultList) {
                        int pollStar = Integer.valueOf(pollResult.response);
                        if (pollStar > 0 && pollStar <= starVotesArray.length) {
                            starVotesArray[pollStar - 1]++;
                            maxVotes++;
                        }
                    }
                    break;
            }
            notifyDataSetChanged();
        }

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

        @Override
        public Object getItem(int position) {
            switch (pollType) {

                case 1:
                    return pollOptionsList.get(position);
                case 2:
                    return pollResultList.get(position);
                case 3:
                    // For ratings an item is the vote count of that star value, stored at index
                    // star − 1.
                    return starVotesArray[position];
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Runs the value through ViewMoteUtil.floorToOnePrecision and then rounds to a whole
         * percentage for the label and the bar.
         */
        private int getOnePrecisionRoundedVal(float value) {
            float onePrecisionVal = ViewMoteUtil.INSTANCE.floorToOnePrecision(value);
            return Math.round(onePrecisionVal);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            switch (pollType) {

                case 1:
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.poll_result_item, null);
                    } else {
                        view = convertView;
                    }

                    PollOption pollOption = (PollOption) getItem(position);
                    TextView starPeopleCount = (TextView) view.findViewById(R.id.star_people_count);
                    TextView starPeopleCountRight = (TextView) view.findViewById(R.id.star_people_count_right);
                    View myOptionView = view.findViewById(R.id.my_option_view);
                    View overwrittenMyOptionView = view.findViewById(R.id.overwritten_my_option_view);
                    TextView pollOptionPercentText = (TextView) view.findViewById(R.id.option_percent_text);
                    TextView pollOptionText = (TextView) view.findViewById(R.id.poll_option_text);
                    ProgressBar pollOptionProgressBar = (ProgressBar) view.findViewById(R.id.pollOptionProgressBar);


                    // The option's share of all responses, for example 2 of 8 gives 25.
                    float value = pollOption.numberOfVotes / (float) pollResultList.size() * 100;
                    int percentVal = getOnePrecisionRoundedVal(value);

                    VmLog.e(TAG, "value :: " + value + ", percentVal :: " + percentVal);
                    pollOptionPercentText.setText(percentVal + "%");
                    pollOptionText.setText(Html.fromHtml(pollOption.optionText));

                    String votesValue = String.valueOf((int) pollOption.numberOfVotes);
                    starPeopleCount.setText(votesValue);
                    starPeopleCountRight.setText(votesValue);

                    pollOptionProgressBar.setProgress(percentVal);
                    if (myPollResponse != null && myPollResponse.equals(pollOption.pollOptionId)) {
                        myOptionView.setVisibility(View.VISIBLE);
                    } else {
                        myOptionView.setVisibility(View.INVISIBLE);
                    }

                    // The count label sits at the end of the filled bar, for example 25% of a 400
                    // px bar gives a 100 px margin. If it would overflow, a right-aligned copy is
                    // shown instead.
                    int starCountOffset = (int) ((pollOption.numberOfVotes / (float) pollResultList.size()) * pollOptionProgressBar.getWidth());
                    int countViewWidth = starPeopleCount.getWidth();
                    FrameLayout.LayoutParams rp = (FrameLayout.LayoutParams) starPeopleCount.getLayoutParams();
                    if (starPeopleCount.getWidth() + starCountOffset > pollOptionProgressBar.getWidth()) {
                        starPeopleCountRight.setVisibility(View.VISIBLE);
                        starPeopleCount.setVisibility(View.INVISIBLE);
                        rp.setMargins(0, 0, 0, 0);
                    } else {
                        starPeopleCountRight.setVisibility(View.INVISIBLE);
                        starPeopleCount.setVisibility(pollOption.numberOfVotes == 0 ? View.INVISIBLE : View.VISIBLE);
                        rp.setMargins(starCountOffset, 0, 0, 0);
                    }

                    // The viewer's own choice is marked in one of two spots. If the count is
                    // right-aligned the normal marker stays. Otherwise it moves to the alternate
                    // marker view.
                    if (myOptionView.getVisibility() == View.VISIBLE) {
                        if (starPeopleCountRight.getVisibility() == View.VISIBLE) {
                            overwrittenMyOptionView.setVisibility(View.INVISIBLE);
                        } else {
                            overwrittenMyOptionView.setVisibility(View.VISIBLE);
                            myOptionView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        overwrittenMyOptionView.setVisibility(View.INVISIBLE);
                    }


                    // Animates only once the bar has a width and the value has changed.
                    // previousPercent is updated before start, so repeated getView calls do not
                    // restart the same animation.
                    if (pollOptionProgressBar.getWidth() > 0 && previousPercent[position] != percentVal) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pollOptionProgressBar, "progress", previousPercent[position], percentVal);
                        animation.setDuration(500);
                        previousPercent[position] = percentVal;
                        animation.addListener(new Animator.AnimatorListener() {

                            int visibility;

                            @Override
                            public void onAnimationStart(Animator animator) {
                                // The count is hidden while the bar moves, and its earlier
                                // visibility is restored at the end.
                                visibility = starPeopleCount.getVisibility();
                                starPeopleCount.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                starPeopleCount.setVisibility(visibility);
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
                    // Rows are read in reverse, for example with 4 answers position 0 shows index
                    // 3.
                    int increasingIndex = getCount() - 1 - position;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.poll_text_answer_item, null);
                    } else {
                        view = convertView;
                    }

                    TextView pollTextOwnerName = (TextView) view.findViewById(R.id.asked_poll_user_name);
                    View pollTextMyOptionView = view.findViewById(R.id.my_option_view);
                    TextView pollTextAnswer = (TextView) view.findViewById(R.id.asked_poll_answer);
                    TextView pollTextTime = (TextView) view.findViewById(R.id.asked_poll_time);

                    PollResult pollResult = (PollResult) getItem(increasingIndex);
                    // audienceInfoId is parsed as a long to look up the author. The name is left
                    // unchanged when no audience entry is found.
                    Audience audience = PEXUtility.getInstance().getAudience(Long.valueOf(pollResult.audienceInfoId));
                    if (audience != null) {
                        pollTextOwnerName.setText(audience.getDisplayName());
                    }

                    // Marks the viewer's own answer by matching its audience id.
                    pollTextMyOptionView.setVisibility(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId().equals(pollResult.audienceInfoId) ?
                            View.VISIBLE : View.INVISIBLE);

                    long currentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
                    // Times under a minute apart, in either direction, show a fixed label. Larger
                    // gaps use a relative span measured against server time.
                    if (Math.abs(currentTime - pollResult.time) < 60000L) {
                        pollTextTime.setText(R.string.poll_few_secs_ago);
                    } else {
                        CharSequence timeInWords = DateUtils.getRelativeTimeSpanString(pollResult.time, currentTime, DateUtils.SECOND_IN_MILLIS);
                        pollTextTime.setText(timeInWords);
                    }

                    pollTextAnswer.setText(Html.fromHtml(pollResult.response));

                    break;

                case 3:
                    // Highest star value first, for example in a 5-star poll position 0 maps to
                    // index 4, the "5 stars" row.
                    increasingIndex = getCount() - 1 - position;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.star10_poll_result_item, null);
                    } else {
                        view = convertView;
                    }


                    TextView pollOptionPercentText1 = (TextView) view.findViewById(R.id.option_percent_text);
                    TextView starPeopleCount1 = (TextView) view.findViewById(R.id.star_people_count);
                    TextView starPeopleCountRight1 = (TextView) view.findViewById(R.id.star_people_count_right);
                    View myOptionView1 = view.findViewById(R.id.my_option_view);
                    View overwrittenMyOptionView1 = view.findViewById(R.id.overwritten_my_option_view);
                    ProgressBar pollOptionProgressBar1 = (ProgressBar) view.findViewById(R.id.pollOptionProgressBar);
                    pollOptionPercentText1.setText(context.getResources().getQuantityString(R.plurals.poll_star_count, increasingIndex + 1, increasingIndex + 1));

                    starPeopleCount1.setText(String.valueOf(starVotesArray[increasingIndex]));
                    starPeopleCountRight1.setText(String.valueOf(starVotesArray[increasingIndex]));


                    // The viewer's own answer is parsed as a star count and compared with this
                    // row's value.
                    myOptionView1.setVisibility(Integer.parseInt(myPollResponse) == (increasingIndex + 1) ? View.VISIBLE : View.INVISIBLE);

                    // The star's share of all valid votes, for example 3 of 12 gives 25.
                    value = (starVotesArray[increasingIndex] / maxVotes) * 100;
                    percentVal = getOnePrecisionRoundedVal(value);
                    VmLog.e(TAG, "value :: " + value + ", percentVal :: " + percentVal);
                    pollOptionProgressBar1.setProgress(percentVal);


                    int starCountOffset1 = (int) ((starVotesArray[increasingIndex] / maxVotes) * pollOptionProgressBar1.getWidth());
                    int countViewWidth1 = starPeopleCount1.getWidth();
                    FrameLayout.LayoutParams rp1 = (FrameLayout.LayoutParams) starPeopleCount1.getLayoutParams();
                    if (starPeopleCount1.getWidth() + starCountOffset1 > pollOptionProgressBar1.getWidth()) {
                        starPeopleCountRight1.setVisibility(View.VISIBLE);
                        starPeopleCount1.setVisibility(View.INVISIBLE);
                        rp1.setMargins(0, 0, 0, 0);
                    } else {
                        starPeopleCountRight1.setVisibility(View.INVISIBLE);
                        starPeopleCount1.setVisibility(starVotesArray[increasingIndex] == 0 ? View.INVISIBLE : View.VISIBLE);
                        rp1.setMargins(starCountOffset1, 0, 0, 0);
                    }

                    if (myOptionView1.getVisibility() == View.VISIBLE) {
                        if (starPeopleCountRight1.getVisibility() == View.VISIBLE) {
                            overwrittenMyOptionView1.setVisibility(View.INVISIBLE);
                        } else {
                            overwrittenMyOptionView1.setVisibility(View.VISIBLE);
                            myOptionView1.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        overwrittenMyOptionView1.setVisibility(View.INVISIBLE);
                    }

                    if (pollOptionProgressBar1.getWidth() > 0 && previousPercent[increasingIndex] != percentVal) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pollOptionProgressBar1, "progress", previousPercent[increasingIndex], percentVal);
                        animation.setDuration(500);
                        previousPercent[increasingIndex] = percentVal;
                        animation.addListener(new Animator.AnimatorListener() {

                            int visibility;

                            @Override
                            public void onAnimationStart(Animator animator) {
                                visibility = starPeopleCount1.getVisibility();
                                starPeopleCount1.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                starPeopleCount1.setVisibility(visibility);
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
                    // Unknown types draw nothing new and return the recycled view.
                    return convertView;
            }
            return view;
        }
    }

    /**
     * Option list for answering a multiple choice poll. Highlighting reads the outer pollAnswer,
     * so a refresh after a tap shows the new choice.
     */
    private class PollOptionsArrayAdapter extends ArrayAdapter<String> {
        final List<PollOption> pollOptionsList;
        PollResult pollResult;
        int actionType;

        public PollOptionsArrayAdapter(Context context, int view, int pollOptionText,
                                       List<String> arrayAdapter, List<PollOption> pollOptionsList, int actionType, PollResult myPollResponse) {
            super(context, 0, arrayAdapter);
            this.pollOptionsList = pollOptionsList;
            this.actionType = actionType;
            this.pollResult = myPollResponse;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call, and the passed convertView is never reused.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.poll_options_item, null);
            if (convertView != null) {
                PollOption pollOption = pollOptionsList.get(position);
                TextView poll_option_text = (TextView) convertView.findViewById(R.id.poll_option_text);

                // The saved answer is highlighted only while there is no draft. Otherwise the
                // draft's option is filled and every other option is drawn as an outline.
                if (pollResult != null && pollResult.response.equals(pollOption.pollOptionId)
                        && pollAnswer.response == null) {
                    poll_option_text.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    poll_option_text.setTextColor(getResources().getColor(R.color.white));
                } else if (pollAnswer.response != null && pollAnswer.response.equals(pollOption.pollOptionId)) {
                    poll_option_text.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    poll_option_text.setTextColor(getResources().getColor(R.color.white));
                } else {
                    poll_option_text.setBackgroundResource(R.drawable.orange_rect_cornered_bg);
                    poll_option_text.setTextColor(getResources().getColor(R.color.vm_orange));
                }

                poll_option_text.setText(Html.fromHtml(pollOption.optionText));

            }
            return convertView;
        }
    }

    /**
     * Draft answer shared by the answer widgets, the menu logic and the push filters.
     */
    class PollAnswer {
        String response = null;
        String pollId = "";
    }

    /**
     * Recreates the view model on every call. It binds the normal and modal mic layouts to that
     * view model and to broadcastTalk only before the first setContentView, and then makes their
     * status and button texts auto-size.
     */
    private void initMic(View parent) {

        initOpenTokViewModel();
        if (setContentViewCalled) {
            return;
        }

        View modalMicAccessLayout = parent.findViewById(R.id.mic_access_layout_view_normal);
        MicAccessLayoutNormalBinding micNormalBinding = MicAccessLayoutNormalBinding.bind(modalMicAccessLayout);
        micNormalBinding.setIsBroadcast(broadcastTalk);
        micNormalBinding.setOpenTokViewModel(openTokViewModel);

        View mainMicAccessLayout = parent.findViewById(R.id.mic_access_layout_modal_view);
        MicAccessLayoutModalBinding micModalBinding = MicAccessLayoutModalBinding.bind(mainMicAccessLayout);
        micModalBinding.setIsBroadcast(broadcastTalk);
        micModalBinding.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    }

    /**
     * Any earlier view model is destroyed first, so only one is alive at a time.
     */
    private void initOpenTokViewModel() {
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(PollDetailsActivity.this);
    }

    @Override
    protected void destroyOpenTokViewModel() {
        // The null check and the reset make repeated calls harmless.
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }
}
