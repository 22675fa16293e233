/*
 * Shows a talk's audience questions as a list backed by database cursors, and lets the viewer
 * filter them through an action-bar spinner, switch the stored time/vote sort setting, ask new
 * questions and follow questions the presenter projects. onCreate builds the action bar;
 * onCreateView reads the arguments, wires the views and starts QuestionsTask, whose onPostExecute
 * creates the cursor adapter; until then, cursors given to changeCursor are closed unused. Public
 * callbacks such as onNewAudienceQuestion, onVoteStatusChange, onPexSuccess and onPexReconnection
 * re-query the database for the current questionFilterType and swap the adapter's cursor. Counts
 * of new questions and answers drive a notification bar, and a projected question makes an
 * action-bar icon bounce through a single static BounceTask until it is stopped. The static
 * draftQuestion carries unsent question text between AskQuestionActivity launches.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.adapter.QuestionsCursorAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.databinding.QuestionsListActionBarCustomBinding;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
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

import static java.net.HttpURLConnection.HTTP_OK;

public class QuestionsFragment extends Fragment {

    /**
     * Argument keys read by updateDataFromArgs; a missing load-type key falls back to
     * QuestionsTask.LOAD_QUESTIONS.
     */
    public static final String QUESTIONS_ARGUMENT_SLIDE_ID = "questions_arguments_slide_id";
    public static final String QUESTIONS_ARGUMENT_TALK_ID = "questions_arguments_talk_id";
    public static final String FRESH_DATA_LOAD_ARGUMENT = "fresh_data_load_argument";
    /**
     * Request codes that onActivityResult matches to choose between sending a question and
     * re-querying the list.
     */
    private static final int ASK_QUESTION_REQUEST = 1001;
    public static final int SHOW_NEW_QUESTION_REQUEST = 1002;
    private static final String TAG = "QuestionsFragment";

    private String slideId;
    private String talkId;

    private BaseActivity myActivity;

    private ViewMoteUtil vmuInstance = ViewMoteUtil.INSTANCE;

    private boolean askQuestionActivityLaunched;
    /**
     * Static, so it is shared by every instance of this fragment. It is passed to
     * AskQuestionActivity as the "askQuestionIntent" extra, set to the submitted text in
     * sendQuestion, and reset to "" only when processQuestionResponse sees an HTTP_OK response.
     */
    public static String draftQuestion = "";
    private View fetchProgress;

    private View rootView;

    private View newQuestionsNotifyViewLayout;
    private Button newQuestionsNotifyView;
    private View askQuesScreen;
    private QuestionsCursorAdapter conversationCursorAdapter;
    private MenuItem sortMenuItem;
    private MenuItem sortMenuItemVote;
    private MenuItem sortMenuItemTime;
    private ImageButton closeButton;
    private TextView noQuestionsText;
    private Button askButton;

    /**
     * One of the QuestionsTask type constants; it picks whether the first load fetches from the
     * server (FRESH_LOAD_QUESTIONS) or only reads the local database.
     */
    private int loadType;
    private QuestionListView questionsListView;
    private Animation notificationScaleInAnim, notificationScaleOutAnim;
    /**
     * Latest question passed to onNewAudienceQuestion; the scroll listener, the projected-icon
     * click and fitsOnScreenRunnable all read it, and each one checks for null first except
     * fitsOnScreenRunnable.
     */
    private AudienceQuestion currentAudienceQuestion;

    /**
     * Cached instance for getInstance; nothing in this class clears it.
     */
    private static QuestionsFragment questionsFragment;
    private ChangesNotifyDialog changesNotifyDialog;
    /**
     * Spinner position used as the list filter: 1 = own questions, 2 = projected/answered, 3 =
     * unanswered, any other value = all conversations. Starts at 0 so the first list shows
     * everything.
     */
    private int questionFilterType = 0;
    private boolean currentQuestionNavigated = false;
    /**
     * Set only by onNewAudienceQuestion_Old; the scroll listener evaluates the notification once
     * while it is true, then clears it.
     */
    private boolean needsUpdate = false;
    /**
     * Mirrors the setting stored in ViewMoteUtil; initVote reloads it, so the stored value, not
     * this field, is the source of truth.
     */
    private boolean sortByTime = true;
    private ImageView projectedQuesItem;
    private OpenTokViewModel openTokViewModel;


    /**
     * An empty arguments bundle is attached here, so getArguments() returns a bundle that callers
     * can fill before the view is created. If nobody fills it, slideId and talkId stay null and
     * loadType becomes LOAD_QUESTIONS.
     */
    public QuestionsFragment() {

        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // myActivity is assigned only for a BaseActivity host. Later code calls isFinishing,
        // finish and setResult on it without a null check, so the host is expected to be a
        // BaseActivity.
        if (activity instanceof BaseActivity) {
            myActivity = (BaseActivity) activity;
        }
    }

    /**
     * Lazily creates one instance and keeps returning that same object on every later call.
     */
    public static QuestionsFragment getInstance() {

        if (questionsFragment == null) {

            questionsFragment = new QuestionsFragment();
        }

        return questionsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected.
        // initActionBar runs here because onCreate follows onAttach, so getActivity() is
        // available.
        setHasOptionsMenu(true);
        initActionBar();
    }

    /**
     * Replaces the action bar's content with a custom view that holds the filter spinner; choosing
     * an entry reaches itemClickListener, which changes questionFilterType and re-queries.
     */
    private void initActionBar() {

        android.app.ActionBar actionBar = getActivity().getActionBar();

        QuestionsListActionBarCustomBinding binding = QuestionsListActionBarCustomBinding.inflate(getActivity().getLayoutInflater());
        View root = binding.getRoot();
        android.app.ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(android.app.ActionBar.LayoutParams.WRAP_CONTENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        actionBar.setCustomView(root, layoutParams);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP);

        Spinner mySpinner = root.findViewById(R.id.questions_spinner_action_bar_custom);

        // Entries come from the questions_spinner_array resource, and their positions are the
        // filter numbers used throughout (0 all, 1 mine, 2 answered, 3 unanswered).
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity(), R.layout.question_spinner_header, getResources().getStringArray(R.array.questions_spinner_array));
        spinnerAdapter.setDropDownViewResource(R.layout.question_spinner_dropdown);

        mySpinner.setAdapter(spinnerAdapter);
        // A Spinner reports its initial position 0 after layout; itemClickListener ignores that
        // call because questionFilterType is already 0.
        mySpinner.setOnItemSelectedListener(itemClickListener);
    }

    /**
     * Binds both the normal and the modal mic-access layouts to one new OpenTokViewModel and to
     * the broadcast flag. It reads rootView, so it must run after the layout is inflated, as
     * onCreateView does.
     */
    private void initMic() {
        initOpenTokViewModel();

        boolean isBroadCast = ViewMoteUtil.INSTANCE.isBroadcastTalk();
        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(rootView.findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(isBroadCast);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(rootView.findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(isBroadCast);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        // Uniform auto-size lets the status texts and the request/end buttons shrink their text to
        // fit the space they are given.
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    private void initOpenTokViewModel() {
        // A view created again (onCreateView runs once more) would otherwise replace an older
        // model without calling destroy on it.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel((BaseActivity) getActivity());
    }

    /**
     * Safe to call repeatedly: it is reached from initOpenTokViewModel, onDestroyView and
     * onDestroy, and the null check plus the reset turn the second call into a no-op.
     */
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.ask_question_menu, menu);
        initCountActionItem(menu);
        sortMenuItem = menu.findItem(R.id.action_sort_questions);
        sortMenuItemVote = menu.findItem(R.id.action_sort_questions_vote);
        sortMenuItemTime = menu.findItem(R.id.action_sort_questions_time);
        initVote();
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Reloads sortByTime from the stored setting, then applies it to the menu.
     */
    private void initVote() {
        sortByTime = ViewMoteUtil.INSTANCE.isSortByTimeEnabled();
        changeSort();
    }

    /**
     * Marks the active sort item and swaps the sort icon. The toast shows only when the adapter
     * already has rows, so an empty or not-yet-loaded list stays quiet.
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
     * Flips the stored order, logs the matching event and reapplies the menu state.
     */
    private void changeSortSettings() {
        // The branch inverts the current value: true stores false and logs a vote-sort event,
        // false stores true and logs a time-sort event. initVote then reads the stored value back
        // into sortByTime.
        if (sortByTime) {
            ViewMoteUtil.INSTANCE.setSortByTimeEnabled(false);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.VOTE_SORT_SELECTED);
        } else {
            ViewMoteUtil.INSTANCE.setSortByTimeEnabled(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.TIME_SORT_SELECTED);
        }
        initVote();
    }

    /**
     * Sets up the projected-question action view. Its icon starts invisible; BounceTask makes it
     * visible while bouncing and hides it again in postCancelled.
     */
    private void initCountActionItem(Menu menu) {
        MenuItem mCountMenuItem = menu.findItem(R.id.action_question_projected);
        View actionView = mCountMenuItem.getActionView();
        actionView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog opens only for a question whose presentorAction is 2 or more.
                        // Bouncing stops on every tap, whether or not the dialog opened.
                        if (currentAudienceQuestion != null && currentAudienceQuestion.presentorAction >= 2)
                            changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                        BounceTask.stopBouncing();
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PROJECTED_QUES_PUMP_ICON_CLICKED);
                    }
                }
        );
        projectedQuesItem = actionView.findViewById(R.id.ques_projected_img);
        projectedQuesItem.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_ask_question) {
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASK_QUES_ACTIONBAR_CLICKED);
            if (!myActivity.isFinishing()) {
                Intent intent = new Intent(myActivity, AskQuestionActivity.class);
                intent.putExtra("askQuestionIntent", draftQuestion);
                startActivityForResult(intent, ASK_QUESTION_REQUEST);
                askQuestionActivityLaunched = true;
            }

            return true;
        } else if (item.getItemId() == R.id.action_sort_questions_vote || item.getItemId() == R.id.action_sort_questions_time) {
            // Switches only when the tapped item differs from the current order. Example:
            // sortByTime true and the time item tapped gives true != true, so nothing changes; the
            // vote item gives true != false, so the setting flips. The list is re-queried and
            // scrolled to the top either way.
            if (sortByTime != (item.getItemId() == R.id.action_sort_questions_time))
                changeSortSettings();
            updateListTopWithoutMovement(false);
            stopScrollAndMoveToTop();
            return true;
        } else if (item.getItemId() == R.id.action_question_projected) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle bundle) {

        // Must come first: initViews uses talkId for ChangesNotifyDialog and loadType for the
        // QuestionsTask it starts.
        updateDataFromArgs();

        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.questions_fragment, vg, false);

        initViews(rootView);
        // Runs after rootView is assigned, since initMic looks its bindings up from rootView.
        initMic();
        return rootView;
    }

    /**
     * Fills slideId, talkId and loadType from the arguments. A missing key gives null for the IDs
     * and LOAD_QUESTIONS for loadType.
     */
    private void updateDataFromArgs() {
        Bundle args = getArguments();

        if (args != null) {
            slideId = args.getString(QUESTIONS_ARGUMENT_SLIDE_ID);
            talkId = args.getString(QUESTIONS_ARGUMENT_TALK_ID);
            loadType = args.getInt(FRESH_DATA_LOAD_ARGUMENT, QuestionsTask.LOAD_QUESTIONS);
        }
    }

    /**
     * Wires the list, empty view, progress view and notification bar together, then starts the
     * first load.
     */
    private void initViews(View rootView) {
        changesNotifyDialog = new ChangesNotifyDialog(myActivity, dismissInterface, talkId);

        notificationScaleInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_in);
        notificationScaleOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_out);
        notificationScaleInAnim.setAnimationListener(animationScaleInListener);
        notificationScaleOutAnim.setAnimationListener(animationListener);
        questionsListView = (QuestionListView) rootView.findViewById(android.R.id.list);
        // While the adapter is missing or its cursor is empty, the list shows the
        // android.R.id.empty view, which holds noQuestionsText and askButton.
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
        QuestionsTask questionsTask = new QuestionsTask(loadType);

        // The thread-pool executor lets this load run alongside other AsyncTasks instead of
        // waiting in the serial queue. conversationCursorAdapter stays null until the task's
        // onPostExecute.
        questionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks all conversations as not new and refreshes the list keeping its scroll position
     */
    private void refreshListSilently() {
        ViewmoteDBContract.getInstance().postConversationsAsNotNew(AnswerType.ALL);
        updateListTopWithoutMovement(true);
    }

    /**
     * Opens the list of new questions for this talk and hides the bar at once. A RESULT_OK return
     * makes onActivityResult re-query the list.
     */
    private void showNotifiedQuestion() {
        Intent intent = new Intent(getActivity(), NewQuestionsListActivity.class);
        intent.putExtra("talk_id_intent", talkId);

        ThemeUtils.startActivityForResult(getActivity(), this, intent, SHOW_NEW_QUESTION_REQUEST);
        newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Null or empty text is ignored. Otherwise the text is kept as the draft, sent as a PEX
     * request, and the host activity is finished without waiting for any response.
     */
    private void sendQuestion(String question) {

        if (question != null && question.length() > 0) {
            QuestionsFragment.draftQuestion = question;
            PEXUtility.getInstance().sendQuestionPEXRequest(talkId, question);
            myActivity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cleared for every result, including a cancelled launch.
        askQuestionActivityLaunched = false;

        if (resultCode == Activity.RESULT_OK && requestCode == ASK_QUESTION_REQUEST) {

            sendQuestion(data.getStringExtra("askQuestionIntent"));
        } else if (resultCode == Activity.RESULT_OK && requestCode == SHOW_NEW_QUESTION_REQUEST) {
            updateListTopWithoutMovement(false);
        } else {
            // Any other outcome, such as backing out of AskQuestionActivity, closes the host when
            // the current cursor has no rows, so the viewer does not land on an empty list.
            if (conversationCursorAdapter != null) {
                Cursor cursor = conversationCursorAdapter.getCursor();
                if (cursor != null && cursor.getCount() == 0) {
                    myActivity.finish();
                }
            }
        }
    }

    /**
     * Keeps the rows on screen still while the cursor is swapped. The first visible position and
     * its pixel top are saved, child layout is blocked during the swap, and the same position is
     * restored. Example: row 5 at top -12 before the refresh is shown as row 5 at top -12
     * afterwards. Below API 21 only the row is restored, not the pixel offset.
     */
    private void updateListTopWithoutMovement(boolean isSilentFreshLoad) {
        if (isSilentFreshLoad) {
            int firstVisibleItem = questionsListView.getFirstVisiblePosition();
            View fV = questionsListView.getChildAt(0);
            int top = (fV == null) ? 0 : fV.getTop();
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(firstVisibleItem, top);
            } else {
                questionsListView.setSelection(firstVisibleItem);
            }
        } else {
            // A plain re-query for the current filter; the scroll position is not saved or
            // restored.
            onQuestionStatusChange(questionFilterType);
        }
    }

    /**
     * smoothScrollBy(0, 0) halts a fling in progress, so the following setSelection(0) is not
     * undone by leftover scroll momentum.
     */
    private void stopScrollAndMoveToTop() {
        questionsListView.smoothScrollBy(0, 0);
        questionsListView.setSelection(0);
    }

    /**
     * Logs one analytics event for the chosen filter and re-queries at the top. The guard skips
     * the spinner's initial callback and a reselection of the same entry.
     */
    private AdapterView.OnItemSelectedListener itemClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
                    default:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ALL_QUESTIONS_SELECTED);
                        break;
                }
                onQuestionStatusChange(questionFilterType);
                stopScrollAndMoveToTop();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Evaluates the notification bar once per new question, when needsUpdate is set. For filters
     * other than 1, a question asked by someone else always updates the bar; otherwise the bar is
     * updated only when some rows are off screen. Example: 4 of 4 rows visible does nothing; 4 of
     * 10 visible updates; 0 of 0 also updates.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            VmLog.v(TAG, "visibleItemCount :: " + visibleItemCount + ", totalItemCount :: " + totalItemCount + ", needsUpdate :: " + needsUpdate);
            if (currentAudienceQuestion == null || !needsUpdate)
                return;
            else if (questionFilterType != 1) {
                if (!currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                    updateNotificationVisibility();
                } else if (visibleItemCount == totalItemCount && totalItemCount != 0) {
                    //Do nothing
                } else {
                    updateNotificationVisibility();
                }
            } else {
                if (visibleItemCount == totalItemCount && totalItemCount != 0) {
                    //Do nothing
                } else {
                    updateNotificationVisibility();
                }
            }
            // Cleared after one pass, so later scroll callbacks do nothing until needsUpdate is
            // set again.
            needsUpdate = false;
        }
    };

    /**
     * Shows the bar when no question dialog is open, presentorAction is not 3 (or the question was
     * navigated to), and the bar is not already visible (or it was navigated to). In every other
     * case it hides the bar; an already visible bar for a question that was not navigated to is
     * therefore hidden.
     */
    private void updateNotificationVisibility() {
        if (currentAudienceQuestion == null)
            return;
        if (!changesNotifyDialog.isQuesDialogShown() && (currentAudienceQuestion.presentorAction != 3 || currentQuestionNavigated) && (newQuestionsNotifyViewLayout.getVisibility() != View.VISIBLE || currentQuestionNavigated)) {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_SHOWN);
        } else {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the ask button and the ask layout (both reach the first branch only for
     * ask_ques_btn), a tap on the notification text, and the close button.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.ask_ques_btn) {
                if (!myActivity.isFinishing()) {
                    Intent intent = new Intent(myActivity, AskQuestionActivity.class);
                    intent.putExtra("askQuestionIntent", draftQuestion);
                    startActivityForResult(intent, ASK_QUESTION_REQUEST);
                    askQuestionActivityLaunched = true;
                }
            } else if (v.getId() == R.id.new_questions_notication) {
                showNotifiedQuestion();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLICKED);
            } else if (v.getId() == R.id.close_btn) {
                // The scale-out listener hides the bar when the animation ends. Meanwhile every
                // conversation is marked not new and the list is re-queried in place.
                newQuestionsNotifyViewLayout.startAnimation(notificationScaleOutAnim);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLOSED);
                refreshListSilently();
            }
        }
    };

    /**
     * Makes the bar visible when a scale-in animation ends.
     */
    private Animation.AnimationListener animationScaleInListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Hides the bar once the scale-out started by the close button ends.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Re-queries the current filter when the changes dialog closes, so the list reflects the
     * database after the dialog's actions.
     */
    private DismissInterface dismissInterface = new DismissInterface() {
        @Override
        public void dialogDismissed() {
            onQuestionStatusChange(questionFilterType);
        }
    };

    /**
     * Background work in three modes: sending a question, reading all stored conversations, or
     * first fetching questions, answers and votes from the server and then reading them. The
     * constructor always replaces the ASK_QUESTION default.
     */
    public class QuestionsTask extends AsyncTask<String, Void, AudienceQuestionResponse> {

        private int taskType = ASK_QUESTION;

        /**
         * Opened on the background thread; onPostExecute hands it to a new adapter, which from
         * then on owns and closes it.
         */
        private Cursor allQuestionsCursor;
        public static final int ASK_QUESTION = 100;
        public static final int LOAD_QUESTIONS = 101;
        public static final int FRESH_LOAD_QUESTIONS = 102;

        public QuestionsTask(int taskType) {
            this.taskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (taskType == QuestionsTask.FRESH_LOAD_QUESTIONS) {
                ((BaseActivity) getActivity()).showProgress(getActivity(), R.string.ask_question_fetching);
            } else {
                fetchProgress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected AudienceQuestionResponse doInBackground(String... params) {
            // Stays null unless the REST call in ASK_QUESTION returns a response; the PEX path and
            // both load modes return null.
            AudienceQuestionResponse responseModel = null;

            switch (taskType) {

                case ASK_QUESTION: {

                    if (vmuInstance.usePex) {

                        // params[0] is the question text, so this mode must be executed with one
                        // argument.
                        PEXUtility.getInstance().sendQuestionPEXRequest(talkId, params[0]);
                    } else {
                        responseModel = APIUtility.INSTANCE.sendAudienceQuestion(talkId, params[0]);
                    }
                    break;
                }
                case LOAD_QUESTIONS: {
                    allQuestionsCursor = ViewmoteDBContract.getInstance().getAllConversations();
                    break;
                }
                case FRESH_LOAD_QUESTIONS: {
                    loadAskedAudienceQuestions();
                    allQuestionsCursor = ViewmoteDBContract.getInstance().getAllConversations();
                    break;
                }
            }

            return responseModel;
        }

        /**
         * Runs on the background thread and is skipped once freshQuestionsLoaded is set. The flag
         * is set only after questions, answers and votes all succeed; a failed vote fetch leaves
         * it false, so the next fresh load fetches everything again.
         */
        private void loadAskedAudienceQuestions() {
            if (vmuInstance.freshQuestionsLoaded) return;
            AudienceQuestionsResponse audienceQuestionsResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (audienceQuestionsResponse != null && audienceQuestionsResponse.getResponseCode() == HTTP_OK) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestionsResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestionsResponse.presenterAnswers);
                QuestionVotesResponse questionVotesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);
                if (questionVotesResponse != null && questionVotesResponse.getResponseCode() == HTTP_OK && questionVotesResponse.votes != null) {
                    ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotesResponse.votes);
                    vmuInstance.freshQuestionsLoaded = true;
                }
            }
        }

        @Override
        protected void onPostExecute(AudienceQuestionResponse response) {
            super.onPostExecute(response);
            if (taskType == QuestionsTask.FRESH_LOAD_QUESTIONS && getActivity() != null) {
                ((BaseActivity) getActivity()).dismissProgress();
            }
            fetchProgress.setVisibility(View.INVISIBLE);

            switch (taskType) {

                case ASK_QUESTION: {
                    askButton.setEnabled(true);
                    // A null response from the PEX path falls to the error branch, where the toast
                    // is skipped because usePex is true.
                    processQuestionResponse(response);
                    break;
                }
                case LOAD_QUESTIONS:
                case FRESH_LOAD_QUESTIONS: {

                    if (conversationCursorAdapter != null) {
                        // changeCursor(null) on the old adapter closes its cursor before the new
                        // adapter takes the freshly loaded one.
                        conversationCursorAdapter.changeCursor(null);
                    }
                    conversationCursorAdapter = new QuestionsCursorAdapter(myActivity, allQuestionsCursor, talkId);
                    questionsListView.setAdapter(conversationCursorAdapter);
                }
            }
        }
    }

    /**
     * Parses a JSON question response with Gson. A null string does nothing. The response code is
     * set to HTTP_OK so processQuestionResponse accepts the parsed object; a parse that yields
     * null goes to the error branch.
     */
    public void onPexSuccess(String response) {
        if (response != null) {
            AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(response, AudienceQuestionResponse.class);
            VmLog.v(TAG, "aQR:" + audienceQuestionResponse);
            if (audienceQuestionResponse != null) {
                audienceQuestionResponse.setResponseCode(HTTP_OK);
            }
            processQuestionResponse(audienceQuestionResponse);
        }
    }

    /**
     * On HTTP_OK, stores the asked question as QUESTION_NEW, clears the draft, sets RESULT_OK and
     * finishes the host. On failure, the error toast appears only when PEX is not in use.
     */
    public void processQuestionResponse(AudienceQuestionResponse response) {

        VmLog.i(TAG, "audienceQuesRes :" + response);

        if (response != null && response.getResponseCode() == HTTP_OK) {
            ViewmoteDBContract.getInstance().postMyAskedQuestion(response.audienceQuestion, MessageType.QUESTION_NEW);
            draftQuestion = "";
            myActivity.setResult(Activity.RESULT_OK);

            if (myActivity != null && !myActivity.isFinishing()) {

                myActivity.finish();
            }
        } else {
            if (!vmuInstance.usePex)
                VmToast.makeText(myActivity, R.string.pex_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PEXUtility.getInstance().isConnected())
            onPexDisconnected();
        showNotifications();
    }

    public void onPexDisconnected() {
        askButton.setEnabled(false);
    }

    /**
     * Re-enables asking, then re-queries the list on the UI thread after 3000 ms through the list
     * view's message queue.
     */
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
     * Uses the same filter-to-query mapping as onQuestionStatusChange. When the new cursor has
     * more rows, the view shifts down by the difference so that the rows on screen stay put,
     * assuming the new rows arrived above them.
     */
    private void updateQuestionsOnReconnection() {
        Cursor cursor = null;
        switch (questionFilterType) {
            case 1: {
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                cursor = ViewmoteDBContract.getInstance().getMyConversations();
                break;
            }
            case 2: {
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                cursor = ViewmoteDBContract.getInstance().getProjectedConversations();
                break;
            }
            case 3: {
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                cursor = ViewmoteDBContract.getInstance().getUnansweredConversations();
                break;
            }
            default: {
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                cursor = ViewmoteDBContract.getInstance().getAllConversations();
                break;
            }
        }
        if (cursor == null)
            return;
        // Dereferences conversationCursorAdapter, so it expects the initial load to have finished.
        if (cursor.getCount() > conversationCursorAdapter.getCount()) {
            int firstVisibleItem = questionsListView.getFirstVisiblePosition();
            View fV = questionsListView.getChildAt(0);
            int top = (fV == null) ? 0 : fV.getTop();
            questionsListView.setBlockLayoutChildren(true);
            // Computed before changeCursor, since after the swap the adapter count equals the
            // cursor count. Example: adapter 10 rows, cursor 13, first visible 4 at top -20 gives
            // offset 3, and the list is restored to row 7 at top -20 on API 21+.
            int offset = cursor.getCount() - conversationCursorAdapter.getCount();
            changeCursor(cursor);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(firstVisibleItem + offset, top);
            } else {
                questionsListView.setSelection(firstVisibleItem + offset);
            }
        } else {
            changeCursor(cursor);
        }
    }


    /**
     * Re-queries the database for a filter type and swaps the adapter's cursor. It also sets the
     * empty-state text and hides the ask button only for the answered filter (2). Every type other
     * than 1 to 3 loads all conversations.
     */
    public void onQuestionStatusChange(int type) {
        VmLog.i(TAG, "onQuestionStatusChange type :: " + type);
        switch (type) {
            case 1: {
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getMyConversations());
                break;
            }
            case 2: {
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                changeCursor(ViewmoteDBContract.getInstance().getProjectedConversations());
                break;
            }
            case 3: {
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getUnansweredConversations());
                break;
            }
            default: {

                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getAllConversations());
            }
        }
    }

    /**
     * With an adapter present, the new cursor replaces the old one, which the adapter closes.
     * Without an adapter (load not finished, or view destroyed), the new cursor is closed here so
     * it is not leaked. A null cursor is ignored.
     */
    private void changeCursor(Cursor cursor) {
        if (conversationCursorAdapter != null && cursor != null) {
            conversationCursorAdapter.changeCursor(cursor);
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Only the new-item counts bar is refreshed; the answer argument is not read.
     */
    public void onPrivateAnswerReceived(PresenterAnswer answer) {
        showNotifications();
    }

    public void onVoteStatusChange() {
        updateListTopWithoutMovement(false);
    }

    /**
     * Besides re-querying, the changes dialog refreshes the count for the given vote.
     */
    public void onVoteStatusChange(String voteId) {
        updateListTopWithoutMovement(false);
        changesNotifyDialog.refreshVotesCount(voteId);
    }

    /**
     * On failure, the dialog refreshes its vote counts and the list is not re-queried.
     */
    public void onVoteStatusChangeFailed() {
        changesNotifyDialog.refreshVotesCount();
    }

    public void onPresenterAnswerReceived(PresenterAnswer answer) {
        showNotifications();
    }

    /**
     * Reads the new-question and new-answer counts from the database and passes them to the bar.
     */
    private void showNotifications() {
        NewConversationsData conversationsData = ViewmoteDBContract.getInstance().getNewConversations();
        updateNewQuestionNotification(conversationsData.countNewQues, conversationsData.countNewAns);
    }

    /**
     * The check is posted to the list view's message queue, so it runs after pending layout and
     * measures up-to-date positions.
     */
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isNavigatedQuestion) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + QuestionsFragment.this.getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        currentQuestionNavigated = isNavigatedQuestion;
        questionsListView.post(fitsOnScreenRunnable);
    }

    /**
     * Stores the question, opens the new-question list when the dialog is showing, and re-queries.
     * An unprojected question re-queries with layout blocked and restores one row lower (the new
     * row sits above), and is marked projected when presentorAction is 2 or more. It ends by
     * posting the fit check and arming needsUpdate.
     */
    public void onNewAudienceQuestion_Old(AudienceQuestion audienceQuestion, boolean isNavigatedQuestion) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + QuestionsFragment.this.getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        currentQuestionNavigated = isNavigatedQuestion;
        if (changesNotifyDialog.isQuesDialogShown()) {
            showNotifiedQuestion();
        }

        int firstVisibleItem = questionsListView.getFirstVisiblePosition();
        View fV = questionsListView.getChildAt(0);
        int top = (fV == null) ? 0 : fV.getTop();
        VmLog.v(TAG, "audienceQuestion.alreadyProjected :: " + audienceQuestion.alreadyProjected);
        if (audienceQuestion.alreadyProjected) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(firstVisibleItem + 1, top);
            } else {
                questionsListView.setSelection(firstVisibleItem + 1);
            }
            if (audienceQuestion.presentorAction >= 2)
                ViewmoteDBContract.getInstance().postQuestionAlreadyProjectedStatus(audienceQuestion.audienceQaSessionId, true);
        }
        questionsListView.post(fitsOnScreenRunnable);
        needsUpdate = true;
    }

    /**
     * Decides whether the whole list is on screen. Case one: an empty list (count 0, last position
     * -1, no child). Case two: the last visible position is the last row and its view's bottom is
     * within the list height. Example: 5 rows, positions 0 to 4 visible, child bottom 800, list
     * height 1200 means it fits. When the list fits, listFitsInScreen may absorb the question;
     * otherwise, or when it returns false, notifyOnNewQuestions runs.
     */
    private Runnable fitsOnScreenRunnable = new Runnable() {
        @Override
        public void run() {
            int visibleItemLastIndex = questionsListView.getLastVisiblePosition();
            // Despite its name, it holds the last visible position, not a count; subtracting the
            // first visible position gives the index of that row's child view.
            int visibleItemCount = visibleItemLastIndex;
            View item = questionsListView.getChildAt(visibleItemCount - questionsListView.getFirstVisiblePosition());
            int totalItemCount = questionsListView.getCount();
            if (totalItemCount == 0 && visibleItemLastIndex == -1 && item == null) {
                if (listFitsInScreen()) {
                    showProjectedQuesNotification(currentAudienceQuestion);
                } else {
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
            } else if (visibleItemCount == (totalItemCount - 1) && item != null && item.getBottom() <= questionsListView.getHeight()) {
                if (listFitsInScreen()) {
                    showProjectedQuesNotification(currentAudienceQuestion);
                } else {
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
            } else {
                notifyOnNewQuestions(currentAudienceQuestion);
            }
        }
    };

    /**
     * presentorAction is used as a MessageType ordinal, so it must be in range or values()[...]
     * throws ArrayIndexOutOfBoundsException. A new question updates the counts bar, displayed or
     * hidden questions go to the projected handling, and any other type does nothing.
     */
    private void notifyOnNewQuestions(AudienceQuestion audienceQuestion) {
        NewConversationsData conversationsData = ViewmoteDBContract.getInstance().getNewConversations();
        switch (MessageType.values()[audienceQuestion.presentorAction]) {
            case QUESTION_NEW:
                updateNewQuestionNotification(conversationsData.countNewQues, conversationsData.countNewAns);
                break;
            case QUESTION_DISPLAYED:
            case QUESTION_HIDDEN:
                showProjectedQuesNotification(audienceQuestion);
        }
    }

    /**
     * For a displayed question, an open dialog receives it; otherwise the action-bar icon starts
     * bouncing. For a hidden question, an open dialog receives it, bouncing stops and every
     * conversation is marked not new. Any other type does nothing.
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
        }
    }

    /**
     * Returns whether the current question belongs in the list under the active filter. If it
     * does, that conversation is marked not new and the list is re-queried before returning true.
     * All/other filters: always. Filter 1: only the viewer's own question (audienceInfoId equals
     * the viewer's mapping id). Filter 2: presentorAction of 2 or more. Filter 3: presentorAction
     * of 0.
     */
    private boolean listFitsInScreen() {
        switch (questionFilterType) {
            default:
                ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                onQuestionStatusChange(questionFilterType);
                return true;
            case 1:
                if (currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 2:
                if (currentAudienceQuestion.presentorAction >= 2) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 3:
                if (currentAudienceQuestion.presentorAction == 0) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
        }
    }

    /**
     * Like onNewAudienceQuestion_Old's list update, but takes the projected state from the
     * database rather than from the question. It does not touch the notification bar, the dialog
     * or needsUpdate.
     */
    public void old2OnNewAudienceQuestion(AudienceQuestion audienceQuestion) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + QuestionsFragment.this.getClass().getSimpleName());

        int firstVisibleItem = questionsListView.getFirstVisiblePosition();
        View fV = questionsListView.getChildAt(0);
        int top = (fV == null) ? 0 : fV.getTop();
        // A one-row shift for the row added above, skipped when the question was
        // already projected.
        if (ViewmoteDBContract.getInstance().isQuestionAlreadyProjected(audienceQuestion.audienceQaSessionId)) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(firstVisibleItem + 1, top);
            } else {
                questionsListView.setSelection(firstVisibleItem + 1);
            }

        }
    }

    /**
     * Same one-row-shift update as old2OnNewAudienceQuestion, keyed on whether the question is
     * already stored rather than already projected.
     */
    public void oldOnNewAudienceQuestion(AudienceQuestion audienceQuestion) {
        int firstVisibleItem = questionsListView.getFirstVisiblePosition();
        View fV = questionsListView.getChildAt(0);
        int top = (fV == null) ? 0 : fV.getTop();

        // A one-row shift for the row added above, skipped when the question was
        // already stored.
        if (ViewmoteDBContract.getInstance().isQuestionAlreadyAdded(audienceQuestion.audienceQaSessionId)) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= 21) {
                questionsListView.setSelectionFromTop(firstVisibleItem + 1, top);
            } else {
                questionsListView.setSelection(firstVisibleItem + 1);
            }

        }
    }

    private void updateNewQuestionCount(int count) {
        VmLog.e(TAG, "newQuesCount : " + count);
        // The count is passed twice: once to pick the plural form and once as the format argument.
        newQuestionsNotifyView.setText(getResources().getQuantityString(R.plurals.new_questions_count, count, count));
    }

    /**
     * Hides the bar while the host is paused or when both counts are 0 or less. Otherwise the text
     * is the question count, the reply count, or both joined by ", ". Example: 2 new questions and
     * 1 reply give the questions string, then ", ", then the reply string.
     */
    private void updateNewQuestionNotification(int countNewQues, int countNewAns) {
        if (myActivity.isPaused) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }
        String questionsCountString = getResources().getQuantityString(R.plurals.new_questions_count, countNewQues, countNewQues);
        String answersCountString = getResources().getQuantityString(R.plurals.new_reply_count, countNewAns, countNewAns);

        if (countNewQues <= 0 && countNewAns <= 0) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }

        newQuestionsNotifyView.setText("");
        if (countNewQues > 0) {
            newQuestionsNotifyView.setText(questionsCountString);
            if (countNewAns > 0) {
                newQuestionsNotifyView.append(", " + answersCountString);
            }
        } else if (countNewAns > 0) {
            newQuestionsNotifyView.setText(answersCountString);
        }

        newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BounceTask.stopBouncing();
        destroyOpenTokViewModel();
        if (conversationCursorAdapter != null) {
            conversationCursorAdapter.changeCursor(null);
            conversationCursorAdapter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the release for a fragment destroyed without onDestroyView having done it; a
        // second call is a no-op.
        destroyOpenTokViewModel();
    }

    /**
     * One shared bouncing task: doInBackground publishes progress every 1500 ms until cancelled,
     * and each onProgressUpdate runs the bounce animation on the UI thread. The static reference
     * lets stopBouncing reach the running task from anywhere in the fragment.
     */
    private static class BounceTask extends AsyncTask<Void, Void, Void> {
        private View bounceView;
        private static BounceTask bounceTask = null;

        BounceTask(View bounceView) {
            this.bounceView = bounceView;
            // The icon becomes visible as soon as the task is built, before the first bounce runs.
            this.bounceView.setVisibility(View.VISIBLE);
        }

        /**
         * Starts a task only when none exists or the last one was cancelled, so repeated calls
         * while it runs do not stack animations.
         */
        static void startBouncing(View bounceView) {
            if (bounceTask == null || bounceTask.isCancelled()) {
                bounceTask = new BounceTask(bounceView);
                bounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * cancel(true) interrupts the sleep, which ends the loop through the InterruptedException
         * catch. postCancelled hides the icon right away on the caller's thread. The cancelled
         * reference is kept so the next startBouncing creates a new task.
         */
        static void stopBouncing() {
            if (bounceTask != null) {
                bounceTask.cancel(true);
                bounceTask.postCancelled();
            }
        }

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
     * getView inflates a new header row on every call without reusing cnvtView, and shows the item
     * text for that position. Dropdown rows use the default ArrayAdapter path with the resource
     * set in initActionBar.
     */
    private class SpinnerAdapter extends ArrayAdapter<String> {

        public SpinnerAdapter(Context ctx, int txtViewResourceId, String[] objects) {

            super(ctx, txtViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {

            return super.getDropDownView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {

            LayoutInflater inflater = getActivity().getLayoutInflater();
            View mySpinner = inflater.inflate(R.layout.question_spinner_header, null);
            TextView main_text = (TextView) mySpinner.findViewById(R.id.spinner_header);
            main_text.setText(getItem(pos));
            return mySpinner;
        }
    }
}
