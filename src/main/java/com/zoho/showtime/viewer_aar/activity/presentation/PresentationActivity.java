/*
 * Hosts the viewer's screen for one talk: it picks the presentation fragment from the talk's
 * numeric status and swaps question, chat and poll fragments over it through the fragment back
 * stack. Talk state is read from the TalkDetails singleton at creation. Broadcast settings are
 * then loaded asynchronously; they configure the bottom bar and start an OpenTok session, whose
 * state changes reach this class through an RxJava watcher. Push-message handlers are assigned
 * into inherited CommandRunnable fields, and each one that updates views hops to the UI thread.
 * Poll and question badges and bounce animations are driven from shared ViewMoteUtil and database
 * state.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.opentok.android.Session;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivity;
import com.zoho.showtime.viewer_aar.activity.poll.PollDialogActivity;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.databinding.PresentationActivityBinding;
import com.zoho.showtime.viewer_aar.fragment.AudienceChatFragment;
import com.zoho.showtime.viewer_aar.fragment.PollsFragment;
import com.zoho.showtime.viewer_aar.fragment.PresentationDetailsFragment;
import com.zoho.showtime.viewer_aar.fragment.QuestionsFragment;
import com.zoho.showtime.viewer_aar.fragment.ViewPresentationFragment;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public class PresentationActivity extends BaseActivity implements FragmentInterface {

    private static final String TAG = PresentationActivity.class.getSimpleName();

    private static final String STATE_JSON_JS = "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";

    private PresentationActivityBinding presentationActivityBinding;

    private String talkId;
    private TextView openTokStatusText;
    private ViewGroup publisherVideoView;
    /**
     * Set when the OpenTok session drops and a retry link is shown; cleared when the connect step
     * runs or the session connects. loadOpenTokIfRequired does nothing while it is false.
     */
    private boolean openTokReloadRequired = false;
    private boolean notifiedOnce = false;
    private View presentationViewBottomLayout;

    /**
     * Starts at 1 but is overwritten in onCreate from TalkDetails. It selects the fragment built
     * by getPresentationFragment. executeRunningTalk changes it only to an incoming status below
     * 5.
     */
    private int currentRunningTalkStatus = 1;
    /**
     * The first entry of the loaded broadcast settings. It stays null until
     * loadBroadcastTalkSettings gets a non-empty list.
     */
    private SessionSettings broadcastTalkSetting;
    private View chatAudienceBtn;
    private PresentationFrameLayout presentationFrameLayout;
    private ImageButton viewThumbSlidesBtn;
    private ImageButton takeNotesBtn;
    private View newChatDotView;
    private ImageView actionAudioButton;
    private ImageView actionVideoButton;
    private View fullScnHeartView;
    private View fullScnSyncSeparator;
    private View fullScnSyncView;
    private ImageView thumbnailPresenterImg;
    private OpenTokViewModel openTokViewModel;
    /**
     * Subscription to OpenTok state changes. destroyOpenTokViewModel disposes it before a new one
     * is created.
     */
    private Disposable openTokStateChangeDisposable;
    /**
     * Poll-button bounce animation. A null or cancelled task means a new one may be started.
     */
    private BounceTask pollBounceTask;

    /**
     * Action of the broadcast that the "join later" flow sends. joinLaterBroadcastReceiver listens
     * for it once registerJoinLaterReceiver has run.
     */
    private static final String JOIN_LATER_BROADCAST_ACTION = "com.zoho.showtime.viewer.JOIN_LATER";

    /**
     * Intent extra keys shared with other screens. Within this class only TALK_ID_INTENT is
     * written, into the poll dialog and feedback intents.
     */
    public static final String PRESENTATION_RES_ID_INTENT = "presentatoin_res_id_intent";
    public static final String TALK_AUTHOR_NAME_INTENT = "talk_author_name_intent";
    public static final String TALK_TOPIC_INTENT = "talk_topic_intent";
    public static final String TALK_ID_INTENT = "talk_id_intent";
    public static final String TALK_CURRENT_SLIDE_ANIM_STATE_INTENT = "current_slide_anim_state_intent";
    public static final String TALK_CURRENT_SLIDE_ID_INTENT = "current_slide_id_intent";
    public static final String TALK_RECENT_TIME_INTENT = "recent_time_current_slide_id_intent";
    public static final String TALK_CURRENT_TIME_INTENT = "talk_current_time";
    public static final String TALK_SCHEDULED_TIME_INTENT = "talk_scheduled_time";
    public static final String TALK_KEY_INTENT = "talk_key_intent";
    public static final String USE_LAZY_LOADING_INTENT = "use_lazy_loading_intent";
    /**
     * Question-button bounce animation. startQuestionBouncing starts a new one only when this is
     * null or cancelled.
     */
    private BounceTask questionBounceTask;
    private ImageView askQuesBtn;
    private View askQuesBtnLayout;
    private TextView unseenQuestionsCountText;
    private View blackSeparator;

    /**
     * Each tag is used both as the fragment tag and as the name of its back-stack entry, so
     * popping by name finds the entry for that screen.
     */
    private static final String PRESENTATION_FRAGMENT_TAG = "presentation_fragment";
    private static final String QUESTION_FRAGMENT_TAG = "question_fragment";
    private static final String CHAT_FRAGMENT_TAG = "chat_fragment";
    private static final String POLL_FRAGMENT_TAG = "poll_fragment";
    /**
     * Tag of the screen last recorded as shown. showPoppedFragment sets it when a pop succeeds,
     * and it stays null until then.
     */
    private String currentlyDisplayedFragment = null;
    /**
     * Starts true and is only ever set to true, so every transaction made by
     * makeFragmentTransaction is added to the back stack.
     */
    private boolean addToBackStack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated, so any theme it sets is in
        // place when the views are created.
        assignSensorTheme();
        super.onCreate(savedInstanceState);
        ViewMoteUtil.cancelNotification();
        presentationActivityBinding = DataBindingUtil.setContentView(this, R.layout.presentation_activity);

        // TalkDetails.INSTANCE.talk must already be populated; a null talk here throws before any
        // view is set up.
        talkId = TalkDetails.INSTANCE.talk.talkId;
        currentRunningTalkStatus = TalkDetails.INSTANCE.talk.status;

        // initViews must run first because it chooses presentationViewBottomLayout, which
        // initPolls and later initBottomBar search for their buttons. The fragment is created
        // last, once currentRunningTalkStatus holds the talk's status.
        initViews();
        initRunnables();
        loadBroadcastTalkSettings();

        createPresentationFragment();
    }

    /**
     * Puts the status-dependent fragment into the presentation container and pushes it onto the
     * back stack under the presentation tag. executeRunningTalk calls this again when the status
     * changes, which pushes a further presentation entry.
     */
    private void createPresentationFragment() {
        initActionBar();

        addToBackStack = true;
        makeFragmentTransaction(PRESENTATION_FRAGMENT_TAG, false);
    }

    /**
     * Puts a new question, chat or poll fragment into the other container, hiding the presentation
     * fragment in the same transaction. The back-stack entry is named after the tag, so back or a
     * pop by name can return to the presentation.
     */
    private void createFragment(String fragmentTag) {
        initActionBar();

        addToBackStack = true;
        makeFragmentTransaction(fragmentTag, true);
    }

    /**
     * Resets the action bar to the standard title and home layout, titled with the app name, after
     * any tabs or custom view a fragment may have added. Does nothing if the window has no action
     * bar.
     */
    private void initActionBar() {
        ActionBar actionbar = getActionBar();
        if (actionbar != null) {
            actionbar.removeAllTabs();
            actionbar.setDisplayShowCustomEnabled(false);
            actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME);
            actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            setVmTitle(R.string.app_name);
        }
    }

    /**
     * Last fragment built for the presentation container. hideOtherFragments hides it, and the
     * thumbnail-slides click is forwarded to it.
     */
    private Fragment presentationFragment;

    /**
     * Status 1 or 2 builds a PresentationDetailsFragment and status 3 builds a
     * ViewPresentationFragment. Status 5 leaves through onPresentationExit. Any other status,
     * including 4, builds nothing and returns whatever was built before, which is null on the
     * first call. For example, status 4 in onCreate gives null, and makeFragmentTransaction then
     * commits nothing.
     */
    private Fragment getPresentationFragment() {
        VmLog.i(TAG, "getPresentationFragment = " + currentRunningTalkStatus);
        switch (currentRunningTalkStatus) {
            case 1:
            case 2:
                // The static field is filled before the fragment is constructed, so the new
                // fragment can read the presenter info from it.
                PresentationDetailsFragment.joinByAudiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;
                presentationFragment = new PresentationDetailsFragment();
                VmLog.e(TAG, "getPresentationFragment = PresentationDetailsFragment set");
                break;

            case 3:
                presentationFragment = new ViewPresentationFragment();
                VmLog.e(TAG, "getPresentationFragment = ViewPresentationFragment set");
                break;

            case 5:
                onPresentationExit();
                break;
        }

        return presentationFragment;
    }

    private void showFragment(String fragmentTag) {
        if(currentlyDisplayedFragment == fragmentTag) {
            VmLog.e(TAG, "Already displaying = "+currentlyDisplayedFragment);
            return;
        }
        
        initActionBar();

        boolean fragmentPopped = showPoppedFragment(fragmentTag);

        if (fragmentPopped && fragmentTag.equals(PRESENTATION_FRAGMENT_TAG)) {
            fragmentPopped = checkPresentationFragment();
            VmLog.i(TAG, "PRESENTATION_FRAGMENT_TAG checkPresentationFragment = "+currentRunningTalkStatus);
        }

        if(fragmentPopped) {
            return;
        }

        switch (fragmentTag) {
            case PRESENTATION_FRAGMENT_TAG:
                if (makeFragmentTransaction(fragmentTag, false)) {
                    currentlyDisplayedFragment = fragmentTag;
                    getSupportFragmentManager().beginTransaction().show(presentationFragment).commit();
                }

                break;
        }
    }

    private boolean checkPresentationFragment() {
        VmLog.i(TAG, "checkPresentationFragment = "+currentRunningTalkStatus);
        if (presentationFragment != null) {
            switch (currentRunningTalkStatus) {
                case 3:
                case 4:
                case 5:
                    return presentationFragment instanceof ViewPresentationFragment;
                case 2:
                case 1:
                    return presentationFragment instanceof PresentationDetailsFragment;
            }
        }

        return false;
    }

    private void showFreshFragment(String fragmentTag) {
        if(currentlyDisplayedFragment == fragmentTag) {
            VmLog.e(TAG, "Already displaying = "+currentlyDisplayedFragment);
            return;
        }

        initActionBar();
        popFragmentInclusive(fragmentTag);

        makeFragmentTransaction(fragmentTag, true);

        currentlyDisplayedFragment = fragmentTag;
    }

    /**
     * freshFragment selects the target container: true puts the fragment in the other container
     * and hides the presentation, false replaces the presentation container itself. A null
     * fragment from fragmentInstance skips the transaction and returns false.
     */
    private boolean makeFragmentTransaction(String fragmentTag, boolean freshFragment) {
        Fragment contentFragment = fragmentInstance(fragmentTag);
        if (contentFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            if (freshFragment) {
                hideOtherFragments(fragmentTransaction);
                fragmentTransaction.replace(R.id.other_fragment_container, contentFragment, fragmentTag);
            } else
                fragmentTransaction.replace(R.id.presentation_fragment_container, contentFragment, fragmentTag);

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragmentTag);
            }
            // commit returns the new back-stack entry's identifier when addToBackStack was called
            // and a negative number otherwise, so the result reports whether a back-stack entry
            // was created.
            return fragmentTransaction.commit() > 0;
        }
        return false;
    }

    /**
     * Only the presentation fragment needs hiding. Whatever is in the other container is removed
     * by the replace that follows in the same transaction.
     */
    private void hideOtherFragments(FragmentTransaction fragmentTransaction) {
        if (presentationFragment != null)
            fragmentTransaction.hide(presentationFragment);
    }

    /**
     * The question, chat and poll tags always get a new instance. The presentation tag goes
     * through getPresentationFragment, which may return an existing or null fragment. An unknown
     * tag returns null.
     */
    private Fragment fragmentInstance(String fragmentTag) {
        VmLog.i(TAG, "fragmentInstance = "+fragmentTag);
        Fragment fragment = null;
        switch (fragmentTag) {
            case PRESENTATION_FRAGMENT_TAG:
                fragment = getPresentationFragment();
                break;
            case QUESTION_FRAGMENT_TAG:
                fragment = new QuestionsFragment();
                break;
            case CHAT_FRAGMENT_TAG:
                fragment = new AudienceChatFragment();
                break;
            case POLL_FRAGMENT_TAG:
                fragment = new PollsFragment();
                break;
        }
        return fragment;
    }

    /**
     * The badge is recomputed rather than cleared, so it stays visible while the database still
     * reports unseen questions or replies.
     */
    private void showQuestionFragment() {
        createFragment(QUESTION_FRAGMENT_TAG);
        hideQuestionDot();
    }

    private void showChatFragment() {
        createFragment(CHAT_FRAGMENT_TAG);
        hideChatDot();
    }

    /**
     * True from the moment the poll screen is opened until the next onResume. While it is true,
     * poll events cancel the poll bounce or do not start one.
     */
    private boolean pollsOnOpen = false;

    /**
     * Opening the poll screen cancels the poll bounce right away, and pollsOnOpen keeps new poll
     * activity from restarting it.
     */
    private void showPollsDisplay() {
        createFragment(POLL_FRAGMENT_TAG);
        pollsOnOpen = true;
        stopBouncing();
    }

    private boolean popFragmentInclusive(String fragmentTag) {
        initActionBar();
        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        VmLog.e(TAG, "showFromBackStackEntry = " + getBackStackCount() + ", " + fragmentTag + ", popFragmentInclusive = " + fragmentPopped);

        return fragmentPopped;
    }

    /**
     * popBackStackImmediate with flag 0 pops every entry above the newest entry with this name and
     * leaves that entry on top. It returns false, and changes nothing, when no such entry exists
     * or nothing lies above it.
     */
    private boolean showPoppedFragment(String fragmentTag) {
        initActionBar();
        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate(fragmentTag, 0);
        VmLog.e(TAG, "showFromBackStackEntry = " + getBackStackCount() + ", " + fragmentTag + " = " + fragmentPopped);

        if(fragmentPopped) {
            currentlyDisplayedFragment = fragmentTag;
        }

        return fragmentPopped;
    }

    /**
     * Returns a total number of entries in the back stack.
     */
    protected int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public void onBackPressed() {
        VmLog.i(TAG, "getBackStackCount() = " + getBackStackCount());
        // The presentation fragment is pushed onto the back stack as the first entry. A count
        // above 1 with a non-presentation entry on top means a question, chat or poll screen is
        // shown, and back returns to the presentation entry. With a presentation entry on top,
        // back asks before leaving.
        if (getBackStackCount() > 1 && !PRESENTATION_FRAGMENT_TAG.equals(
                getSupportFragmentManager().getBackStackEntryAt(getBackStackCount() - 1).getName())) {
            showPoppedFragment(PRESENTATION_FRAGMENT_TAG);
        } else {
            // Both dialog buttons share dialogClickListener: the positive one finishes the
            // activity, the negative one only dismisses the dialog. super.onBackPressed is never
            // called, so the last presentation entry is never popped by back.
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this).setMessage(R.string.exit_presentation_confirmation).setTitle(R.string.exit_presentation_title).setIconAttribute(android.R.attr.alertDialogIcon)
                .setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener).setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        postResume();
    }

    /**
     * In landscape only the system bars are hidden here; the bottom bar is hidden only in
     * showViewsBasedOnOrientation. pollsOnOpen is reset after the icon refresh, so bouncing can
     * resume once the activity has been resumed again.
     */
    private void postResume() {
        int screenOrientation = getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
            hideSystemBars(true);

        showPollIconRunnable.run();
        pollsOnOpen = false;
    }

    /**
     * The inherited broadcastTalk flag decides which of the two bottom-bar layouts holds the
     * buttons. The binding starts as not broadcasting until the OpenTok session connects.
     */
    private void initViews() {
        initFragmentBackStackListener();

        openTokStatusText = presentationActivityBinding.opentokStateChangesMsg;
        presentationActivityBinding.setIsBroadcast(false);

        if (broadcastTalk)
            presentationViewBottomLayout = presentationActivityBinding.broadcastPresentationBottomBar.getRoot();
        else
            presentationViewBottomLayout = presentationActivityBinding.livePresentationBottomBar;

        initPolls();
    }

    /**
     * When the back stack becomes empty, the question badge is recomputed. askQuesBtn must already
     * have been found by initBottomBar at that point.
     */
    private void initFragmentBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                int stackCount = getBackStackCount();
                VmLog.i(TAG, "onBackStackChanged :: " + stackCount);
                if (stackCount == 0) {
                    updateCurrentSlideQuesStatus();
                }
            }
        });
    }

    /**
     * Receives the first broadcast settings entry from loadBroadcastTalkSettings and may run more
     * than once, since that load repeats on presenter-info messages. Null settings hide the whole
     * bar. Otherwise each feature button is shown or hidden by its flag, and the current running
     * talk is applied.
     */
    private void initBottomBar(SessionSettings broadcastTalkSetting) {
        this.broadcastTalkSetting = broadcastTalkSetting;

        chatAudienceBtn = presentationViewBottomLayout.findViewById(R.id.action_chat_layout);
        if (chatAudienceBtn != null) {
            newChatDotView = chatAudienceBtn.findViewById(R.id.new_chat_dot);
            chatAudienceBtn.setOnClickListener(clickListener);
        }

        presentationFrameLayout = (PresentationFrameLayout) findViewById(R.id.presentation_frame_layout);
        presentationFrameLayout.setOnLongClickListener(longClickListener);

        publisherVideoView = (ViewGroup) findViewById(R.id.publisher_video_container);

        viewThumbSlidesBtn = (ImageButton) presentationViewBottomLayout.findViewById(R.id.action_view_thumb_slides_btn);
        takeNotesBtn = (ImageButton) presentationViewBottomLayout.findViewById(R.id.action_take_notes_btn);

        askQuesBtnLayout = presentationViewBottomLayout.findViewById(R.id.action_questions_layout);
        askQuesBtn = (ImageView) presentationViewBottomLayout.findViewById(R.id.action_ask_questions_btn);
        unseenQuestionsCountText = (TextView) presentationViewBottomLayout.findViewById(R.id.new_questions_count_text);

        viewThumbSlidesBtn.setOnClickListener(clickListener);
        takeNotesBtn.setOnClickListener(clickListener);
        askQuesBtnLayout.setOnClickListener(clickListener);

        if (broadcastTalkSetting == null) {
            setViewVisibility(presentationViewBottomLayout, false);
        } else {
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);

            setViewVisibility(actionAudioButton, broadcastTalkSetting.isAudioEnabled());
            setViewVisibility(chatAudienceBtn, broadcastTalkSetting.isChatEnabled());
            setViewVisibility(actionPollsLayout, broadcastTalkSetting.isPollEnabled());
            setViewVisibility(askQuesBtnLayout, broadcastTalkSetting.isQuestionEnabled());

            // Applying TalkDetails' running talk here can replace the presentation fragment and
            // start question and poll loads before any push message arrives.
            executeRunningTalk(TalkDetails.INSTANCE.runningTalk);
            updateCurrentSlideQuesStatus();
        }
    }

    /**
     * Reads the unseen-question and unseen-reply counts from the database. The badge shows if
     * either count is above zero, for example 0 questions and 2 replies. Only the visibility
     * changes, not the badge text. INVISIBLE keeps the badge's layout space when it is hidden.
     */
    private void updateCurrentSlideQuesStatus() {
        int quesCount = ViewmoteDBContract.getInstance().getNewQuestionsCount();
        int replyCount = ViewmoteDBContract.getInstance().getNewRepliesCount();
        if (quesCount > 0 || replyCount > 0) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
        } else {
            setViewVisibility(unseenQuestionsCountText, View.INVISIBLE);
        }
        askQuesBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showViewsBasedOnOrientation();
    }

    /**
     * Landscape hides the system bars and removes the bottom bar with GONE so the presentation
     * gets the freed space. Portrait restores both.
     */
    private void showViewsBasedOnOrientation() {
        int screenOrientation = getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            setViewVisibility(presentationViewBottomLayout, View.GONE);
        } else {
            hideSystemBars(false);
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
        }
    }

    private void hideChatDot() {
        setViewVisibility(newChatDotView, View.INVISIBLE);
    }

    private void hideQuestionDot() {
        updateCurrentSlideQuesStatus();
    }

    /**
     * May be called off the main thread, so the badge update is posted with runOnUiThread.
     */
    @Override
    public void onNewAudienceQuestion(AudienceQuestion question, boolean shown) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        runOnUiThread(new Runnable() {
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    /**
     * Only an answer whose state equals the PRIVATE ordinal shows the badge and bounces the
     * question button. Answers in any other state are ignored here.
     */
    @Override
    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
        if (presenterAnswer.state == AnswerType.PRIVATE.ordinal()) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
            startQuestionBouncing();
            return;
        }
    }

    /**
     * Cancels only the poll bounce, passing true so the running task may be interrupted. The field
     * keeps the cancelled task, and the start checks treat that as free to replace.
     */
    private void stopBouncing() {
        if (pollBounceTask != null) {
            pollBounceTask.cancel(true);
        }
    }

    /**
     * Keeps at most one question bounce: a new task is started only if none exists or the last one
     * was cancelled. The task runs on the shared thread pool, so it does not wait behind other
     * AsyncTasks.
     */
    private void startQuestionBouncing() {
        if (questionBounceTask == null || questionBounceTask.isCancelled()) {
            questionBounceTask = new BounceTask(askQuesBtnLayout, this);
            questionBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void stopQuestionBouncing() {
        if (questionBounceTask != null) {
            questionBounceTask.cancel(true);
        }
    }

    private ImageView actionPollsBtn;
    private View actionPollsLayout;
    private TextView unAnsweredPollCountText;

    /**
     * Must run after initViews, because the poll views are looked up inside the bottom bar chosen
     * there. The poll push handlers are stored in inherited fields; two of those fields get the
     * same onPollActionChange path.
     */
    private void initPolls() {
        actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_layout);
        actionPollsBtn = (ImageView) actionPollsLayout.findViewById(R.id.action_polls_btn);
        unAnsweredPollCountText = (TextView) actionPollsLayout.findViewById(R.id.poll_unanswered_count);
        actionPollsLayout.setOnClickListener(clickListener);

        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
        presenterAnswerRunnable = presenterAnswersRcvdRunnable;
    }

    /**
     * Fetches all poll data in the background. The poll icon is refreshed on the UI thread when
     * the fetch finishes.
     */
    private void loadPolls() {
        new PollManagementTask(PollManagement.RETRIEVE_ALL_POLLS_DATA).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Every tap vibrates for 10 ms, then the view id selects the action. The thumbnail-slides tap
     * is forwarded only when the current presentation fragment is a ViewPresentationFragment.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ViewMoteUtil.vibrate(getApplicationContext(), 10);

            if (view.getId() == R.id.action_web_ques_btn || view.getId() == R.id.action_questions_layout) {
                showQuestionFragment();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
                // Opening the questions screen stops the question bounce started by a private
                // answer.
                stopQuestionBouncing();
            } else if (view.getId() == R.id.action_polls_layout) {
                showPollsDisplay();
            } else if (view.getId() == R.id.action_chat_layout) {
                showChatFragment();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_CHAT_CLICKED);
            } else if (view.getId() == R.id.action_view_thumb_slides_btn && presentationFragment instanceof ViewPresentationFragment) {
                ((ViewPresentationFragment) presentationFragment).onBottomBarClick(view);
            }
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (view.getId() == R.id.presentation_frame_layout) {
                return false;
            }
            return false;
        }
    };

    /**
     * Posted to the UI thread because presenter answers arrive from push handling; it only
     * recomputes the question badge.
     */
    public void onPresenterAnswerReceived(PresenterAnswer presenterAnswer) {
        runOnUiThread(new Runnable() {
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    /**
     * Carries one poll's runtime detail to the UI thread so showPollDialog runs there.
     */
    private class ShowPollRunnable implements Runnable {

        PollRuntimeDetail pollRuntimeDetail;

        ShowPollRunnable(PollRuntimeDetail pollRuntimeDetail) {
            this.pollRuntimeDetail = pollRuntimeDetail;
        }

        @Override
        public void run() {
            showPollDialog(pollRuntimeDetail);
        }
    }

    /**
     * When the app is visible and this activity is not stopped, the poll dialog opens, but only if
     * the activity is also not paused; a paused but visible activity does nothing. Otherwise the
     * poll icon is refreshed, and the poll button bounces unless the poll screen is open or a
     * bounce is already running.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {
        if (ViewMoteApplication.isActivityVisible() && !isStopped) {
            if (!isPaused) {
                runOnUiThread(new ShowPollRunnable(pollRuntimeDetail));
            }
        } else {
            runOnUiThread(showPollIconRunnable);
            if(pollsOnOpen) {
                stopBouncing();
            } else if (pollBounceTask == null || pollBounceTask.isCancelled()) {
                pollBounceTask = new BounceTask(actionPollsLayout, PresentationActivity.this);
                pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    /**
     * A null detail is ignored. The runnable is stored, run at once and then cleared. When run, it
     * returns early if the activity is stopped. Otherwise it marks the poll icon selected, hides
     * the unanswered count, dims the layout to 0.3 alpha when no conducted polls exist, and opens
     * PollDialogActivity with the talk id and poll id.
     */
    private void showPollDialog(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            return;
        }

        pollDialogRunnable = new Runnable() {
            @Override
            public void run() {
                if (isStopped) {
                    return;
                }
                actionPollsBtn.setImageResource(R.drawable.ic_poll_selected);
                actionPollsBtn.setVisibility(View.VISIBLE);
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
                actionPollsLayout.setAlpha(ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.size() > 0 ? 1f : 0.3f);
                Intent intent = new Intent(PresentationActivity.this, PollDialogActivity.class);
                intent.putExtra(TALK_ID_INTENT, talkId);
                intent.putExtra("poll_id_intent", pollRuntimeDetail.pollId);
                ThemeUtils.startActivity(PresentationActivity.this, intent);
            }
        };
        pollDialogRunnable.run();
        pollDialogRunnable = null;
    }

    /**
     * Holds the OpenTok connect step built from the last loaded settings, so the retry link can
     * run it again. It stays null until settings with at least one entry have loaded.
     */
    private Runnable loadBroadcastTalkRunnable;

    /**
     * An empty or null settings list returns early, leaving the bottom bar unset and OpenTok not
     * started. The connect step uses only the first plugin's api key, token and session id, and it
     * runs immediately after it is built. Runs from onCreate and again on each presenter-info push
     * while the talk status is at least 2.
     */
    private void loadBroadcastTalkSettings() {
        OpenTok.loadOpenTokSettings(this, talkId, new AsyncRunnable<BroadcastSettings>() {
            @Override
            public void run(final BroadcastSettings broadcastSettings) {
                if (broadcastSettings.broadcastTalkSettings == null || broadcastSettings.broadcastTalkSettings.size() == 0)
                    return;

                initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));

                loadBroadcastTalkRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (broadcastSettings.broadcastPlugins == null || broadcastSettings.broadcastPlugins.size() == 0)
                            return;
                        VmLog.i(TAG, "loadBroadcastTalkRunnable run");
                        String openTokApiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
                        String openTokToken = broadcastSettings.broadcastPlugins.get(0).token;
                        String openTokSessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;

                        // The publisher container is attached to the view holder before init, so
                        // initHolder has somewhere to place the local video.
                        OpenTok.OpenTokViewHolder openTokViewHolder = OpenTok.getInstance().getOpenTokViewHolder();
                        openTokViewHolder.publisherVideoViewGroup = publisherVideoView;

                        // After init, the reload flag is cleared and a fresh view model and state
                        // subscription replace any earlier ones.
                        OpenTok.getInstance().init(openTokApiKey, openTokToken, openTokSessionId).initHolder(openTokViewHolder, true);
                        openTokReloadRequired = false;
                        initOpenTokBinding();
                    }
                };

                loadBroadcastTalkRunnable.run();
            }
        });
    }

    private void initOpenTokBinding() {
        initOpenTokViewModel();
        presentationActivityBinding.setOpenTokViewModel(openTokViewModel);
    }

    /**
     * The old view model is destroyed and the old subscription disposed before new ones are made,
     * so repeated connects do not stack state watchers that would each handle the same event.
     */
    private void initOpenTokViewModel() {
        destroyOpenTokViewModel();

        openTokViewModel = new OpenTokViewModel(this);

        openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE
                .addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange, openTokStateChangeConsumer);
    }

    /**
     * Both handlers are stored in inherited fields and receive a PEXMessageChangeResponse. The
     * running-talk handler ignores a null talk and, on the UI thread, skips when the activity is
     * finishing or the status is outside 1 to 5. The chat handler only shows the new-chat dot.
     */
    private void initRunnables() {
        runningTalkRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pex) {
                final RunningTalk runningTalk = pex.data.runningTalk;
                VmLog.i(TAG, "runningTalk :: " + runningTalk);
                if (runningTalk != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            VmLog.i(TAG, "runOnUiThread runningTalk :: " + runningTalk);
                            if (!isFinishing()) {
                                if (isTalkRunning(runningTalk)) {
                                    executeRunningTalk(runningTalk);
                                }
                            }
                        }
                    });
                }
            }
        };

        audienceChatMsgRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pex) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setViewVisibility(newChatDotView, View.VISIBLE);
                    }
                });
            }
        };
    }

    private Runnable pollDialogRunnable;

    /**
     * Messages for other talks are dropped. A status that differs and is below 5 is adopted and a
     * new presentation fragment is pushed; for example, current 1 and incoming 3 builds a
     * ViewPresentationFragment. The status handler runs even when the status is unchanged.
     */
    private void executeRunningTalk(RunningTalk runningTalk) {
        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk);
        if (runningTalk != null && TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
            if (!isTalkRunning(runningTalk))
                return;

            if (currentRunningTalkStatus != runningTalk.status && runningTalk.status < 5) {
                VmLog.e(TAG, "RunningTalkStatus differ :: " + runningTalk.status);
                currentRunningTalkStatus = runningTalk.status;
                createPresentationFragment();
            }

            onRunningTalkStatusChange();
        }
    }

    /**
     * Dispatches on the stored status, not on the incoming one. Status 2 loads questions, 3 loads
     * questions and polls, and 5 restores the original theme. 1 and 4 do nothing.
     */
    private void onRunningTalkStatusChange() {
        switch (currentRunningTalkStatus) {
            case 2:
                loadQuestionsAsync();
                break;
            case 3:
                loadQuestionsAsync();
                loadPolls();
                break;
            case 5:
                changeAutoThemeToOriginal();
                break;
        }
    }

    @Override
    public void checkOpenTokStatusIfRequired() {
        loadOpenTokIfRequired();
    }

    /**
     * Restores the theme, opens the feedback screen for this talk and finishes.
     * getPresentationFragment also reaches here when the status is 5.
     */
    @Override
    public void onPresentationExit() {
        changeAutoThemeToOriginal();

        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra(TALK_ID_INTENT, talkId);

        startActivity(intent);
        finish();
    }

    /**
     * Runs the blocking question fetch on the io scheduler. An error becomes Optional false, so
     * the bare subscribe() without an error handler never receives one. The result is discarded.
     */
    private void loadQuestionsAsync() {
        Single.fromCallable(new Callable<Optional<Boolean>>() {
                @Override public Optional<Boolean> call() throws Exception {
                    loadAskedAudienceQuestions();
                    return Optional.of(true);
                }
            }).onErrorReturnItem(Optional.of(false))
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * Blocking network work that runs on a background thread. The shared freshQuestionsLoaded flag
     * is set only after a 200 vote response with non-null votes, so if the vote fetch fails, the
     * next call fetches both questions and votes again. Questions and answers are stored only on a
     * 200 response.
     */
    private void loadAskedAudienceQuestions() {
        VmLog.i(TAG, "loadAskedAudienceQuestions :: freshQuestionsLoaded = " + ViewMoteUtil.INSTANCE.freshQuestionsLoaded);
        if (ViewMoteUtil.INSTANCE.freshQuestionsLoaded)
            return;

        AudienceQuestionsResponse audienceQuestionsResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
        if (audienceQuestionsResponse != null) {
            if (audienceQuestionsResponse.getResponseCode() == 200) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestionsResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestionsResponse.presenterAnswers);
            }
        }

        // Question vote
        QuestionVotesResponse votesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);
        if (votesResponse != null && votesResponse.getResponseCode() == 200 && votesResponse.votes != null) {
            ViewmoteDBContract.getInstance().saveAudienceVotes(votesResponse.votes);
            ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
        }
    }

    /**
     * Accepts statuses 1 to 5 inclusive; for example, 0 or 6 returns false, as does a null talk.
     */
    private boolean isTalkRunning(RunningTalk runningTalk) {
        return runningTalk != null && runningTalk.status >= 1 && runningTalk.status <= 5;
    }

    /**
     * Only AUDIENCE_PRESENTER_INFO is handled, and only once the talk status is at least 2. It
     * reloads the settings, which rebuilds the bottom bar and reconnects OpenTok.
     */
    @Override
    protected void processPexSuccess(String apiRequestConstant, PEXUtility.SuccessResult dataSuccess) {
        switch (dataSuccess) {
            case AUDIENCE_PRESENTER_INFO:
                Talk talk = TalkDetails.INSTANCE.talk;
                if (talk != null && talk.status >= 2) {
                    loadBroadcastTalkSettings();
                }
                break;
        }
    }

    /**
     * Hides the status text after the delay through the inherited handler. The reconnection path
     * passes 2500 ms so the message stays readable.
     */
    private void hideOpenTokStatus(int delayInMillis) {
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewVisibility(openTokStatusText, View.GONE);
            }
        }, delayInMillis);
    }

    private Consumer<Boolean> openTokReloadConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean value) throws Exception {
            VmLog.d(TAG, "openTokReloadConsumer :: value = " + value);
            if (value)
                loadOpenTokIfRequired();
        }
    };

    /**
     * Clearing the reload flag here makes a later retry tap do nothing while the session is up.
     */
    private void onOpenTokSessionConnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");
        openTokReloadRequired = false;

        openTokStatusText.setVisibility(View.GONE);

        presentationActivityBinding.setIsBroadcast(true);
    }

    /**
     * Once the running talk's status is 5 or above, a drop is left alone, with no retry prompt.
     * Otherwise broadcast mode is turned off and the retry link is shown.
     */
    private void onOpenTokSessionDisconnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");

        if (TalkDetails.INSTANCE.runningTalk != null && TalkDetails.INSTANCE.runningTalk.status >= 5)
            return;

        presentationActivityBinding.setIsBroadcast(false);

        onOpenTokReloadRequired();
    }

    private void onOpenTokReloadRequired() {
        openTokStatusText.setVisibility(View.VISIBLE);
        addRetryLink(openTokStatusText, R.string.opentok_disconnected_retry, R.string.opentok_retry);
        openTokReloadRequired = true;
    }

    /**
     * The link text must occur inside the full text; indexOf returns -1 otherwise and setSpan
     * throws. For example, if the text were "Disconnected. Retry" and the link "Retry", the span
     * would cover characters 14 to 19. Tapping the span reconnects when online and shows a toast
     * when offline.
     */
    public void addRetryLink(TextView textView, int textResId, int linkResId) {
        String text = getString(textResId);

        String link = getString(linkResId);

        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ViewMoteUtil.INSTANCE.isNetworkConnected())
                    loadOpenTokIfRequired();
                else
                    VmToast.defaultToast(PresentationActivity.this, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // getColor(int) is the older Resources overload without a theme; the span is drawn
                // underlined in that color.
                ds.setColor(getResources().getColor(R.color.vm_orange));
            }
        };
        int startIndexOfLink = text.indexOf(link);
        spannableString.setSpan(clickableSpan, startIndexOfLink,
            startIndexOfLink + link.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Needs both a pending reload and a built connect step. When offline it returns without any
     * message; the retry link shows its own toast in that case. The connect step is posted to the
     * UI thread because it touches views and data binding.
     */
    private void loadOpenTokIfRequired() {
        VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired = " + openTokReloadRequired);
        if (openTokReloadRequired && loadBroadcastTalkRunnable != null) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected())
                runOnUiThread(loadBroadcastTalkRunnable);
        }
    }

    /**
     * Overrides the inherited hook. The disposable keeps its reference after dispose, which is
     * harmless because disposing an RxJava disposable again has no effect.
     */
    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }

        if (openTokStateChangeDisposable != null) {
            openTokStateChangeDisposable.dispose();
        }
    }

    /**
     * Maps the three session events to their runnables and ignores any other state. The runnables
     * run on whatever thread the watcher delivers on.
     */
    private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {
        @Override
        public void accept(OpenTokStates.OpenTokStateChange openTokStateChange) throws Exception {
            VmLog.i(TAG, "openTokStateChange :: " + openTokStateChange);
            switch (openTokStateChange) {
                case SESSION_CONNECTED:
                    openTokConnectedRunnable.run();
                    break;
                case SESSION_DISCONNECTED:
                    openTokDisconnectedRunnable.run();
                    break;
                case SESSION_ERROR:
                    openTokErrorRunnable.run();
                    break;
            }
        }
    };

    private Runnable openTokConnectedRunnable = new Runnable() {
        @Override
        public void run() {
            onOpenTokSessionConnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_CONNECTION_RECEIVED);
        }
    };

    private Runnable openTokDisconnectedRunnable = new Runnable() {
        @Override
        public void run() {
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_DISCONNECTION_RECEIVED);
        }
    };

    /**
     * Errors follow the same path as disconnects, so they also offer a retry; only the analytics
     * event differs.
     */
    private Runnable openTokErrorRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
        }
    };

    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {
        @Override
        public void onReconnecting(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.getSessionId());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected())
                openTokStatusText.setText(R.string.opentok_reconnecting);
        }

        @Override
        public void onReconnected(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.getSessionId());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                openTokStatusText.setText(R.string.opentok_reconnected);
                hideOpenTokStatus(2500);
            }
        }
    };

    /**
     * Tracks registration so register and unregister are each done only once. Unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean joinLaterBroadcastRegistered = false;
    /**
     * On the join-later action, it posts the notification that has only the "now" button.
     */
    private BroadcastReceiver joinLaterBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().matches(JOIN_LATER_BROADCAST_ACTION)) {
                presentationStartedInBackgroundWithoutLater(getString(R.string.app_name), getString(R.string.presentation_started));
            }
        }
    };

    protected void registerJoinLaterReceiver() {
        if (!joinLaterBroadcastRegistered) {
            IntentFilter intentFilter = new IntentFilter(JOIN_LATER_BROADCAST_ACTION);
            registerReceiver(joinLaterBroadcastReceiver, intentFilter);

            joinLaterBroadcastRegistered = true;
        }
    }

    protected void unregisterJoinLaterReceiver() {
        if (joinLaterBroadcastRegistered) {
            unregisterReceiver(joinLaterBroadcastReceiver);

            joinLaterBroadcastRegistered = false;
        }
    }

    /**
     * The positive button finishes the activity; the negative button just lets the dialog close.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    finish();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

    private int getLaterNotifIcon() {
        boolean isLollipop = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        return isLollipop ? R.drawable.ic_action_time : R.drawable.ic_action_time_dt;
    }

    /**
     * On Lollipop and later the plain icon is used; earlier versions use the _dt variant.
     */
    private int getJoinNotifIcon() {
        boolean isLollipop = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        return isLollipop ? R.drawable.ic_action_accept : R.drawable.ic_action_accept_dt;
    }

    @SuppressLint("NewApi")
    private void presentationStartedInBackground(String title, String message) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN && !notifiedOnce && !ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                presentationStartedInBackgroundWithoutLater(title, message);
                notifiedOnce = true;
                return;
            }

            Intent laterIntent = new Intent(JOIN_LATER_BROADCAST_ACTION);
            PendingIntent laterPendingIntent = PendingIntent.getBroadcast(this, 0, laterIntent, 0);

            Intent nowIntent = getIntent();
            nowIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent nowPendingIntent = PendingIntent.getActivity(this, 0, nowIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notification =
                new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(message))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(nowPendingIntent)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .addAction(getLaterNotifIcon(), getString(R.string.join_notif_later), laterPendingIntent)
                    .addAction(getJoinNotifIcon(), getString(R.string.join_notif_now), nowPendingIntent)
                    .build();

            NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(67890, notification);
            notifiedOnce = true;
        }
    }

    /**
     * Posts only on API 16 or later and when not loading from a link. The activity's own launch
     * intent is reused with NO_HISTORY, NEW_TASK and CLEAR_TOP, and FLAG_CANCEL_CURRENT replaces
     * any earlier pending intent with request code 0. Because the notification id is fixed,
     * posting again replaces the earlier notification.
     */
    @SuppressLint("NewApi")
    private void presentationStartedInBackgroundWithoutLater(String title, String message) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN && !ViewMoteUtil.INSTANCE.isLoadingFromLink()) {

            Intent nowIntent = getIntent();
            nowIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent nowPendingIntent = PendingIntent.getActivity(this, 0, nowIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notification =
                new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(message))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(nowPendingIntent)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .addAction(getJoinNotifIcon(), getString(R.string.join_notif_now), nowPendingIntent)
                    .build();

            NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(67890, notification);
        }
    }

    ////////////////// Methods from FragmentInterface ////////////////////////////////
    @Override
    public void loadConductedPolls() {
        new PollManagementTask(PollManagement.GET_CONDUCTED_POLLS).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void requestOpenAppFresh() {
        openAppFresh();
    }

    @Override
    public void setFragmentNetworkListener(NetworkListener networkListener) {
        setNetworkListener(networkListener);
    }

    @Override
    public void setFragmentNetworkListener(NetworkListener networkListener, boolean forTransientError) {
        setNetworkListener(networkListener, forTransientError);
    }

    @Override
    public void removeFragmentListener(NetworkListener networkListener) {
        removeListener(networkListener);
    }

    /**
     * Skipped while paused. Otherwise it runs the pending poll-dialog runnable if one is set.
     */
    @Override
    public void showPollsInvokedOnLoad() {
        if(isPaused)
            return;
        if (pollDialogRunnable != null)
            pollDialogRunnable.run();
    }

    ///////////////// Pex Runnables //////////////////////
    private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pex) {
            onPresenterAnswerReceived(pex.data.presenterAnswer);
        }
    };

    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pex) {
            onPollActionChange(pex.data.pollRuntimeDetail);
        }
    };

    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pex) {
            onPollActionChange(pex.data.pollRuntimeDetail);
        }
    };

    /**
     * Poll results are stored also while the activity is paused.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pex) {
            // Stores the result in shared ViewMoteUtil state and touches no views, so it needs
            // neither a UI-thread hop nor a paused check.
            ViewMoteUtil.INSTANCE.addAudiencePollResult(pex.data.pollResult);
        }
    };

    /**
     * Skipped while paused. With no conducted polls, the layout is dimmed to 0.3 and disabled;
     * with some, it is opaque and enabled. The count badge shows the number of unanswered polls,
     * for example "3", and is hidden when the list is null or empty.
     */
    private Runnable showPollIconRunnable = new Runnable() {
        @Override
        public void run() {
            if(isPaused) {
                return;
            }

            boolean returnVal = ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.size() > 0;
            actionPollsBtn.setImageResource(R.drawable.ic_poll_normal);
            actionPollsBtn.setVisibility(View.VISIBLE);
            int unansweredPollsCount;
            // unansweredPollsCount is assigned only when the list is non-null, and the else branch
            // is reached only in that case, so the variable is always set where it is read.
            if (ViewMoteUtil.INSTANCE.getUnansweredPolls() == null || (unansweredPollsCount = ViewMoteUtil.INSTANCE.getUnansweredPolls().size()) == 0) {
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
            } else {
                unAnsweredPollCountText.setText(String.valueOf(unansweredPollsCount));
                unAnsweredPollCountText.setVisibility(View.VISIBLE);
            }
            actionPollsLayout.setAlpha(returnVal ? 1f : 0.3f);
            actionPollsLayout.setEnabled(returnVal);
        }
    };

    ////////////////////////// Inner classes ////////////////////////////////////////////
    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA,
        GET_ALL_POLLS,
        GET_CONDUCTED_POLLS,
        GET_USER_POLL_RESULTS
    }

    /**
     * Non-static, so it reads talkId and updates views through this activity. Its network calls
     * run in doInBackground, and view changes go through runOnUiThread. The execute params are not
     * used.
     */
    public class PollManagementTask extends AsyncTask<String, Void, Void> {
        private PollManagement pollManagement;

        public PollManagementTask(PollManagement pollManagement) {
            this.pollManagement = pollManagement;
        }

        @Override
        protected Void doInBackground(String... params) {
            VmLog.i(TAG, "PollManagementTask :: " + pollManagement);
            switch (pollManagement) {
                // Three blocking calls in sequence: all polls, conducted polls and the user's
                // results, each stored in ViewMoteUtil before the icon refresh reads them.
                case RETRIEVE_ALL_POLLS_DATA:
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(APIUtility.INSTANCE.getPollsData(talkId));

                    ConductedPollsResponse conductedPollsResponse = APIUtility.INSTANCE.getConductedPolls(talkId);
                    ViewMoteUtil.INSTANCE.setConductedPollResponse(conductedPollsResponse);

                    ViewMoteUtil.INSTANCE.setMyPollResponse(APIUtility.INSTANCE.getUserPollResults(talkId));
                    runOnUiThread(showPollIconRunnable);
                    break;

                case GET_ALL_POLLS:
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(APIUtility.INSTANCE.getPollsData(talkId));
                    break;
                case GET_CONDUCTED_POLLS:
                    final ConductedPollsResponse conductedPollsResponse1 = APIUtility.INSTANCE.getConductedPolls(talkId);

                    // A null or empty response is dropped and leaves the stored conducted polls
                    // untouched. The setter's boolean decides whether a bounce is wanted, and the
                    // bounce is skipped while the poll screen is open or a bounce is already
                    // running.
                    if (conductedPollsResponse1 != null && conductedPollsResponse1.pollRuntimeDetails != null && conductedPollsResponse1.pollRuntimeDetails.size() > 0) {
                        final boolean reqBeat = ViewMoteUtil.INSTANCE.setConductedPollResponse(conductedPollsResponse1);
                        LoadPollData.nofityAfterLoad(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(showPollIconRunnable);
                                if(!pollsOnOpen && reqBeat && (pollBounceTask == null || pollBounceTask.isCancelled())) {
                                    pollBounceTask = new BounceTask(actionPollsLayout, PresentationActivity.this);
                                    pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        });
                    }
                    break;
                case GET_USER_POLL_RESULTS:
                    APIUtility.INSTANCE.getUserPollResults(talkId);
                    break;
            }
            return null;
        }
    }
}
