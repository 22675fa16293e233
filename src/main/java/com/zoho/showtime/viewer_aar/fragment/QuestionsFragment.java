/*
 * Shows the audience questions of a talk as a list backed by a database cursor, lets the viewer
 * filter, sort and ask questions, and reacts to live events about new questions, votes and
 * answers. onCreate builds the action-bar filter spinner and the message runnables, onCreateView
 * reads the arguments, builds the views and starts QuestionsTask, and only that task's
 * onPostExecute creates the cursor adapter. Until the adapter exists, changeCursor ignores
 * reloads. Filter, current question and banner state live in fields shared by the listeners, the
 * fitsOnScreenRunnable and the notification helpers. BounceTask keeps a single static task that
 * animates the projected-question icon until it is stopped.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.question.AskQuestionActivity;
import com.zoho.showtime.viewer_aar.activity.question.NewQuestionsListActivity;
import com.zoho.showtime.viewer_aar.adapter.QuestionsCursorAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.NewConversationsData;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.QuestionListView;
import com.zoho.showtime.viewer_aar.view.dialog.ChangesNotifyDialog;
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface;

import java.net.HttpURLConnection;

public class QuestionsFragment extends BaseFragment {
    /**
     * Request code for AskQuestionActivity; onActivityResult sends the returned text only when the
     * result carries this code and RESULT_OK.
     */
    private static final int ASK_QUESTION_REQUEST = 1001;
    /**
     * Request code for NewQuestionsListActivity; an OK result under this code reloads the current
     * filter without keeping the scroll position.
     */
    public static final int SHOW_NEW_QUESTION_REQUEST = 1002;
    /**
     * Argument keys read by updateDataFromArgs. A missing key falls back to an empty slide id, the
     * current talk's id and FRESH_LOAD_QUESTIONS.
     */
    public static final String QUESTIONS_ARGUMENT_SLIDE_ID = "questions_arguments_slide_id",
            QUESTIONS_ARGUMENT_TALK_ID = "questions_arguments_talk_id", FRESH_DATA_LOAD_ARGUMENT = "fresh_data_load_argument";
    private static final String TAG = QuestionsFragment.class.getSimpleName();
    /**
     * Cache for getInstance. onDestroy clears it only when the instance being destroyed is the
     * cached one.
     */
    private static QuestionsFragment questionsFragment;
    private String slideId, talkId;
    /**
     * Task type handed to QuestionsTask in initViews; it selects the progress style and whether
     * data is fetched from the server first.
     */
    private int loadType;
    private QuestionListView questionsListView;
    /**
     * askQuestionActivityLaunched is set when AskQuestionActivity starts and cleared on every
     * result. currentQuestionNavigated is copied from the latest new-question event. needsUpdate
     * is set by onNewAudienceQuestion_Old. sortByTime mirrors the stored sort setting.
     */
    private boolean askQuestionActivityLaunched = false, currentQuestionNavigated = false, needsUpdate = false, sortByTime = true;
    private ImageView projectedQuesItem;
    private Button newQuestionsNotifyView, askButton;
    private View fetchProgress, newQuestionsNotifyViewLayout, askQuesScreen;
    private TextView noQuestionsText;
    private BaseActivity myActivity;
    private QuestionsCursorAdapter conversationCursorAdapter;
    /**
     * Static, so the text outlives any single fragment. It is passed to AskQuestionActivity as its
     * initial text, overwritten with each sent question, and emptied only after a successful
     * question response.
     */
    public static String draftQuestion = "";
    private ImageButton closeButton;
    /**
     * Latest question event. fitsOnScreenRunnable, listFitsInScreen, the banner logic and the
     * projected-icon click all read it, and it stays null until the first event arrives.
     */
    private AudienceQuestion currentAudienceQuestion;
    private ChangesNotifyDialog changesNotifyDialog;
    private MenuItem sortMenuItem, sortMenuItemVote, sortMenuItemTime;
    private ViewMoteUtil vmuInstance = ViewMoteUtil.INSTANCE;
    private OpenTokViewModel openTokViewModel;
    private Animation notificationScaleInAnim, notificationScaleOutAnim;
    /**
     * Spinner position used as the filter: 1 is my questions, 2 is answered, 3 is unanswered, and
     * any other value is all questions, as mapped in onQuestionStatusChange.
     */
    private int questionFilterType = 0;
    /**
     * Acts only when the position differs from the stored filter, so reselecting the same entry
     * does nothing. The first automatic selection of position 0 also matches the initial value, so
     * setting up the spinner triggers no reload. After logging the choice, it re-queries the list
     * first and then jumps to the top, so the jump applies to the new rows.
     */
    private AdapterView.OnItemSelectedListener itemClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            if (questionFilterType != position) {
                questionFilterType = position;
                switch (position) {
                    case 1:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_BY_ME_QUES_SELECTED);
                        break;
                    case 2:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ANSWERED_QUES_SELECTED);
                        break;
                    case 3:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNANSWERED_QUES_SELECTED);
                        break;
                    default://All
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ALL_QUESTIONS_SELECTED);
                        break;

                }
                onQuestionStatusChange(questionFilterType);
                stopScrollAndMoveToTop();
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
        }
    };
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        }

        @Override
        public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
            VmLog.v(TAG, "visibleItemCount :: " + visibleItemCount + ", totalItemCount :: " + totalItemCount + ", needsUpdate :: " + needsUpdate);
            if (currentAudienceQuestion == null || !needsUpdate) {
                return;
            }

            if (questionFilterType != 1) {
                if (!currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                    updateNotificationVisibility();
                } else if (visibleItemCount != totalItemCount
                        || totalItemCount == 0) {
                    updateNotificationVisibility();
                }
            } else {
                if (visibleItemCount != totalItemCount
                        || totalItemCount == 0) {
                    updateNotificationVisibility();
                }
            }
            needsUpdate = false;
        }
    };

    /**
     * Gives every instance a non-null bundle, so updateDataFromArgs always finds one and uses its
     * defaults for any key nobody put in it.
     */
    public QuestionsFragment() {
        setArguments(new Bundle());
    }

    /**
     * Keeps the host only when it is a BaseActivity. Later code calls myActivity without a null
     * check, so the host is expected to be one.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            myActivity = (BaseActivity) activity;
        }
    }

    /**
     * This returns one cached instance until that instance is destroyed. Later calls reuse it and its fields
     * instead of creating a new fragment.
     */
    public static QuestionsFragment getInstance() {
        if (questionsFragment == null) {
            questionsFragment = new QuestionsFragment();
        }
        return questionsFragment;
    }

    /**
     * The action bar is built here because it needs the attached activity. onPostCreate then
     * creates the vote and answer runnables before any view exists.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        onPostCreate(savedInstanceState);
    }


    /**
     * Replaces the action-bar title with a custom view holding the filter spinner. Spinner
     * positions follow the order of the questions_spinner_array entries and become
     * questionFilterType through itemClickListener.
     */
    private void initActionBar() {
        ActionBar actionBar = getActivity().getActionBar();
        View customNav = getActivity().getLayoutInflater().inflate(R.layout.questions_list_action_bar_custom, null);
        actionBar.setCustomView(customNav, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        Spinner optionsSpinner = (Spinner) customNav.findViewById(R.id.questions_spinner_action_bar_custom);
        SpinnerAdapter spinnerMenu = new SpinnerAdapter(getActivity(), R.layout.question_spinner_header, getResources().getStringArray(R.array.questions_spinner_array));
        spinnerMenu.setDropDownViewResource(R.layout.question_spinner_dropdown);
        optionsSpinner.setAdapter(spinnerMenu);
        optionsSpinner.setOnItemSelectedListener(itemClickListener);
    }

    /**
     * Binds both the normal and the modal mic layouts to one freshly created view model and the
     * same broadcast flag, then makes their status texts and buttons auto-size uniformly. It needs
     * rootView, so it runs in onCreateView after inflation.
     */
    private void initMic() {
        initOpenTokViewModel();
        boolean isBroadCast = vmuInstance.isBroadcastTalk();

        MicAccessLayoutNormalBinding micAccessLayoutViewBinding = MicAccessLayoutNormalBinding.bind(
                rootView.findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutViewBinding.setIsBroadcast(isBroadCast);
        micAccessLayoutViewBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(
                rootView.findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(isBroadCast);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutViewBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutViewBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutViewBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * Releases any earlier view model first, so each onCreateView leaves exactly one live instance
     * owned by this fragment.
     */
    private void initOpenTokViewModel() {
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel((BaseActivity) getActivity());
    }

    /**
     * The null check and reset make repeated calls harmless; both onDestroyView and onDestroy call
     * it.
     */
    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    /**
     * initVote touches the sort menu items, so it must run after they are looked up here.
     * initCountActionItem wires the projected-question icon before anything can bounce it.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.ask_question_menu, menu);
        initCountActionItem(menu);
        sortMenuItem = menu.findItem(R.id.action_sort_questions);
        sortMenuItemVote = menu.findItem(R.id.action_sort_questions_vote);
        sortMenuItemTime = menu.findItem(R.id.action_sort_questions_time);
        initVote();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Reloads sortByTime from the stored setting, so the menu state always follows what was last
     * saved.
     */
    private void initVote() {
        sortByTime = vmuInstance.isSortByTimeEnabled();
        changeSort();
    }

    /**
     * Checks the matching menu item and swaps the sort icon. A confirmation toast appears only
     * when the list already has rows. Re-querying the list is left to the caller.
     */
    private void changeSort() {
        if (sortByTime) {
            sortMenuItemTime.setChecked(true);
            sortMenuItem.setIcon(R.drawable.ic_time_sort);
        } else {
            sortMenuItemVote.setChecked(true);
            sortMenuItem.setIcon(R.drawable.ic_vote_sort);
        }

        if (conversationCursorAdapter != null && conversationCursorAdapter.getCount() > 0) {
            VmToast.defaultToast(getActivity(), sortByTime ? R.string.ask_question_sort_time_done : R.string.ask_question_sort_vote_done, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips the stored setting based on the current sortByTime, whichever of the two sort items
     * was chosen. For example, with sortByTime true the stored value becomes false and vote
     * sorting is logged. It then re-reads the setting through initVote.
     */
    private void changeSortSettings() {
        if (sortByTime) {
            vmuInstance.setSortByTimeEnabled(false);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.VOTE_SORT_SELECTED);
        } else {
            vmuInstance.setSortByTimeEnabled(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.TIME_SORT_SELECTED);
        }
        initVote();
    }

    /**
     * The icon's action view handles its own clicks. It opens the question dialog only for a
     * current question whose presentorAction is 2 or more, and it always stops the bounce. The
     * icon starts invisible, and BounceTask's constructor makes it visible again.
     */
    private void initCountActionItem(final Menu menu) {
        final MenuItem mMenuItem = menu.findItem(R.id.action_question_projected);
        View actionView = mMenuItem.getActionView();
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (currentAudienceQuestion != null && currentAudienceQuestion.presentorAction >= 2)
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);

                BounceTask.stopBouncing();

                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PROJECTED_QUES_PUMP_ICON_CLICKED);
            }
        });
        projectedQuesItem = (ImageView) actionView.findViewById(R.id.ques_projected_img);
        projectedQuesItem.setVisibility(View.INVISIBLE);
    }

    /**
     * The ask item launches the ask screen with the saved draft, unless the host is finishing.
     * Either sort item toggles the setting, reloads the current filter and jumps to the top. The
     * projected item is consumed here because its action view already handles the tap.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_ask_question) {
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASK_QUES_ACTIONBAR_CLICKED);
            if (!myActivity.isFinishing()) {
                Intent askQuestionIntent = new Intent(myActivity, AskQuestionActivity.class);
                askQuestionIntent.putExtra("askQuestionIntent", draftQuestion);
                startActivityForResult(askQuestionIntent, ASK_QUESTION_REQUEST);
                askQuestionActivityLaunched = true;
            }
            return true;
        } else if (item.getItemId() == R.id.action_sort_questions_vote
                || item.getItemId() == R.id.action_sort_questions_time) {
            changeSortSettings();
            updateListTopWithoutMovement(false);
            stopScrollAndMoveToTop();
            return true;
        } else if (item.getItemId() == R.id.action_question_projected) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Arguments are read first because initViews passes talkId to the dialog and loadType to the
     * load task. initMic needs the inflated rootView.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        updateDataFromArgs();
        rootView = inflater.inflate(R.layout.questions_fragment, container, false);
        initViews(rootView);
        initMic();
        return rootView;
    }

    /**
     * The talkId fallback expression is evaluated even when the key is present, so
     * TalkDetails.INSTANCE.talk must be set whenever this runs.
     */
    private void updateDataFromArgs() {
        Bundle args = getArguments();
        if (args != null) {
            slideId = args.getString(QUESTIONS_ARGUMENT_SLIDE_ID, "");
            talkId = args.getString(QUESTIONS_ARGUMENT_TALK_ID, TalkDetails.INSTANCE.talk.talkId);
            loadType = args.getInt(FRESH_DATA_LOAD_ARGUMENT, QuestionsTask.FRESH_LOAD_QUESTIONS);
        }
    }

    /**
     * Creates the question dialog with the talk id, wires the banner animations and click
     * handlers, and then starts the initial load. The task runs on the thread-pool executor rather
     * than the default serial one, so it does not queue behind tasks started with execute().
     */
    private void initViews(final View rootView) {
        changesNotifyDialog = new ChangesNotifyDialog(myActivity, dismissInterface, talkId);

        notificationScaleInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_in);
        notificationScaleOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_out);
        notificationScaleInAnim.setAnimationListener(animationScaleInListener);
        notificationScaleOutAnim.setAnimationListener(animationListener);

        questionsListView = (QuestionListView) rootView.findViewById(android.R.id.list);
        // While the adapter is missing or empty, the list shows the android.R.id.empty view, which
        // holds noQuestionsText and the ask button.
        questionsListView.setEmptyView(rootView.findViewById(android.R.id.empty));

        fetchProgress = rootView.findViewById(R.id.custom_progress_layout_id);
        askQuesScreen = rootView.findViewById(R.id.ask_ques_layout);
        askQuesScreen.setOnClickListener(clickListener);
        noQuestionsText = (TextView) rootView.findViewById(R.id.no_questions_text);
        askButton = (Button) rootView.findViewById(R.id.ask_ques_btn);
        newQuestionsNotifyViewLayout = rootView.findViewById(R.id.new_questions_notication_layout);
        newQuestionsNotifyView = (Button) newQuestionsNotifyViewLayout.findViewById(R.id.new_questions_notication);
        closeButton = (ImageButton) newQuestionsNotifyViewLayout.findViewById(R.id.close_btn);
        askButton.setOnClickListener(clickListener);
        newQuestionsNotifyView.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);

        new QuestionsTask(loadType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * When the question dialog closes, the current filter is re-queried so any state changed
     * inside the dialog is shown.
     */
    private DismissInterface dismissInterface = new DismissInterface() {
        @Override
        public void dialogDismissed() {
            onQuestionStatusChange(questionFilterType);
        }
    };

    /**
     * The ask button does the same as the ask menu item. The banner opens the new-questions list.
     * The close button animates the banner out and marks every conversation as no longer new.
     */
    private OnClickListener clickListener = new OnClickListener() {
        public void onClick(final View v) {
            if (v.getId() == R.id.ask_ques_btn) {
                if (!myActivity.isFinishing()) {
                    Intent askQuestionIntent = new Intent(myActivity, AskQuestionActivity.class);
                    askQuestionIntent.putExtra("askQuestionIntent", draftQuestion);
                    startActivityForResult(askQuestionIntent, ASK_QUESTION_REQUEST);
                    askQuestionActivityLaunched = true;
                }
            } else if (v.getId() == R.id.new_questions_notication) {
                showNotifiedQuestion();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLICKED);
            } else if (v.getId() == R.id.close_btn) {
                newQuestionsNotifyViewLayout.startAnimation(notificationScaleOutAnim);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLOSED);
                refreshListSilently();
            }
        }
    };

    /**
     * Clears the new flag on all conversations before re-querying, so the reload no longer counts
     * them and the scroll position is kept.
     */
    private void refreshListSilently() {
        ViewmoteDBContract.getInstance().postConversationsAsNotNew(AnswerType.ALL);
        updateListTopWithoutMovement(true);
    }

    /**
     * Shows the new-question banner while the question dialog is closed and the question is not
     * at presentorAction 3 (a navigated question always shows it); otherwise hides it.
     */
    private void updateNotificationVisibility() {
        if (currentAudienceQuestion == null) {
            return;
        }
        if (!changesNotifyDialog.isQuesDialogShown() && (currentAudienceQuestion.presentorAction != 3 || currentQuestionNavigated)
                && (newQuestionsNotifyViewLayout.getVisibility() != View.VISIBLE || currentQuestionNavigated)) {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_SHOWN);
        } else {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Makes the banner visible once the scale-in animation finishes.
     */
    private Animation.AnimationListener animationScaleInListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(final Animation animation) {
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
        }
    };

    /**
     * Hides the banner only after the scale-out animation ends, so the close animation is seen
     * before the view disappears.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(final Animation animation) {
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
        }
    };

    /**
     * Opens the list of new questions for this talk; its result comes back under
     * SHOW_NEW_QUESTION_REQUEST. The banner is hidden right away rather than animated.
     */
    private void showNotifiedQuestion() {
        Intent showNewQuestionIntent = new Intent(getActivity(), NewQuestionsListActivity.class);
        showNewQuestionIntent.putExtra("talk_id_intent", talkId);
        ThemeUtils.startActivityForResult(getActivity(), this, showNewQuestionIntent, SHOW_NEW_QUESTION_REQUEST);
        newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Null or empty text is ignored. The text is kept as the draft before sending, so it survives
     * until processQuestionResponse reports success and clears it. The host is finished right
     * after the request is sent, without waiting for a reply.
     */
    private void sendQuestion(final String quesText) {
        if (quesText != null && quesText.length() > 0) {
            draftQuestion = quesText;
            PEXUtility.getInstance().sendQuestionPEXRequest(talkId, quesText);
            myActivity.finish();
        }
    }


    /**
     * Every result clears the launch flag. An OK result from the ask screen sends the returned
     * text, which assumes data is non-null. An OK result from the new-questions list reloads the
     * filter. Any other result closes the host when the list currently shows no rows, for example
     * when the viewer backs out of asking with nothing listed.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        askQuestionActivityLaunched = false;

        if (resultCode == Activity.RESULT_OK
                && requestCode == ASK_QUESTION_REQUEST) {
            sendQuestion(data.getStringExtra("askQuestionIntent"));
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == SHOW_NEW_QUESTION_REQUEST) {
            updateListTopWithoutMovement(false);
        } else if (conversationCursorAdapter != null) {
            Cursor cursor = conversationCursorAdapter.getCursor();
            if (cursor != null && cursor.getCount() == 0) {
                myActivity.finish();
            }
        }
    }

    /**
     * With true, the first visible position and its pixel offset are recorded, child layout is
     * blocked while the cursor is swapped, and the selection is then restored one row further
     * down. This keeps a row inserted above in view. For example, index 4 at top -20 becomes
     * setSelectionFromTop(5, -20). Below API 21 only the index is restored and the offset is lost.
     * With false, the filter is simply re-queried.
     */
    private void updateListTopWithoutMovement(boolean notMoveToTop) {
        if (notMoveToTop) {
            int index = questionsListView.getFirstVisiblePosition();
            View v = questionsListView.getChildAt(0);
            int top = (v == null) ? 0 : v.getTop();
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);

            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(index + 1, top);
            } else {
                questionsListView.setSelection(index + 1);
            }
        } else {
            onQuestionStatusChange(questionFilterType);
        }
    }

    /**
     * A zero-distance smooth scroll halts any fling in progress, so its momentum cannot carry the
     * list away again after setSelection(0).
     */
    private void stopScrollAndMoveToTop() {
        questionsListView.smoothScrollBy(0, 0);
        questionsListView.setSelection(0);
    }

    /**
     * Stores the event and opens the new-questions list if the question dialog is open. A question
     * not yet projected is reloaded with the scroll position kept, and once presentorAction is 2
     * or more it is recorded as projected, so later events for it do a plain reload. The fit check
     * is posted and needsUpdate is set.
     */
    public void onNewAudienceQuestion_Old(final AudienceQuestion audienceQuestion, final boolean currentQuestionNavigated) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        this.currentQuestionNavigated = currentQuestionNavigated;
        if (changesNotifyDialog.isQuesDialogShown()) {
            showNotifiedQuestion();
        }

        int index = questionsListView.getFirstVisiblePosition();
        View v = questionsListView.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();

        VmLog.v(TAG, "audienceQuestion.alreadyProjected :: " + audienceQuestion.alreadyProjected);
        if (audienceQuestion.alreadyProjected) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);

            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(index + 1, top);
            } else {
                questionsListView.setSelection(index + 1);
            }
            if (audienceQuestion.presentorAction >= 2) {
                ViewmoteDBContract.getInstance().postQuestionAlreadyProjectedStatus(audienceQuestion.audienceQaSessionId, true);
            }
        }

        questionsListView.post(fitsOnScreenRunnable);

        needsUpdate = true;
    }

    /**
     * Stores the event, then defers all decisions to fitsOnScreenRunnable. Posting to the list
     * lets pending layout finish first, so visible positions and child bounds are current when the
     * check runs.
     */
    @Override
    public void onNewAudienceQuestion(final AudienceQuestion audienceQuestion, final boolean currentQuestionNavigated) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        this.currentQuestionNavigated = currentQuestionNavigated;
        questionsListView.post(fitsOnScreenRunnable);
    }

    /**
     * Decides whether the whole list is on screen. If it is, listFitsInScreen may reload in place
     * and show the projected notification. If not, the banner or icon is used through
     * notifyOnNewQuestions. An empty list gives last position -1, a null child and count 0, and
     * goes down the fit path.
     */
    private Runnable fitsOnScreenRunnable = new Runnable() {
        @Override
        public void run() {
            int newQuesIndex = questionsListView.getLastVisiblePosition();
            // getChildAt takes an index relative to the first visible row, hence the subtraction.
            // For example, positions 3 to 7 visible make the last child index 4.
            View lastVisibleItemView = questionsListView.getChildAt(newQuesIndex - questionsListView.getFirstVisiblePosition());
            int totalCount = questionsListView.getCount();
            if (totalCount == 0 && newQuesIndex == -1 && lastVisibleItemView == null) {
                if (listFitsInScreen()) {
                    showProjectedQuesNotification(currentAudienceQuestion);
                } else {
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
                return;
            }

            // The list fits only when the last visible position is the final row and that row's
            // bottom lies within the list height. For example, 3 rows with the last bottom at 600
            // in an 800-pixel list fit, while 10 rows with position 6 last visible do not.
            if (newQuesIndex == totalCount - 1 && lastVisibleItemView != null) {
                int questionBottom = lastVisibleItemView.getBottom();
                if (questionBottom <= questionsListView.getHeight()) {
                    if (listFitsInScreen()) {
                        showProjectedQuesNotification(currentAudienceQuestion);
                    } else {
                        notifyOnNewQuestions(currentAudienceQuestion);
                    }
                } else {
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
            } else {
                notifyOnNewQuestions(currentAudienceQuestion);
            }
        }
    };

    /**
     * presentorAction indexes MessageType.values(), so it must lie within the enum's range. A new
     * question refreshes the count banner, a displayed or hidden question goes to the projected
     * handling, and any other type does nothing.
     */
    private void notifyOnNewQuestions(AudienceQuestion audienceQuestion) {
        NewConversationsData newConversationsData = ViewmoteDBContract.getInstance().getNewConversations();
        switch (MessageType.values()[audienceQuestion.presentorAction]) {
            case QUESTION_NEW:
                updateNewQuestionNotification(newConversationsData.countNewQues, newConversationsData.countNewAns);
                break;
            case QUESTION_DISPLAYED:
            case QUESTION_HIDDEN:
                showProjectedQuesNotification(audienceQuestion);
                break;
        }
    }

    /**
     * A displayed question is passed to the open question dialog, or otherwise starts the icon
     * bounce. A hidden question is passed to the open dialog, stops the bounce and clears all new
     * flags with an in-place reload.
     */
    private void showProjectedQuesNotification(AudienceQuestion audienceQuestion) {
        switch (MessageType.values()[audienceQuestion.presentorAction]) {
            case QUESTION_DISPLAYED:
                if (changesNotifyDialog.isQuesDialogShown()) {
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                } else {
                    BounceTask.startBouncing(projectedQuesItem);
                }
                break;

            case QUESTION_HIDDEN:
                if (changesNotifyDialog.isQuesDialogShown()) {
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                }
                BounceTask.stopBouncing();
                refreshListSilently();
                break;
        }
    }

    /**
     * Besides answering, it has side effects. When the current question belongs to the active
     * filter, it marks that question as not new and re-queries, then returns true. Otherwise it
     * returns false and leaves the question new, so the banner counts include it. For example,
     * with filter 3 a question whose presentorAction is 1 returns false. The all-questions filter
     * always returns true.
     */
    private boolean listFitsInScreen() {
        switch (questionFilterType) {
            case 1: //Asked By Me
                // Asked by me is decided by matching the question's audienceInfoId against this
                // viewer's audience-talk mapping id.
                if (currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 2: //Answered
                if (currentAudienceQuestion.presentorAction >= 2) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 3: //Unanswered
                if (currentAudienceQuestion.presentorAction == 0) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            default:
                ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                onQuestionStatusChange(questionFilterType);
                return true;
        }
    }

    /**
     * Does a plain reload when the database already marks the question as projected. Otherwise it
     * reloads and moves the selection down one row to keep the visible row in place.
     */
    public void old2OnNewAudienceQuestion(final AudienceQuestion audienceQuestion) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        int index = questionsListView.getFirstVisiblePosition();
        View v = questionsListView.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();
        if (ViewmoteDBContract.getInstance().isQuestionAlreadyProjected(audienceQuestion.audienceQaSessionId)) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);

            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(index + 1, top);
            } else {
                questionsListView.setSelection(index + 1);
            }
        }
    }

    /**
     * Same scroll-keeping reload as above, but keyed on whether the database already holds the
     * question.
     */
    public void oldOnNewAudienceQuestion(final AudienceQuestion audienceQuestion) {
        int index = questionsListView.getFirstVisiblePosition();
        View v = questionsListView.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();
        if (ViewmoteDBContract.getInstance().isQuestionAlreadyAdded(audienceQuestion.audienceQaSessionId)) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);

            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(index + 1, top);
            } else {
                questionsListView.setSelection(index + 1);
            }
        }
    }

    private void updateNewQuestionCount(int newQuesCount) {
        VmLog.e(TAG, "newQuesCount : " + newQuesCount);
        newQuestionsNotifyView.setText(getResources().getQuantityString(R.plurals.new_questions_count, newQuesCount, newQuesCount));
    }

    /**
     * While the host is paused the banner is hidden and nothing is formatted. When both counts are
     * zero or less the banner is hidden. Otherwise the text joins both plural strings with a comma
     * when both counts are positive, for example 2 and 1 give the question text, a comma and the
     * reply text, or uses whichever single count is positive.
     */
    private void updateNewQuestionNotification(int newQuesCount, int newAnsCount) {
        if (myActivity.isPaused) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }

        String questionCount = getResources().getQuantityString(R.plurals.new_questions_count, newQuesCount, newQuesCount);
        String answerCount = getResources().getQuantityString(R.plurals.new_reply_count, newAnsCount, newAnsCount);
        if (newQuesCount <= 0 && newAnsCount <= 0) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        } else {
            newQuestionsNotifyView.setText("");
            if (newQuesCount > 0) {
                newQuestionsNotifyView.setText(questionCount);
                if (newAnsCount > 0) {
                    newQuestionsNotifyView.append(", " + answerCount);
                }
            } else if (newAnsCount > 0) {
                newQuestionsNotifyView.setText(answerCount);
            }
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parsed message carries no HTTP status, so a successfully parsed object is stamped
     * HTTP_OK to pass processQuestionResponse's check. A failed parse reaches that method as null
     * and takes the error branch.
     */
    public void onPexSuccess(final String response) {
        if (response != null) {
            AudienceQuestionResponse aQR = APIUtility.parseResponseUsingGson(response, AudienceQuestionResponse.class);
            VmLog.v(TAG, "aQR:" + aQR);
            if (aQR != null) {
                aQR.setResponseCode(HttpURLConnection.HTTP_OK);
            }
            processQuestionResponse(aQR);
        }
    }

    /**
     * On success the viewer's own question is stored as QUESTION_NEW, the draft is emptied, and
     * the host is finished with RESULT_OK. On failure a toast appears only when PEX is not in use.
     */
    public void processQuestionResponse(final AudienceQuestionResponse audienceQuesRes) {
        VmLog.i(TAG, "audienceQuesRes :" + audienceQuesRes);
        if (audienceQuesRes != null
                && audienceQuesRes.getResponseCode() == HttpURLConnection.HTTP_OK) {
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuesRes.audienceQuestion, MessageType.QUESTION_NEW);
            draftQuestion = "";
            myActivity.setResult(Activity.RESULT_OK);

            if (myActivity != null && !myActivity.isFinishing()) {
                myActivity.finish();
            }
        } else if (!vmuInstance.usePex) {
            VmToast.makeText(myActivity, R.string.pex_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The ask button is disabled on return when the PEX connection is down. The banner counts are
     * recomputed because events may have arrived while the host was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PEXUtility.getInstance().isConnected()) {
            onPexDisconnected();
        }
        showNotifications();
    }

    @Override
    public void onPexDisconnected() {
        askButton.setEnabled(false);
    }

    /**
     * Re-enables asking at once, then reloads the list 3000 ms later through the list's handler on
     * the UI thread.
     */
    @Override
    public void onPexReconnection() {
        askButton.setEnabled(true);
        questionsListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateQuestionsOnReconnection();
            }
        }, 3000);
    }

    /**
     * Uses the same filter-to-query mapping as onQuestionStatusChange, but compares row counts to
     * keep the visible row steady when rows were added. It expects the initial load to have
     * created the adapter.
     */
    private void updateQuestionsOnReconnection() {
        final Cursor newConversationCursor;
        switch (questionFilterType) {
            case 1:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                newConversationCursor = ViewmoteDBContract.getInstance().getMyConversations();
                break;
            case 2:
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                newConversationCursor = ViewmoteDBContract.getInstance().getProjectedConversations();
                break;
            case 3:
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                newConversationCursor = ViewmoteDBContract.getInstance().getUnansweredConversations();
                break;
            default:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                newConversationCursor = ViewmoteDBContract.getInstance().getAllConversations();
        }
        if (newConversationCursor == null) {
            return;
        }
        if (newConversationCursor.getCount() > conversationCursorAdapter.getCount()) {
            int index = questionsListView.getFirstVisiblePosition();
            View v = questionsListView.getChildAt(0);
            int top = (v == null) ? 0 : v.getTop();
            questionsListView.setBlockLayoutChildren(true);
            // The difference must be taken before changeCursor, because the adapter's count
            // changes with the swap. For example, 10 rows growing to 13 with index 2 visible
            // restores position 5.
            int newItems = newConversationCursor.getCount() - conversationCursorAdapter.getCount();
            changeCursor(newConversationCursor);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(index + newItems, top);
            } else {
                questionsListView.setSelection(index + newItems);
            }
        } else {
            changeCursor(newConversationCursor);
        }
    }

    public void onQuestionStatusChange(final int filterType) {
        // filterType == 1 means audience questions by me
        // filterType == 2 means answered audience questions
        // filterType == 3 means unanswered audience questions
        // any other filterType means all audience questions
        VmLog.i(TAG, "onQuestionStatusChange type :: " + filterType);
        // Each filter also sets the empty-list text and ask button visibility; the answered filter
        // hides the ask button.
        switch (filterType) {
            case 1:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getMyConversations());
                break;
            case 2:
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                changeCursor(ViewmoteDBContract.getInstance().getProjectedConversations());
                break;
            case 3:
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getUnansweredConversations());
                break;
            default:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getAllConversations());
        }
    }

    /**
     * A missing adapter (before the load task finishes) or a null query result leaves the current
     * cursor in place, so such reloads are dropped. CursorAdapter.changeCursor closes the cursor
     * it replaces.
     */
    private void changeCursor(Cursor cursor) {
        if (conversationCursorAdapter != null && cursor != null) {
            conversationCursorAdapter.changeCursor(cursor);
        }
    }

    /**
     * Only the new question and answer counts are refreshed; the answer object itself is not read.
     */
    public void onPrivateAnswerReceived(final PresenterAnswer presenterAnswer) {
        showNotifications();
    }

    /**
     * Vote changes can reorder rows, so the current filter is re-queried without keeping the
     * scroll position.
     */
    public void onVoteStatusChange() {
        updateListTopWithoutMovement(false);
    }

    /**
     * Also lets the question dialog update its shown count for the voted resource.
     */
    public void onVoteStatusChange(final String resourceId) {
        updateListTopWithoutMovement(false);
        changesNotifyDialog.refreshVotesCount(resourceId);
    }

    /**
     * A failed vote asks the dialog to refresh its vote counts.
     */
    public void onVoteStatusChangeFailed() {
        changesNotifyDialog.refreshVotesCount();
    }

    public void onPresenterAnswerReceived(final PresenterAnswer presenterAnswer) {
        showNotifications();
    }

    /**
     * Reads the unread question and answer counts from the database and passes them to the banner.
     */
    private void showNotifications() {
        NewConversationsData newConversationsData = ViewmoteDBContract.getInstance().getNewConversations();
        updateNewQuestionNotification(newConversationsData.countNewQues, newConversationsData.countNewAns);
    }

    /**
     * The bounce must stop because the icon it animates belongs to the destroyed view. The view
     * model is released because initMic builds a new one for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BounceTask.stopBouncing();
        destroyOpenTokViewModel();
    }

    /**
     * The identity check keeps a newer cached instance from being cleared by an older one's
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyOpenTokViewModel();
        if (questionsFragment == this) {
            questionsFragment = null;
        }
    }

    /**
     * Inner, non-static task that reads and writes the fragment's fields. ASK_QUESTION sends a
     * question, LOAD_QUESTIONS reads the local cursor, and FRESH_LOAD_QUESTIONS first syncs
     * questions, answers and votes from the server. The cursor read in the background is kept in
     * allQuestionsCursor for onPostExecute.
     */
    public class QuestionsTask extends AsyncTask<String, Void, AudienceQuestionResponse> {
        public static final int ASK_QUESTION = 100, LOAD_QUESTIONS = 101, FRESH_LOAD_QUESTIONS = 102;
        private int taskType = ASK_QUESTION;
        private Cursor allQuestionsCursor;

        public QuestionsTask(final int taskType) {
            this.taskType = taskType;
        }

        /**
         * A fresh load shows the host's blocking progress dialog, while other task types show the
         * inline progress view.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (taskType == FRESH_LOAD_QUESTIONS) {
                ((BaseActivity) getActivity()).showProgress(getActivity(), R.string.ask_question_fetching);
            } else {
                fetchProgress.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Over PEX, a question is only sent, null is returned and the reply arrives later through
         * onPexSuccess. Without PEX, the HTTP response is returned for onPostExecute to process.
         * Load types always return null.
         */
        @Override
        protected AudienceQuestionResponse doInBackground(final String... params) {
            switch (taskType) {
                case ASK_QUESTION:
                    if (vmuInstance.usePex) {
                        PEXUtility.getInstance().sendQuestionPEXRequest(talkId, params[0]);
                    } else {
                        return APIUtility.INSTANCE.sendAudienceQuestion(talkId, params[0]);
                    }
                    break;

                case LOAD_QUESTIONS:
                    allQuestionsCursor = ViewmoteDBContract.getInstance().getAllConversations();
                    break;

                case FRESH_LOAD_QUESTIONS:
                    loadAskedAudienceQuestions();
                    allQuestionsCursor = ViewmoteDBContract.getInstance().getAllConversations();
                    break;

            }
            return null;
        }

        /**
         * The shared freshQuestionsLoaded flag is set only after questions, answers and non-null
         * votes all arrive with HTTP_OK, so a failure at any step repeats the whole fetch on the
         * next fresh load. Questions and answers are still saved when the vote request fails.
         */
        private void loadAskedAudienceQuestions() {
            if (vmuInstance.freshQuestionsLoaded) {
                return;
            }
            AudienceQuestionsResponse audienceQuesRes = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (audienceQuesRes != null
                    && audienceQuesRes.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuesRes.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuesRes.presenterAnswers);

                QuestionVotesResponse questionVotes = APIUtility.INSTANCE.getQuestionVotes(talkId);
                if (questionVotes != null && questionVotes.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    if (questionVotes.votes != null) {
                        ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotes.votes);
                        vmuInstance.freshQuestionsLoaded = true;
                    }
                }
            }
        }

        /**
         * Progress is dismissed only while attached. For a question, the ask button is re-enabled
         * and the response processed. For a load, the adapter is created and attached, the first
         * point at which changeCursor takes effect.
         */
        @Override
        protected void onPostExecute(final AudienceQuestionResponse response) {
            super.onPostExecute(response);
            if (taskType == FRESH_LOAD_QUESTIONS && getActivity() != null) {
                ((BaseActivity) getActivity()).dismissProgress();
            }
            fetchProgress.setVisibility(View.INVISIBLE);
            switch (taskType) {
                case ASK_QUESTION:
                    askButton.setEnabled(true);
                    processQuestionResponse(response);
                    break;

                case LOAD_QUESTIONS:
                case FRESH_LOAD_QUESTIONS:
                    conversationCursorAdapter = new QuestionsCursorAdapter(myActivity, allQuestionsCursor, talkId);
                    questionsListView.setAdapter(conversationCursorAdapter);
                    break;

            }
        }
    }


    /**
     * A single static task drives the projected-icon bounce; the constructor makes the icon
     * visible.
     */
    private static class BounceTask extends AsyncTask<Void, Void, Void> {
        private View bounceView;
        private static BounceTask bounceTask;

        BounceTask(View bounceView) {
            this.bounceView = bounceView;
            bounceView.setVisibility(View.VISIBLE);
        }

        /**
         * A new task starts only when none exists or the last one was cancelled. A call during an
         * active bounce is ignored, including its view argument.
         */
        static void startBouncing(View view) {
            if (bounceTask == null || bounceTask.isCancelled()) {
                bounceTask = new BounceTask(view);
                bounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * cancel(true) interrupts the background sleep, which ends the loop through the catch.
         * postCancelled then hides the icon directly on the calling thread. The reference is kept,
         * so a later startBouncing sees it cancelled and creates a new task.
         */
        static void stopBouncing() {
            if (bounceTask != null) {
                bounceTask.cancel(true);
                bounceTask.postCancelled();
            }
        }

        /**
         * Loops until cancelled, requesting one animation every 1500 ms; onProgressUpdate runs it
         * on the UI thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                while (!isCancelled()) {
                    publishProgress();
                    Thread.sleep(1500);
                }
            } catch (InterruptedException e) {
                VmLog.e(TAG, e.getMessage());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            ViewMoteUtil.INSTANCE.makeBounceAboveAnimation(bounceView, 2);
        }

        protected void postCancelled() {
            bounceView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * getView inflates a fresh header for the collapsed spinner every time and ignores
     * convertView. The dropdown rows use the default path with the resource set in initActionBar.
     */
    private class SpinnerAdapter extends ArrayAdapter<String> {
        public SpinnerAdapter(final Context context, final int textViewResourceId, final String[] objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View mySpinner = getActivity().getLayoutInflater().inflate(R.layout.question_spinner_header, null);
            TextView text = (TextView) mySpinner.findViewById(R.id.spinner_header);
            text.setText(getItem(position));
            return mySpinner;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }
    }

    /**
     * Both runnables are assigned to fields used by the base class and are called with PEX change
     * messages. Each switches to the UI thread before touching views, reading the vote's resource
     * id or the presenter answer from the message.
     */
    protected void onPostCreate(Bundle saveInstanceBundle) {
        voteChangeRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                QuestionsFragment.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onVoteStatusChange(pexChangeResponse.data.vote.resourceId);
                    }
                });
            }
        };
        presenterAnswerRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                QuestionsFragment.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPresenterAnswerReceived(pexChangeResponse.data.presenterAnswer);
                    }
                });
            }
        };
    }

    /**
     * Every PEX error is treated as a failed vote, so the dialog's vote counts are refreshed.
     */
    @Override
    protected void onPexError(PEXUtility.SuccessResult successResult, Response response) {
        onVoteStatusChangeFailed();
    }

    /**
     * Only a successful upvote or downvote triggers a list reload; other results are ignored.
     */
    @Override
    protected void processPexSuccess(String message, PEXUtility.SuccessResult successResult) {
        switch (successResult) {
            case UPVOTE_OR_DOWNVOTE:
                onVoteStatusChange();
                break;
        }
    }

    /**
     * Always re-queries with filter 0, the all-questions query, whatever questionFilterType holds.
     */
    @Override
    protected void processQuestionStatusChange(AudienceQuestion audienceQuestion) {
        onQuestionStatusChange(0);
    }

    /**
     * Forwards to onPrivateAnswerReceived, which refreshes the banner counts.
     */
    @Override
    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
        onPrivateAnswerReceived(presenterAnswer);
    }

}
