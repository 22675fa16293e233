/*
 * Shows a live talk to one audience member: a WebView renders the presenter's slide deck, an
 * OpenTok container shows screen shares, and a thumbnail strip lets the viewer browse slides
 * already shown. Running-talk messages arrive through the CommandRunnable hooks set in initPex,
 * reach executeRunningTalk, and are routed by resourceType to the presentation, screen-share or
 * empty handlers. While the deck is still loading (slideLoadingInProgress) or a resume is fetching
 * lost data (loadingLostData), slide changes are queued in lostRunnables and replayed later, and
 * recentServerTime drops any message older than the newest one applied. UserEngagementTask reports
 * joins, minimizes, resumes, syncs and quits to the server; a successful resume restores likes,
 * completed slides and the presenter's current slide. The deck calls back through the JavaScript
 * bridge registered as "Android", whose callbacks record the current slide in the local database
 * and refresh the like bar.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.customtabs.CustomTabsIntent;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.opentok.android.Session;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.Orientation;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceEngagementResponse;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideList;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {
	private static final String TAG = ViewPresentationFragment.class.getSimpleName();
	/**
	 * Number of PEX reconnect checks after which pexProxyIssueRunnable shows the proxy
	 * no-connection message and may switch to the refresh screen. checkNetworkBlock compares
	 * against the same value written as the literal 4.
	 */
	private static final int 		RETRIED_CONNECTION_COUNT_THRESHOLD 	= 4;
	/**
	 * Argument keys for the talk. onNewIntent reads the talk id by the same literal string, and
	 * saveTimer writes the scheduled and current time keys by their literal strings.
	 */
	public static final String TALK_KEY_INTENT 					= "talk_key_intent";
	public static final String TALK_SCHEDULED_TIME_INTENT = "talk_scheduled_time";
	public static final String TALK_AUTHOR_NAME_INTENT 			= "talk_author_name_intent";
	public static final String TALK_TOPIC_INTENT 				= "talk_topic_intent";
	public static final String PRESENTATION_RES_ID_INTENT 			= "presentatoin_res_id_intent";
	public static final String TALK_ID_INTENT 					= "talk_id_intent";
	public static final String USE_LAZY_LOADING_INTENT 			= "use_lazy_loading_intent";
	public static final String TALK_CURRENT_TIME_INTENT 		= "talk_current_time";
	public static final String TALK_CURRENT_SLIDE_ID_INTENT 	= "current_slide_id_intent";
	public static final String TALK_CURRENT_SLIDE_ANIM_STATE_INTENT 	= "current_slide_anim_state_intent";
	public static final String TALK_RECENT_TIME_INTENT		 	= "recent_time_current_slide_id_intent";
	/**
	 * Start time for the talk timer. initFromRunningTalk reads it from the talk, loadActionBar
	 * uses it to seed the timer text, and saveTimer overwrites it from the timer's own timestamps.
	 */
	private long 					scheduledTime;
	/**
	 * Quit reasons sent with the minimize and proper-quit calls. UserEngagementTask passes the
	 * same strings as literals.
	 */
	private static final String FORCE_QUIT 					= "forceQuit";
	private static final String PROPER_QUIT 					= "properQuit";
	/**
	 * Static, so every instance of this fragment shares it. A successful minimize call sets it;
	 * onUserResumed and a successful resume clear it. onViewerResumed only rejoins while it is
	 * true.
	 */
	protected static boolean 		isUserMinimized 			= false;
	/**
	 * Server time of the newest running-talk message applied so far. It starts at Long.MIN_VALUE
	 * so the first message always counts as newer. Slide runnables whose latest time is older than
	 * this are discarded when they run.
	 */
	private long 					recentServerTime 			= Long.MIN_VALUE;
	

	/**
	 * Slide-change runnables that arrived while the deck was loading or lost data was being
	 * fetched. processSlidesAddedOnLoadingLostData runs them in list order on the UI thread and
	 * then clears the list; onPostJoinCollab may insert the resumed slide at the front so it runs
	 * first.
	 */
	private List<Runnable> 			lostRunnables 				= new ArrayList<Runnable>();
	/**
	 * True from the start of a USER_RESUMED task until processSlidesAddedOnLoadingLostData or a
	 * successful resume clears it. While true, onPresentationRunningTalk queues slide changes
	 * instead of applying them.
	 */
	private boolean 				loadingLostData 			= false;
	/**
	 * Set when the deck URL starts loading and cleared by onLoadedFirst or a successful resume.
	 * While true, taps on the minimized view are ignored, slide details are collected in
	 * thumbsAddedOnLoad, slide changes are queued, and onViewerMinimized skips the minimize call
	 * for presentations.
	 */
	private boolean 				slideLoadingInProgress 		= false;
	/**
	 * Set by pageNotLoadedListener when the page could not load for lack of network. While true,
	 * both pexNetworkListener callbacks return at once, so the no-network screen stays in charge.
	 */
	private boolean 				reloadRequired 				= false;
	
	/**
	 * Guards the join message so it is sent once per fragment. It is set inside the USER_JOINED
	 * task on a background thread, and callUserJoinedForMe checks it on the UI thread before
	 * starting another task.
	 */
	private boolean 				isUserJoined 				= false;
	private boolean 				pollsOnOpen 				= false;
	/**
	 * Never reassigned in this class. True selects the paginated deck URL, the LoadPaginationData
	 * loader and PaginationWebViewClient; false would select the full-deck URL and
	 * CustomWebViewClient.
	 */
	private boolean 				useLazyLoading 				= true;
	/**
	 * Talk identifiers copied from TalkDetails in initFromRunningTalk. talkId keys every API call,
	 * PEX message, the question dialog and the thumbnail adapter, so it must be set before
	 * initViews runs.
	 */
	public String			talkKey;
	public String			talkId;
	public String			presentationResId;
	private String 					talkAuthor;
	/**
	 * Session name. initFromRunningTalk sets it and initViews sets it again, falling back to an
	 * empty string when there is no session.
	 */
	private String 					talkTopic;
	/**
	 * Script that asks the deck for its current slide details and passes the JSON string to
	 * WebInterface.getCurrentSlideDetails. The same script is also written inline where it is
	 * sent.
	 */
	private static final String 	STATE_JSON_JS 				= "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";
	/**
	 * Set by PaginationWebViewClient when a finished URL carries #slideshowready. The pagination
	 * loader waits for it before sending initSlideShowConfig to the deck.
	 */
	private boolean 				slideShowReady 				= false;
	/**
	 * True once the deck URL has been requested. loadPresentationView then only switches back to
	 * the existing WebView instead of loading again. Cleared when the page cannot load, when a
	 * resume reloads a hidden deck, and when an empty or screen-share talk interrupts a load.
	 */
	private boolean 				presentationLoaded 			= false;
	/**
	 * True while the viewer browses slides on their own instead of following the presenter. Then
	 * new slides are only added to the strip, and the sync button or back press jumps to the
	 * presenter's slide and sends a sync message. Set from the engagement response and by the
	 * adapter through thumbAdapterInterface.
	 */
	public boolean 				isDisEngaged 				= false;
	/**
	 * Slide keys of the whole deck, filled once from getAllSlideDetails. While it is empty,
	 * isDifferentTalkMsg accepts any slide id.
	 */
	public List<SlideKey> 			slidesList 					= new ArrayList<SlideKey>();
	/**
	 * Slide and animation state most recently sent to the deck through loadJumpToJsUrl.
	 * loadJsCurrentSlideDetails replays this record into processCurrentSlideDetails instead of
	 * querying the deck.
	 */
	private SlideDetails 			currentSlideDetails 		= new SlideDetails();
    /**
     * Slide and animation state of the last jump sent to the deck. The jump builders compare the
     * next target against them to decide whether the last animation step should be suppressed.
     */
    public String prevSlideId;
    /**
     * Presenter's current slide and animation state. Every applied running-talk message updates
     * them, and the initial load, sync button, back press and resume all jump here.
     */
    public String goingOnSlideId;
    public int prevAnimState;
    public int goingOnAnimState;
	
	/**
	 * Slide the like bar, slide label and like actions refer to. setCurrentThumbnailSlideId
	 * ignores null slides and slides without an id, so it keeps the last valid value.
	 */
	private ThumbnailSlide 			currentThumbnailSlide;
	/**
	 * Slides reported by the deck while it was still loading. processThumbsAddedOnLoad adds them
	 * to the adapter in one pass and clears the list.
	 */
	private List<ThumbnailSlide> 	thumbsAddedOnLoad 			= new ArrayList<ThumbnailSlide>();
	private boolean 				lightTheme;
	private static final int 		ZANALYTICS_DELAY_SECS 		= 60;
	
	private ProgressBar 			showLoadingProgress;
	
	/**
	 * A long press on the deck saves a screenshot only while this is true; it starts true.
	 */
	private boolean 				saveToDiskEnabled 			= true;
	
	/**
	 * Synchronized set created in initViews. Every engagement and pagination task adds itself in
	 * onPreExecute, and clearTasks cancels and empties it, so it must exist before any task
	 * starts.
	 */
	public Set<AsyncTask<?, ?, ?>> asyncTasks;
	/**
	 * Single reused scroll runnable. Each scroll request overwrites its target position before
	 * posting it, so only the latest target is used.
	 */
	private DelayedRunnable 		delayedRunnable 			= new DelayedRunnable();
	
	// action bar stuffs
	private ActionBar 				actionBar;
	/**
	 * Menu from onCreateOptionsMenu; null until the menu exists, so the show and hide helpers
	 * check it first.
	 */
	private Menu 					presentationMenu;
	private MenuItem 				micMenuItem;
	private ImageView 				micActionItem;
	private View 					micItemClickLayout;
	private View 					dummyActionBarLayout;
	
	private ImageView 				actionVideoButton;
	private ImageView 				actionAudioButton;
	private ImageView 				actionPollsBtn;
	private View 					actionPollsLayout;
	private ImageView 				askQuesBtn;
	private ImageButton 			askQuesWebBtn;
    private TextView unAnsweredPollCountText;
    private TextView unseenQuestionsCountText;
	private View 					askQuesBtnLayout;
	private View 					newChatDotView;
	// presentation info stuffs
	private View 					presentationInfoAlone;
	private ImageButton 			likeSlideBtn;
    private TextView meAndPeopleLikesText;
    private TextView peopleLikesText;
	private View 				meAndPeopleLikesView;
	private TextView 				talkTopicText;
	private TextView 				currentlyRunningStatusText;
	private TextView 				presenterNameText;
	private ImageView 				thumbnailPresenterImg;
	private TextView 				talkAuthorText;
	// webview stuffs
	private WebView 				presentationWebView;
	private ImageButton 			webLikeSlideBtn;
	private WebInterface 			webInterface;
	protected QuestionDialog 		questionDialog;
	private View 					fullScnHeartView;
	private TextView 				fullScnMeAndPeopleLikesText;
	private TextView 				fullScnPeopleLikesText;
	private View 					fullScnMeAndPeopleLikesView;
	private TextView 				presentationNameText;
	private TextView 				fullScnTalkTopicText;
	private View 					fullScnSyncView;
	private View 					fullScnSyncSeparator;
	private View 					presentationRefreshView;
	private Button 					retryOpenTokButton;
	/**
	 * Scale animations for the info popup. scaleAnimationListener sets the dim background after
	 * scaling in and hides the info layout after scaling out.
	 */
	private Animation 				scaleOutAnim;
	private Animation 				slideUpIn;
	/**
	 * Pending slide load from the latest swipe. Each new swipe removes the old one before posting
	 * its own, so a quick run of swipes loads only the last slide.
	 */
	private Runnable 				swipeRunnable;
	private View 					noNetworkLayout;
	
	private ViewFlipper 			detailsThumbnailFlipper;
	private ViewFlipper 			talkStatusDetailsFlipper;
	private Dialog 					mPollDialog;
    private View presentationInfoLayout;
    private View audienceKeyLayout;
    private View presentationDetailsLayout;
    private View presentationDetailsFullScreenLayout;
    private Animation scaleInAnim;
    private Animation slideDownOut;
	private View 					blackSeparator;
	private TextView 				audienceKeyText;
    private ImageButton fsSpeakerBtn;
    private ImageButton fsVideoBtn;
	private ThumbnailListView 		thumbnailList;
	private FragmentThumbnailArrayAdapter 	thumbnailAdapter;
	private View 					chatAudienceBtn;
	private View 					closeOnTouchView;
	private View 					heartView;
	private ImageButton 			takeNotesBtn;
	// notes dialog stuffs
	private Dialog 					mNotesDialog;
	private EditText 				mNotesEdit;
	private Button 					mNotesDoneBtn;
	private TextView 				mNotesSlideNoText;
	private TextView 				mNotesTimestampText;
	private String 					mNotesCurrentString;
	/* OPENTOK STUFFS */
	private TextView 				timerText;
	/**
	 * Rebuilt by initOpenTokViewModel and bound to both mic access layouts;
	 * destroyOpenTokViewModel destroys it and sets it to null.
	 */
	private OpenTokViewModel openTokViewModel;
	private ViewGroup 				screenShareVideoView;
	private ViewGroup 				publisherVideoView;
	private Disposable			openTokStateChangeDisposable;
	private TextView 				restrictedNtkText;
	private View 				presentationRefreshBtn;
	private TextView 				pexStatusText;
	private TextView 				networkStatusLandscapeText;
	/* Pagination Data Stuffs Begin */
	private LoadPaginationData loadPaginationDataThread;
	/**
	 * Thread form of the pagination loader. clearTasks stops it by setting its stop flag while it
	 * is alive.
	 */
	private PaginationThread 		paginationThread;
	private TextView 				progressCount;
	/* Pagination Data Stuffs End */

	/* MIC AND VIDEO ACCESS CHANGES */
	private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
	private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
	/**
	 * Starts analytics only when the host window has focus and the user is logged in. Without
	 * focus it asks runOnUiThread to run it again after 60000 ms, so it retries every minute until
	 * focus returns. onDestroy removes its pending callbacks.
	 */
	private Runnable zAnalyticsRunnable = new Runnable() {

		@Override
		public void run() {
			boolean loggedIn = OAuthLoginUtil.INSTANCE.isLoggedIn();
			VmLog.i(TAG, "zAnalyticsRunnable run :: loggedIn = " + loggedIn + ", windowHasFocus = " + getBaseActivity().isWindowHasFocus());

			if (getBaseActivity().isWindowHasFocus()) {
				if (loggedIn) {
					OAuthLoginUtil.INSTANCE.initZAnalytics(getActivity());
				}
			} else {
				// postDelayed for a minute
				VmLog.e(TAG, "zAnalyticsRunnable run :: windowHasFocus = " + getBaseActivity().isWindowHasFocus() + ". So postDelayed for a min!!");
				runOnUiThread(this, 1 * 60 * 1000);
			}
		}
	};
	/**
	 * Receives OpenTok state changes from the watcher added in initOpenTokViewModel. A session
	 * error is handled like a disconnect, and any other state is ignored.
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
				default:
					break;
			}
		}
	};
	
	/**
	 * Shows reconnecting and reconnected in the running status text, but only while the device has
	 * a network. After a reconnect, updateCurrentlyRunningStatusText restores the normal status
	 * text 2500 ms later.
	 */
	private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {

		@Override
		public void onReconnecting(Session session) {
			VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.getSessionId());

			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				currentlyRunningStatusText.setText(R.string.opentok_reconnecting);
			}
		}

		@Override
		public void onReconnected(Session session) {
			VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.getSessionId());

			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				currentlyRunningStatusText.setText(R.string.opentok_reconnected);
				updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 2500);
			}
		}
	};
	/**
	 * The connected, disconnected and error handlers each update the UI and then record an
	 * analytics event; the state consumer above calls them directly.
	 */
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
	private Runnable openTokErrorRunnable = new Runnable() {

		@Override
		public void run() {
			VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
			onOpenTokSessionDisconnected();
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
		}
	};
	/**
	 * A tap on the minimized view zooms the deck back out, but only after the first load has
	 * finished.
	 */
	private PresentationFrameLayout.MinimizedViewClickListener minimizedViewClickListener = new PresentationFrameLayout.MinimizedViewClickListener() {
		@Override
		public void onMinimizedViewClicked(View view, View viewToShow) {
			if (!slideLoadingInProgress) {
				zoomOutPresentation();
			}
		}
	};
	/**
	 * True while a pagination loader is fetching deck data. reloadFullData will not start another
	 * loader while it is set.
	 */
	private Boolean loadingFullData = false;
	/**
	 * Installed as runningTalkRunnable by initPex. It switches to the UI thread and applies the
	 * running talk unless the fragment is being removed; isTalkCompleted also starts the exit flow
	 * when the status is 5 or more.
	 */
	private CommandRunnable slideChangeRunnable = new CommandRunnable() {

		@Override
		public void execute(PEXMessageChangeResponse pexChangeResponse) {
			final RunningTalk runningTalk = pexChangeResponse.data.runningTalk;

			if (runningTalk != null) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						if (!isRemoving() && !isTalkCompleted(runningTalk)) {

							executeRunningTalk(runningTalk);
						}

					}
				});
			}

		}
	};
	/**
	 * Set by updateGoingOnSlideForRecentMsg when a message moves to a slide other than the current
	 * thumbnail. In landscape, updateSlidePosition then reveals the full-screen details bar.
	 */
	private boolean slideChanged = false;
	/**
	 * Installed as likeChangeRunnable by initPex; stores the like and refreshes the like bar
	 * through processLikeChangeResponse.
	 */
	private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {

		@Override
		public void execute(PEXMessageChangeResponse pexChangeResponse) {
			Like like = pexChangeResponse.data.like;
			processLikeChangeResponse(like);
		}
	};
	/**
	 * Poll results collected from first and updated poll answers in processPexSuccess.
	 */
	private Set<PollResult> pollResultSet = new HashSet<PollResult>();
	/**
	 * Installed as voteChangeRunnable by initPex; refreshes the vote count of the voted resource
	 * in the question dialog on the UI thread.
	 */
	private CommandRunnable dialogVoteChangeRunnable = new CommandRunnable() {

		@Override
		public void execute(final PEXMessageChangeResponse pexChangeResponse) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					questionDialog.refreshVotesCount(pexChangeResponse.data.vote.resourceId);
				}
			});

		}
	};
	/**
	 * Hides the status texts and shows the action bar items again. setPexText hides the menu
	 * items, so every transient status message is paired with a delayed post of this runnable to
	 * restore them.
	 */
	private Runnable pexStatusRunnable = new Runnable() {
		@Override
		public void run() {
			pexStatusText.setVisibility(View.INVISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			showAllActionBarMenuItems();
		}
	};
	/**
	 * Reconnect checks since the last network loss or successful PEX reconnection; both reset it
	 * to 0.
	 */
	private int retriedConnectionCount = 0;
	/**
	 * Each run while a network exists but PEX is not connected counts one retry. From the fourth
	 * retry on it shows the proxy no-connection message, and if the deck is still loading or
	 * hidden it also switches to the refresh screen. Example: runs one to three only count; the
	 * fourth shows the message.
	 */
	private Runnable pexProxyIssueRunnable = new Runnable() {
		@Override
		public void run() {
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				PEXUtility.getInstance();
				if (!PEXUtility.isConnected()) {

					// re-try connecting PEX
					retriedConnectionCount++;
					VmLog.v(TAG, "retriedConnectionCount :: " + retriedConnectionCount);

					if (retriedConnectionCount >= RETRIED_CONNECTION_COUNT_THRESHOLD) {
						// show issue with "No Connection" message
						setPexText(R.string.no_connection_proxy);
						networkStatusLandscapeText.setText(R.string.no_connection_proxy);

						if (slideLoadingInProgress || presentationWebView.getVisibility() != View.VISIBLE) {
							// refresh slide when it exhausts
							requiresRefresh();
						}
					}
				}
			}
		}
	};
	/**
	 * Registered in onPostCreateView and again when a page starts loading offline. It reacts to
	 * network loss and return while PEX is expected to be running.
	 */
	private NetworkListener pexNetworkListener = new NetworkListener() {

		@Override
		public void updateUIForNetworkUnavailability() {
			VmLog.v(TAG, "pexNetworkListener updateUIForNetworkUnavailability :: reloadRequired = " + reloadRequired);

			// Once the page needs a full reload, pageNotLoadedListener owns the screen, so these
			// updates are skipped.
			if (reloadRequired) {
				return;
			}
			dismissProgress();

			// Likes go through PEX, so both like buttons stay disabled until a reconnection or a
			// like response or error enables them again.
			likeSlideBtn.setEnabled(false);
			webLikeSlideBtn.setEnabled(false);

			pexStatusText.removeCallbacks(pexStatusRunnable);
			pexStatusText.setVisibility(View.VISIBLE);
			setPexText(R.string.no_connection);

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				networkStatusLandscapeText.setVisibility(View.VISIBLE);
			}
			networkStatusLandscapeText.setText(R.string.no_connection);
			presentationInfoLayout.setVisibility(View.GONE);

			// A network loss starts the proxy retry count over, so the proxy message only appears
			// after four fresh checks.
			retriedConnectionCount = 0;
		}

		@Override
		public void onNetworkAvailable() {
			VmLog.v(TAG, "pexNetworkListener onNetworkAvailable :: reloadRequired = " + reloadRequired);

			if (reloadRequired) {
				return;
			}

			// With a network back, a temporary PEX disconnected message stays until
			// onPexReconnection replaces it, and checkNetworkBlock starts counting reconnect
			// attempts.
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				noNetworkLayout.setVisibility(View.GONE);

				pexStatusText.setVisibility(View.VISIBLE);
				setPexText(R.string.pex_disconnected_temporaily);
				networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);

				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					networkStatusLandscapeText.setVisibility(View.VISIBLE);
				}

				checkNetworkBlock();
			}

			// Resumes the full deck data download if only minimal data had been loaded and no
			// loader is running.
			reloadFullData();
		}
	};
	/**
	 * A click the adapter handles itself stops here. Otherwise the slide becomes current and is
	 * centered, and the deck jumps to it without its last animation, unless the click is on the
	 * presenter's slide at the end of the strip, which loadPresentingNow handles.
	 */
	private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent event) {
			ThumbnailSlide thumbnailSlide = thumbnailAdapter.getItem(position);

			if (thumbnailAdapter.handleChildClick(view, event, position, thumbnailSlide)) {
				return;
			}

			setCurrentThumbnailSlideId(thumbnailSlide);
			thumbnailList.bringSelectionToMiddle(view);

			if (!loadPresentingNow()) {
				loadSlideAndLastAnimationWithoutAnimate(thumbnailSlide.getSlideId(), thumbnailSlide.getAnimState());
			}
		}
	};
	/**
	 * Consumes every ACTION_DOWN on the info popup, so touches do not fall through to views behind
	 * it. A touch outside both the join-link and presenter areas scales the popup out; other
	 * actions return false.
	 */
	private View.OnTouchListener infoTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent ev) {

			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				Rect chatAudienceRect = new Rect();
				audienceKeyLayout.getHitRect(chatAudienceRect);

				Rect presentationRect = new Rect();
				presentationDetailsLayout.getHitRect(presentationRect);

				int x = (int) ev.getX();
				int y = (int) ev.getY();

				// dismiss the info popup when touched outside its content
				if (!chatAudienceRect.contains(x, y) && !presentationRect.contains(x, y)) {
					presentationInfoAlone.startAnimation(scaleOutAnim);
				}
				return true;
			}

			return false;
		}
	};
    /**
     * True once the 31 s engagement timer ran out with the app hidden, or when resuming with no
     * collaboration id. A presenter-info message for a running talk then saves the collaboration
     * again and rejoins.
     */
    private boolean isUserTimedOut = false;
    /**
     * One handler for all buttons, chosen by view id; each click first calls vibrate with 10.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewMoteUtil.vibrate(getContext(), 10);
            if (v.getId() == R.id.action_web_like_slide_btn) {
                // In full screen, a like also brings back the auto-hiding details bar for another
                // 4 s.
                showPresentationDetailsInFullView(true);
                if (currentThumbnailSlide != null) {
                    changeLikeStatusForSlide(getCurrentThumbnailSlideId());
                }
            } else if (v.getId() == R.id.action_like_slide_btn) {
                if (currentThumbnailSlide != null) {
                    changeLikeStatusForSlide(getCurrentThumbnailSlideId());
                }
            } else if (v.getId() == R.id.action_view_thumb_slides_btn) {
                flipThumbnailsAndDetails();
            } else if (v.getId() == R.id.retry_opentok_btn) {
                // The retry button hides itself and asks the host to check the OpenTok connection
                // again.
                v.setVisibility(View.GONE);
                loadOpenTokIfRequired();
            } else if (v.getId() == R.id.refresh_view) {
                recreate();
            } else if (v.getId() == R.id.action_web_sync_btn) {
                // Jumps back to the presenter's slide. When disengaged, showCurrentlyPresenting
                // makes the same jump, sends the sync message and clears the disengaged flag.
                showPresentationDetailsInFullView(true);
                if (!isDisEngaged) {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                }
                showCurrentlyPresenting();
            } else if (v.getId() == R.id.action_fs_speaker_btn) {
                // The toggles return the new muted or hidden state, which selects the button icon.
                boolean isMuted = OpenTok.getInstance().toggleAudioState();
                setFsAudioBtnState(isMuted);
            } else if (v.getId() == R.id.action_fs_video_btn) {
                boolean isHidden = OpenTok.getInstance().toggleVideoState();
                setFsVideoBtnState(isHidden);
            }
        }
    };

    /** A click on the host's bottom bar that this fragment answers (the slide thumbnails button). */
    public void onBottomBarClick(View view) {
        clickListener.onClick(view);
    }

    /**
     * While the strip scrolls, the adapter is in fast-scroll mode. When scrolling ends,
     * fast-scroll is cleared and images for the visible positions are loaded. isSwipedFirst
     * reports whether a swipe has already centered the strip.
     */
    private ThumbnailListView.ThumbnailScrollListener thumbnailScrollListener = new ThumbnailListView.ThumbnailScrollListener() {
        @Override
        public void onBeforeScrollStart() {
            thumbnailAdapter.setFastScroll(true);
        }

        @Override
        public void onAfterScrollEnd() {
            if (thumbnailAdapter.isFastScroll()) {
                thumbnailAdapter.setFastScroll(false);
                thumbnailAdapter.loadImagesForPositions(thumbnailList);
            }
        }

        @Override
        public boolean isSwipedFirst() {
            return swipedFirst;
        }
    };
    /**
     * A long press on the deck saves a screenshot; one on the join link copies it and shows a
     * copied status for 1000 ms. Returning false for the frame layout and unknown views leaves the
     * press unconsumed.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.presentation_frame_layout) {
                return false;
            } else if (v.getId() == R.id.mobile_presentation_wv) {
                takeScreenshot();
                return true;
            } else if (v.getId() == R.id.audience_key_value_text) {
                ViewMoteUtil.INSTANCE.copyContent(getContext(), talkId, audienceKeyText.getText().toString());
                pexStatusText.removeCallbacks(pexStatusRunnable);
                setPexText(R.string.copied);
                pexStatusText.postDelayed(pexStatusRunnable, 1000);
                return true;
            }
            return false;
        }
    };
    /**
     * Lets the adapter read and set isDisEngaged, the flag that decides whether this fragment
     * follows the presenter's slides.
     */
    private FragmentThumbnailArrayAdapter.ThumbAdapterInterface thumbAdapterInterface = new FragmentThumbnailArrayAdapter.ThumbAdapterInterface() {
        @Override
        public boolean isDisEngaged() {
            return isDisEngaged;
        }

        @Override
        public void setDisEngaged(boolean disEngaged) {
            isDisEngaged = disEngaged;
        }
    };
    /**
     * Zoom state that decides what the next double tap does; it stays DEFAULT only until the first
     * zoom.
     */
    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;
    /**
     * Three zoom steps per double tap in each direction, so a zoom in followed by a zoom out makes
     * the same number of steps each way.
     */
    private Runnable zoomInRunnable = new Runnable() {
        @Override
        public void run() {
            presentationZoom = PresentationZoom.ZOOMED_IN;
            presentationWebView.zoomIn();
            presentationWebView.zoomIn();
            presentationWebView.zoomIn();
        }
    };
    private Runnable zoomOutRunnable = new Runnable() {
        @Override
        public void run() {
            presentationZoom = PresentationZoom.ZOOMED_OUT;
            presentationWebView.zoomOut();
            presentationWebView.zoomOut();
            presentationWebView.zoomOut();
        }
    };
    /**
     * False until the first swipe. The first swipe centers the strip through a 50 ms delayed post;
     * later swipes center it at once. showCurrentlyPresenting resets it.
     */
    private boolean swipedFirst = false;
    /**
     * Whether the full-screen details bar is showing. The hide runnable clears it once the bar is
     * invisible.
     */
    private boolean isFullScreenDetailsShown = false;
    /**
     * Starts the slide-down animation and hides the bar 300 ms later;
     * showPresentationDetailsInFullView posts this 4000 ms after each show.
     */
    private Runnable presentationDetailsFullScreenHideAnimation = new Runnable() {
        @Override
        public void run() {
            presentationDetailsFullScreenLayout.startAnimation(slideDownOut);
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideRunnable, 300);
        }
    };
    private Runnable presentationDetailsFullScreenHideRunnable = new Runnable() {
        @Override
        public void run() {
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
            isFullScreenDetailsShown = false;
        }
    };
    /**
     * Posted only when the deck is not 16:9; adds a top margin of 15 to the landscape status text
     * and a bottom padding of 15 to the details bar.
     */
    private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {
        @Override
        public void run() {
            ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
            ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
        }
    };
    /**
     * Picks the response to a mic tap from the most recent access request. Pending, waiting and
     * active states only show a toast. Denied, ended and default states, or no request at all,
     * open the confirmation dialog.
     */
    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
            if (accessRequest != null) {
                switch (accessRequest.accessRequestState) {
                    case USER_REQUESTED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_pending, Toast.LENGTH_SHORT).show();
                        break;
                    case PRESENTER_GRANTED_USER_REQUEST:
                    case PRESENTER_REQUESTED:
                    case PRESENTER_OPEN_TALK_REQUESTED:
                    case PRESENTER_POKED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_already_waiting, Toast.LENGTH_SHORT).show();
                        break;
                    case USER_REQUEST_ACTIVE:
                    case PRESENTER_REQUEST_ACTIVE:
                    case PRESENTER_MUTED:
                    case USER_MUTED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_already_active, Toast.LENGTH_SHORT).show();
                        break;
                    case USER_DENIED_USER_REQUEST:
                    case USER_DENIED_PRESENTER_REQUEST:
                    case PRESENTER_DENIED_USER_REQUEST:
                    case USER_ENDS:
                    case PRESENTER_ENDS:
                    case DEFAULT:
                        sendMicRequest();
                        break;
                    default:
                        break;
                }
            } else {
                sendMicRequest();
            }
        }
    };
    /**
     * Installed by micRequestInProgress while a request is being sent. onMicFinalStateChange or a
     * PEX error on the access request puts micClickListener back.
     */
    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VmToast.defaultToast(getContext(), R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * On confirm, marks the request as USER_REQUESTED and dims the mic. The OpenTok connection is
     * checked again at confirm time, not only when the dialog opened.
     */
    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (OpenTok.getInstance().isConnected()) {
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUESTED);
                    micRequestInProgress();
                } else {
                    VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Called by the mic state watcher; the menu update is posted to the UI thread before it
     * touches any view.
     */
    private Consumer<OpenTokStates.AccessRequestState> micFinalStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
        @Override
        public void accept(final OpenTokStates.AccessRequestState accessRequestState) throws Exception {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMicFinalStateChange(accessRequestState);
                }
            });
        }
    };
    /**
     * Started after a successful minimize call; ticks every second for 31 s. If the app is visible
     * at a tick, the timer stops and the viewer rejoins at once. If it runs out first,
     * isUserTimedOut is set.
     */
    private CountDownTimer userEngagementTimer = new CountDownTimer(31000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            boolean isVisible = ViewMoteApplication.isActivityVisible();
            VmLog.v(TAG, "isAppVisible:" + isVisible + " secs:" + millisUntilFinished / 1000);
            if (isVisible) {
                isUserTimedOut = false;
                cancel();
                onUserResumed();
            }
        }

        @Override
        public void onFinish() {
            isUserTimedOut = true;
        }
    };
    /**
     * Only the positive button of the exit dialog leaves the talk; it runs the proper-quit exit on
     * the UI thread.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                asyncPresentationExit();
            }
        }
    };
    /**
     * The dim background is removed at the start of the scale-in and set at its end; at the end of
     * a scale-out the info layout is hidden and the background cleared.
     */
    private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == scaleInAnim) {
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == scaleInAnim) {
                // Set the dim BG on scale in
                closeOnTouchView.setBackgroundColor(getResources().getColor(R.color.vm_dialog_transparent_bg));
            } else {
                // Hide the info layout on scale out
                presentationInfoLayout.setVisibility(View.GONE);
                // Remove the BG
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    /**
     * Highest page-load percentage shown so far. CustomWebChromeClient caps it at 98, and only
     * onLoadedFirst sets 100, which isPresentationLoaded needs before a reconnection rejoins.
     */
    private int myProgress = 0;
    /**
     * Registered by PaginationWebViewClient when a page starts loading; removed when the page
     * finishes with a network or when onLoadedFirst runs. If the network drops first, the deck is
     * hidden and cleared, pending work is cancelled, and reloadRequired makes pexNetworkListener
     * stand aside.
     */
    private NetworkListener pageNotLoadedListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            VmLog.v(TAG, "pageNotLoadedListener updateUIForNetworkUnavailability :: " + hashCode());
            setProgressVisibility(View.INVISIBLE);
            setViewVisibility(presentationWebView, View.GONE);
            presentationWebView.clearView();
            presentationRefreshView.setVisibility(View.INVISIBLE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            pexStatusText.post(pexStatusRunnable);
            reloadRequired = true;
            presentationLoaded = false;
            clearTasks();
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: " + hashCode());
            VmLog.i(TAG, "pageNotLoadedListener removed :: onNetworkAvailable");
            removeListener(this);
            PEXUtility.getInstance().requestPexConnect();
            recreate();
        }
    };
    /**
     * Set when a finished URL carries #slideshowloaded; the pagination loader's second wait ends
     * on it.
     */
    private boolean slideShowLoaded = false;
    /**
     * Run after a resume that happened while the deck was still loading. It shows the deck and
     * details, makes the presenter's slide current, adds it to the strip and refreshes the label
     * and like bar.
     */
    private Runnable showDetailsRunnable = new Runnable() {
        @Override
        public void run() {
            setViewVisibility(presentationWebView, View.VISIBLE);
            presentationDetailsLayout.setVisibility(View.VISIBLE);
            setProgressVisibility(View.INVISIBLE);
            likeSlideBtn.setVisibility(View.VISIBLE);
            setCurrentThumbnailSlideId(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
            updateSlidePosition(currentThumbnailSlide);
            updateBottomLayout();
        }
    };

    /**
     * Turns on fast-scroll before centering a strip position. When the scroll ends, the scroll
     * listener sees fast-scroll, clears it and loads images for the visible positions.
     */
    private class DelayedRunnable implements Runnable {

        private int toPosition;

        @Override
        public void run() {
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }
    }

    /**
     * Kinds of engagement UserEngagementTask can report; USER_DISTRACTED does nothing in the task.
     */
    public static enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    /**
     * Double taps move between ZOOMED_IN and ZOOMED_OUT; nothing sets DEFAULT again after the
     * first zoom.
     */
    private enum PresentationZoom {
        ZOOMED_IN,
        ZOOMED_OUT,
        DEFAULT
    }

    /**
     * Shows load progress as a number that only rises. Values over 100, or not above the last
     * shown value, are ignored, and 100 is shown as 98. Example: reports of 40, 30 and 100 display
     * 40, then 98.
     */
    final class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress > 100 || newProgress <= myProgress)
                return;
            myProgress = newProgress;
            //Never show 100 from here.
            if (myProgress == 100)
                myProgress = 98;
            progressCount.setText(String.valueOf(myProgress));
        }
    }

    /**
     * Runs one engagement call off the UI thread. The API result code, or 400 when there is none,
     * reaches onPostExecute, where only a 200 for a minimize or resume changes state.
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {
        
        private UserEngagement userEngagement;
        /**
         * Returned when the call gives no response or the kind makes no HTTP call, so
         * onPostExecute treats it as not OK.
         */
        private Integer responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
        private RunningTalk runningTalk;
        
        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }
        
        @Override
        protected void onPreExecute() {
            // Registered so clearTasks can cancel it.
            asyncTasks.add(this);
            
            switch (userEngagement) {
            
                case USER_RESUMED:
                    // Shows a syncing status and makes incoming slide changes queue in
                    // lostRunnables until the resume finishes.
                    setPexText(R.string.syncing_in_progress);
                    loadingLostData = true;
                    break;
                    
                default:
                    break;
            }
        }
        
        @Override
        protected void onProgressUpdate(Object... value) {
            
            if (value != null && value.length > 0) {
                switch (userEngagement) {
                
                    case USER_RESUMED:
                        // Completed slides published by handlePresentationLostData are added to
                        // the strip here on the UI thread.
                        if (value[0] instanceof ThumbnailSlide) {
                            thumbnailAdapter.add((ThumbnailSlide) value[0]);
                        }
                        break;
                            
                    default:
                        break;
                }
            }
        }
        
        @Override
        protected Integer doInBackground(String... params) {
            
            switch (userEngagement) {
                case USER_JOINED:
                    // The join message goes out only once; isUserJoined is set afterwards in every
                    // case, so later join tasks skip it.
                    if (!isUserJoined) {
                        PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                    }
                    isUserJoined = true;
                    break;
                
                case USER_MINIMIZED:
                    // An error response is processed before its code is returned. A null response
                    // falls through to the default 400.
                    AudienceQuitResponse audienceQuitResponseMinimize = APIUtility.INSTANCE.userMinimizedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "forceQuit");
                    if (audienceQuitResponseMinimize != null) {
                        if (audienceQuitResponseMinimize.responseCode != HttpURLConnection.HTTP_OK) {
                            handleEngagementErrorStream(audienceQuitResponseMinimize);
                        }
                        return audienceQuitResponseMinimize.responseCode;
                    }
                    break;
                    
                case USER_RESUMED:
                    // On 200, lost data is restored and the mic access request reloaded on this
                    // background thread before the code is returned.
                    JoinCollaborationResponse joinCollaborationResponse = APIUtility.INSTANCE.userResumedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, isDisEngaged);
                    if (joinCollaborationResponse != null) {
                        if (joinCollaborationResponse.responseCode == HttpURLConnection.HTTP_OK) {
                            onJoinCollabResponse(joinCollaborationResponse);
                            loadAccessRequestIfRequired();
                        } else {
                            handleEngagementErrorStream(joinCollaborationResponse);
                        }
                        
                        return joinCollaborationResponse.responseCode;
                    }

                    break;
                
                case USER_SYNCHRONIZED:
                    // Expects the talk id and the slide id as the two parameters, as passed by
                    // showCurrentlyPresenting.
                    PEXUtility.getInstance().sendUserSynchronizedInfo(params[0], params[1]);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                    break;

                case USER_PROPER_QUIT:
                    // The quit result is handled here by onProperQuitResponse; onPostExecute
                    // ignores this kind.
                    AudienceQuitResponse audienceQuitResponseProper = APIUtility.INSTANCE.userProperQuit(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "properQuit");
                    onProperQuitResponse(audienceQuitResponseProper);
                    break;
                    
                case USER_DISTRACTED:
                    break;
            }
            
            return responseCode;
        }

        /**
         * For broadcast talks only, fetches the latest mic access request and stores it so the mic
         * action reflects it, then asks the host to check the OpenTok connection.
         */
        private void loadAccessRequestIfRequired() {
            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = " + broadcastTalk);
            if (broadcastTalk) {
                SessionAccessRequest recentSessionAccessRequest = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
                if (recentSessionAccessRequest != null) {
                    AccessRequest accessRequest = recentSessionAccessRequest.getAccessRequest();
                    VmLog.i(TAG, "JoinCollab recentSessionAccessRequest :: " + accessRequest);
                    OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                }

                loadOpenTokIfRequired();
            }
        }

        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * A parsed error goes to processErrorResponse. With no error body but a working network,
         * justCloseScreen resets the talk and asks the host to reopen the app fresh.
         */
        private void handleEngagementErrorStream(ErrorResponse errorResponse) {
            VmLog.e(TAG, "Error stream :: " + errorResponse);
            if (errorResponse != null) {
                processErrorResponse(errorResponse);
            } else if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                justCloseScreen();
            }
        }
        
        @Override
        protected void onPostExecute(Integer result) {
            
            switch (userEngagement) {

                case USER_MINIMIZED:
                    // Only a successful minimize marks the user as minimized and starts the 31 s
                    // engagement timer.
                    if (result!=null && result == HttpURLConnection.HTTP_OK) {
                        isUserMinimized = true;
                        userEngagementTimer.start();
                    }
                    break;
                
                case USER_RESUMED:
                    // A successful resume applies the running talk and clears every loading and
                    // timeout flag. The status text is cleared either way.
                    if (result!=null && result == HttpURLConnection.HTTP_OK) {
                        onPostJoinCollab();
                        loadingLostData = false;
                        slideLoadingInProgress = false;
                        isUserMinimized = false;
                        userEngagementTimer.cancel();
                        isUserTimedOut = false;
                    }
                    pexStatusText.post(pexStatusRunnable);
                    break;

                default:
                    break;
                
            }
        }
        
        /**
         * Keeps the running talk for onPostJoinCollab. Lost data is restored only when the
         * response carries a running talk.
         */
        private void onJoinCollabResponse(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (joinCollaborationResponse != null) {
                AudiencePresenterInfo presenterInfo = joinCollaborationResponse.runningTalkData;
                if (presenterInfo != null && presenterInfo.getRunningTalk() != null) {

                    this.runningTalk = presenterInfo.getRunningTalk();
                    int resourceType = runningTalk.resourceType;
                    handlePresentationLostData(joinCollaborationResponse);
                }
            }
        }

        /**
         * Runs on the background thread. Saves likes and completed slides to the database and
         * publishes each completed slide for the strip. When the server asks for a refresh,
         * questions are reloaded and all viewers are told to refresh, and polls are reloaded
         * unless the talk is completed.
         */
        private void handlePresentationLostData(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "handlePresentationLostData");
            // Audience likes
            AudienceLikes audienceLikes = joinCollaborationResponse.totalAudienceLikes;
            if (audienceLikes != null) {
                ViewmoteDBContract.getInstance().saveAudienceLikes(audienceLikes);
            }

            // Presentations' completed slides
            CompletedSlidesResponse completedSlidesResponse = joinCollaborationResponse.completedSlidesResponse;
            if (completedSlidesResponse != null && completedSlidesResponse.completedSlides != null) {
                List<CompletedSlide> completedSlides = completedSlidesResponse.completedSlides;
                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

                for (CompletedSlide completedSlide : completedSlides) {
                    publishProgress(new ThumbnailSlide(completedSlide.slideId, completedSlide.animationIndex));
                }
            }

            // refresh
            if (joinCollaborationResponse.requiresRefresh()) {
                loadAskedAudienceQuestions();

                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }

            if (joinCollaborationResponse.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                fragmentInterface.loadConductedPolls();
            }
        }

        /**
         * Non-presentation talks are applied at once. For a deck already loaded, the resumed slide
         * goes to the front of lostRunnables so it runs before slide changes queued during the
         * resume; otherwise executeRunningTalk starts the load.
         */
        protected void onPostJoinCollab() {
            int resourceType;
            VmLog.i(TAG, "lost onPostJoinCollab :: " + runningTalk + ", recentTime = " + recentServerTime);
            if (runningTalk != null) {
                if (isTalkCompleted(runningTalk)) {
                    return;
                }

                resourceType = runningTalk.resourceType;
                if (resourceType != 1) {
                    executeRunningTalk(runningTalk);
                } else {
                    Runnable joinCollabSlideRunnable = getSlideRunnable(runningTalk);

                    if (presentationLoaded) {
                        VmLog.e(TAG, "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                        lostRunnables.add(0, joinCollabSlideRunnable);
                    } else {
                        executeRunningTalk(runningTalk);
                    }

                    onPostLoadingLostData();
                }
            }
        }

        /**
         * If the deck was still loading, the first-load work runs now. Then the presenter's slide
         * is loaded, likes refreshed, queued slide changes replayed, and the strip scrolled to its
         * end after 1000 ms.
         */
        private void onPostLoadingLostData() {
            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = " + slideLoadingInProgress);
            if (slideLoadingInProgress) {
                onLoadedFirst();
                showDetailsRunnable.run();
            }

            isUserTimedOut = false;

            ThumbnailSlide newSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            loadNewSlide(newSlide);
            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);
            thumbnailAdapter.refreshMyLikes();
            processSlidesAddedOnLoadingLostData();
            scrollThumbsToLast(1000);
        }
    }

    /**
     * Client for the full, non-paginated deck; loadWebView picks it only when lazy loading is off.
     */
    private class CustomWebViewClient extends WebViewClient {

        /**
         * Makes the #slideshowloaded setup run once per page start; later finishes only replay the
         * recorded slide details.
         */
        private boolean isPageFinished = false;
        /**
         * A finished URL containing this text is treated as a 404 load error.
         */
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        @Override
        public boolean shouldOverrideUrlLoading (WebView view, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :" + url );
            presentationRefreshView.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            // Starting a load offline registers pexNetworkListener so the UI reacts when the
            // network returns.
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :" + url );

            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
                return;
            }

            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                removeListener(pageNotLoadedListener);
            }


            // First #slideshowloaded while loading: asks the deck for its orientation and slide
            // ids, jumps to the presenter's slide, and fetches presenter details.
            if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                VmLog.v(TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                isPageFinished = true;

                new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (isPageFinished) {
                VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress + " isPageFinished:" + isPageFinished + " goingOnSlideId:" + goingOnSlideId);
                loadJsCurrentSlideDetails();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl );
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    /**
     * Client for the paginated deck. It keeps same-host links in the WebView, and follows the
     * page's hash markers to wake the pagination loader and make the first jump.
     */
    private class PaginationWebViewClient extends WebViewClient {

        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs on the viewer's server stay in the WebView. Any other URL goes to openLink,
                // and true cancels the WebView load.
                if (Uri.parse(APIUtility.INSTANCE.getShowtimeUrl()).getHost().equals(Uri.parse(url).getHost())) {
                    return false;
                } else {
                    openLink(url);
                    return true;
                }
            }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Progress restarts for each page, and pageNotLoadedListener is registered so a
            // network loss before the page finishes shows the no-network view.
            myProgress = 0;
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :" + url );
            presentationRefreshView.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished loadJsUrl url :" + url );

            // Each marker sets its flag before notifying the loader, and the loader checks the
            // flag under its monitor.
            if (url.contains("#slideshowready")) {
                slideShowReady = true;
                notifyPaginationThread();
            } else if (url.contains("#slideshowloaded")) {
                slideShowLoaded = true;
                notifyPaginationThread();

                // On #slideshowloaded the deck is shown, the thumbnail view replaces the status
                // view, and the first jump is made.
                setViewVisibility(presentationWebView, View.VISIBLE);
                setProgressVisibility(View.INVISIBLE);

                showPresentationThumbnails();
                VmLog.e(TAG, "onPageFinished :: slideShowLoaded :: goingOnSlideId = " + goingOnSlideId + ", goingOnAnimState = " + goingOnAnimState);
                // With no known presenter slide, the deck is asked for its own current slide;
                // otherwise it jumps there and onInitialLoadSuccess replays the jump and, while
                // still loading, starts the resume.
                if (goingOnSlideId == null) {
                    loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                } else {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                    webInterface.onInitialLoadSuccess();
                }

                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (url.contains("#slideshownavigated")) {
                VmLog.v(TAG, "loadJsUrl :: slideshownavigated");
                loadJsCurrentSlideDetails();

            } else if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            }
        }

        // Wakes the pagination task waiting on its own monitor.
        private void notifyPaginationThread() {
            if (loadPaginationDataThread != null) {
                synchronized(loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl );
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    /**
     * Fetches the first deck data, waits for the page to be ready, sends the config to the deck,
     * then in minimal-data mode fetches the full data and waits for the deck to load before
     * onPostExecute hands it over.
     */
    private class LoadPaginationData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Set on the background thread; onPostExecute clears it on the UI thread.
            loadingFullData = true;


            // Kept in a static field so the UI-thread callbacks and the thread form of the loader
            // read the same data.
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);

            // Saved to the database only when minimal-data mode is off.
            if (!ViewMoteUtil.INSTANCE.isMinimalistData()) {
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));
            }
            // Each pass blocks on this task's own monitor, so slideShowReady is only rechecked
            // after this task object is notified. An interrupt is logged and the loop waits again.
            // The flag is checked under the same monitor, so a notify that comes between the check
            // and the wait is not lost.
            synchronized (this) {
                while (!slideShowReady) {
                    putThreadToWait();
                }
            }

            // Only while the deck is loading; publishProgress makes onProgressUpdate send the
            // config on the UI thread.
            if (slideLoadingInProgress) {
                publishProgress();
            }
            // Skipped when the static already holds full data; the talk id is saved along with the
            // data.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);

            }
            synchronized (this) {
                while (!slideShowLoaded) {
                    putThreadToWait();
                }
            }
            return null;
        }

        /**
         * Called while holding this task's monitor; the nested synchronized block re-enters it. An
         * interrupt only logs, and the caller's loop waits again while its flag is false.
         */
        private void putThreadToWait() {
            synchronized (this) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                // The deck gets the data and the presenter's slide id to start from.
                String line = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                // evaluateJavascript exists from API 19; older devices run the script as a
                // javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(line, null);
                } else {
                    loadJsUrl(line);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Hands the full data to the deck, leaves minimal-data mode and reloads the slide the
            // viewer should see. Without full data only the loading flag is cleared.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        /**
         * A disengaged viewer gets their clicked slide with all its animations; otherwise the deck
         * jumps to the presenter's slide.
         */
        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    /**
     * Thread form of LoadPaginationData. It spins on the flags instead of waiting on a monitor,
     * posts UI work with runOnUiThread, and checks stop between steps so clearTasks can end it.
     */
    private class PaginationThread extends Thread {
        boolean stop = false;
        @Override
        public void run() {
            try {
                loadPagination();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void loadPagination() throws InterruptedException {
            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            while (!slideShowReady && !stop);
            if(stop)
                return;
            if (slideLoadingInProgress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }
            if(stop)
                return;
            while (!slideShowLoaded && !stop);
            if(stop)
                return;
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }
            if(stop)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(stop)
                        return;
                    onPostExecute(null);
                }
            });
        }

        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                String line = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(line, null);
                } else {
                    loadJsUrl(line);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void aVoid) {
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    /**
     * Gestures on the deck: a double tap zooms, a single tap in landscape toggles the full-screen
     * details, and a horizontal fling moves one slide along the strip.
     */
    private class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Fling limits in pixels and pixels per second: vertical travel at most 250, horizontal
         * travel over 100 and horizontal speed over 100.
         */
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Zoom gestures are off below Lollipop; false leaves the tap unhandled.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                return false;

            switch (presentationZoom) {
                case DEFAULT:
                    VmToast.defaultToast(getContext(), R.string.presentation_zoom, 0).show();
                    // falls through to zoom in
                case ZOOMED_OUT:
                    zoomInPresentation();
                    break;
                case ZOOMED_IN:
                    zoomOutPresentation();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Only after the first load, in landscape, and while a presentation runs. A tap
            // outside the shown bar hides it; any other tap shows it and restarts its 4 s
            // auto-hide.
            if (!slideLoadingInProgress && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isCurrentRunningTalkPresentationType()) {
                if (isFullScreenDetailsShown && !ThumbnailListView.isMotionEventInsideView(event, presentationDetailsFullScreenLayout)) {
                    showPresentationDetailsInFullView(false);
                    return true;
                }
                showPresentationDetailsInFullView(true);
                return true;
            }

            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Ignored while zoomed in or when vertical travel exceeds 250. Example: start x 500,
            // end x 350, speed 800: 150 is over 100 and 800 over 100, so this right-to-left fling
            // loads the next slide.
            if (presentationZoom == PresentationZoom.ZOOMED_IN || Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

            // right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(true);
            }
            // left to right swipe
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(false);
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }
    }

    private class WebInterface {

        public WebInterface() {
        }

        @JavascriptInterface
        public void getSlideContent(String response) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + response);
        }

        @JavascriptInterface
        public void getOrientation(String response) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");

            // 16:9 decks return early. A 4:3 deck, or any other screen type, gets the landscape
            // padding posted.
            Orientation orientation = APIUtility.parseResponseUsingGson(response, Orientation.class);
            if (orientation.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            } else if (orientation.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }
            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }

        @JavascriptInterface
        public void getAllSlideDetails(String response) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");

            if (slidesList.size() == 0) {
                SlideList slideList = APIUtility.parseResponseUsingGson("{ \"slides\" :" + response + "}", SlideList.class);
                slidesList = slideList.slidesList;

                VmLog.v(TAG, "slidesList : " + slidesList);

                if (ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId) == 0) {
                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                        }
                    });
                }
            }

            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        /**
         * Called from PaginationWebViewClient on the UI thread; replays the recorded jump and,
         * while still loading, starts the resume.
         */
        public void onInitialLoadSuccess() {
            loadJsCurrentSlideDetails();

            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        @JavascriptInterface
        public void getCurrentSlideDetails(String response) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + response);
            SlideDetails slideDetails = APIUtility.INSTANCE.getSlideDetailsForJson(response);
            processCurrentSlideDetails(slideDetails);
        }


        /**
         * While loading, details for any slide but the presenter's are ignored, as are slides
         * outside this deck. Otherwise the slide is recorded as the last shown and saved, and on
         * the UI thread the deck is shown and the slide made current; while loading it is queued
         * in thumbsAddedOnLoad instead of the adapter.
         */
        public void processCurrentSlideDetails(SlideDetails slideDetails) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + slideDetails);

            if (slideDetails == null) {
                return;
            }

            final String slideId = String.valueOf(slideDetails.getSlideId());
            final int animIndex = slideDetails.getAnimIndex();

            if (slideId == null || (slideLoadingInProgress && goingOnSlideId != null && !goingOnSlideId.equals(slideId))) {
                return;
            }

            final SlideDetails finalSlideDetails = slideDetails;

            VmLog.i(TAG, "Going on slide id :: " + goingOnSlideId + " myId :: " + slideId + " " +
                    "myNo :: " + slideDetails.getSlideNo());

            if (isDifferentTalkMsg(slideId)) {
                return;
            }

            // To save the last running slide details into the DB.
            prevSlideId = slideId;
            prevAnimState = animIndex;
            ViewmoteDBContract.getInstance().addRowToSlide(slideId, slideDetails.getSlideNo(),
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Releases the portrait lock that loadPresentationView sets before a deck
                    // load, once a slide is shown.
                    if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                    setViewVisibility(presentationWebView, View.VISIBLE);
                    presentationDetailsLayout.setVisibility(View.VISIBLE);
                    setProgressVisibility(View.INVISIBLE);
                    likeSlideBtn.setVisibility(View.VISIBLE);

                    setCurrentThumbnailSlideId(new ThumbnailSlide(slideId, animIndex, finalSlideDetails.getSlideNo()));

                    if (slideLoadingInProgress) {
                        thumbsAddedOnLoad.add(currentThumbnailSlide);
                    } else {
                        addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                        updateSlidePosition(currentThumbnailSlide);
                        updateBottomLayout();
                    }
                    fragmentInterface.showPollsInvokedOnLoad();
                }
            });
            // Also makes sure the join message has been sent.
            callUserJoinedForMe();
        }

        /**
         * Returns true if the slide id is not part of the current talk's slide list,
         * i.e. a message of a different talk was received.
         *
         * @param slideId id of the received slide
         */
        private boolean isDifferentTalkMsg(String slideId) {
            // A non-empty slide list that lacks the id marks the message as another talk's; the
            // event is recorded with a stack trace and shown as a debug toast.
            if (slidesList != null && slidesList.size() > 0) {

                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, slideId);

                if (slideNoIndex < 0) {

                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED, "slideId", slideId, "stackTrace", ViewMoteUtil.INSTANCE.getStackTrace());
                    String s = "slideNoIndex = " + slideNoIndex + " \ngetCurrentSlideDetails :: " + slideId + " \nDifferent Talk";
                    VmLog.e(TAG, s);
                    VmLog.toast(s);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_presentation_fragment, container, false);
        onPostCreateView();
        return rootView;
    }

    /**
     * Ids come from the running talk before views or tasks use them, and initViews builds the web
     * view, task set and mic bindings that PEX hooks, broadcast settings and the adapter need. The
     * adapter exists before executeRunningTalk can add slides.
     */
    private void onPostCreateView() {
        initFromRunningTalk();
        new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
        VmToast.cancelVmToast();
        initViews();
        initPex();
        callUserJoinedForMe();
        loadActionBar();
        loadPresentationDetails();
        setThumbnailsAdapter();
        showViewsBasedOnOrientation();
        initZAnalytics();
        loadBroadcastTalkSettings();
        setNetworkListener(pexNetworkListener, false);
        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);
        addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
    }

    /**
     * First attempt after 90000 ms for broadcast talks and 60000 ms otherwise, as (1500 or 1000) ×
     * 60.
     */
    private void initZAnalytics() {
        int initialZAnalyticsTime = (broadcastTalk ? 1500 : 1000) * 60;
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + initialZAnalyticsTime);
        runOnUiThread(zAnalyticsRunnable, initialZAnalyticsTime);
    }

    /**
     * Starts a resume task after the delay; each call makes a new task.
     */
    private void joinCollaboration(final int delayMillis) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + delayMillis);
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, delayMillis);
    }

    /**
     * Without a running talk the screen closes and the app is reopened fresh; later steps in
     * onPostCreateView still run.
     */
    private void initFromRunningTalk() {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (runningTalk != null) {
            talkKey = runningTalk.getTalkKey();
            talkId = runningTalk.getTalkId();
            talkTopic = TalkDetails.INSTANCE.session.sessionName;
            talkAuthor = TalkDetails.INSTANCE.talk.authorName;
            presentationResId = TalkDetails.INSTANCE.talk.getResourceId();
            scheduledTime = TalkDetails.INSTANCE.talk.getTimerTime();
            goingOnSlideId = runningTalk.getSlideId();
            goingOnAnimState = runningTalk.getAnimationState();
            recentServerTime = runningTalk.getCurrentSystemTime();
            ViewMoteUtil.INSTANCE.setTimerTimestamps(scheduledTime);
        } else {
            justCloseScreen();
        }
    }

    @Override
    public void onResume() {
        preResume();
        super.onResume();
        postResume();
    }

    /**
     * Perform onResume works here.
     */
    private void postResume() {
        // An empty collaboration id marks the viewer as timed out, so the next presenter info for
        // a running talk rejoins.
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        // Questions in the dialog count as seen once the screen is back.
        questionDialog.setQuestionAsSeen();
    }

	/**
	 * Runs once per minimize: the flag is cleared first, so repeat calls return at once. Rejoins
	 * when online, and reloads the deck when a presentation runs but its view is hidden and not
	 * loading.
	 */
	private synchronized void onUserResumed() {
		if (!isUserMinimized) {
			return;
		}
		isUserMinimized = false;
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {

			joinCollaboration(0);
		}
		if (isCurrentRunningTalkPresentationType()) {

			if (slideLoadingInProgress == false && presentationWebView.getVisibility() != View.VISIBLE) {
				presentationLoaded = false;
				loadPresentationView();
			}
		}
	}

	private void makeScreenShareInvisible() {
		screenShareVideoView.setVisibility(View.INVISIBLE);
		screenShareVideoView.removeAllViews();
	}

	/**
	 * Load Webview with presentation url & Pagination
	 */
	private void loadPresentationView() {

		// If already loaded, only switches back to the deck. Otherwise pending work is cancelled,
		// portrait is locked until the first slide shows, and the deck URL is loaded with the
		// session cookie.
		if (presentationLoaded) {
			showPresentationThumbnails();
			setViewVisibility(presentationWebView, View.VISIBLE);
			makeScreenShareInvisible();
		} else {

			clearTasks();
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			talkStatusDetailsFlipper.setDisplayedChild(1);

			String slidesUrl;
			if (useLazyLoading) {
				slidesUrl = APIUtility.INSTANCE.getShowmotePaginationUrl(talkId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
				VmLog.i(TAG, "useLazyLoading url :: " + slidesUrl);
				// The loader is created before the page load so notifyPaginationThread has a task
				// to wake when the page reports ready.
				startPaginationThread();

				ViewMoteUtil.INSTANCE.setCookieManager(getContext());

				loadUrl(slidesUrl);
			} else {
				slidesUrl = APIUtility.INSTANCE.getShowmoteUrl(talkId);

				ViewMoteUtil.INSTANCE.setCookieManager(getContext());

				loadUrl(slidesUrl);
			}
			// Marked loading and loaded only after the load request, so later messages queue until
			// onLoadedFirst runs.
			slideLoadingInProgress = true;
			presentationLoaded = true;

			showPresentationViews();
		}
	}

	private void showPresentationViews() {
		setViewVisibility(presentationWebView, View.VISIBLE);
		makeScreenShareInvisible();
	}

	/**
	 * Recreates only when the new arguments' talk id differs from the running one. If the new
	 * arguments have no talk id, they are ignored.
	 */
	protected void onNewIntent(Bundle nexArguments) {
		String intent_talkId = nexArguments.getString("talk_id_intent");
		if (intent_talkId != null) {
			if (intent_talkId.equals(talkId)) {
				VmLog.v(TAG, "Talk already running :: " + talkId);
			} else {
				VmLog.e(TAG, "Different Talk running :: " + talkId + ", so recreating!!");
				setArguments(nexArguments);
				recreate();
			}
		}
	}

	private void startTimer() {

		runOnUiThread(() -> {
			// Setting up the timer
			ViewMoteUtil.INSTANCE.setTimer(timerText, 3, true);
		});
	}

	/**
	 * Broadcast talks give OpenTok the screen-share container and bind the mic layouts to a fresh
	 * view model.
	 */
	private void loadBroadcastTalkSettings() {
		VmLog.i(TAG, "loadBroadcastTalkSettings :: broadcastTalk = " + broadcastTalk);
		if (broadcastTalk) {
			OpenTok.getInstance().getOpenTokViewHolder().screenShareViewGroup = screenShareVideoView;
			initOpenTokBinding();
		}
	}

	/**
	 * Asks the host to check the OpenTok connection; the host decides whether to connect.
	 */
	private void loadOpenTokIfRequired() {
		VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired");
		fragmentInterface.checkOpenTokStatusIfRequired();
	}

	private void initOpenTokBinding() {
		VmLog.i(TAG, "initOpenTokBinding");
		initOpenTokViewModel();
		micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
		micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

		OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer, openTokViewModel.getDisposables());

	}

	/**
	 * Destroys the previous view model and its state watcher first, so repeated calls do not stack
	 * watchers.
	 */
	private void initOpenTokViewModel() {
		destroyOpenTokViewModel();
		openTokViewModel = new OpenTokViewModel(getContext());
		openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE.addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange, openTokStateChangeConsumer);
	}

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

	private void onOpenTokSessionConnected() {
		VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");
		updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
		micAccessLayoutNormalBinding.setIsBroadcast(true);
		micAccessLayoutModalBinding.setIsBroadcast(true);
	}

	/**
	 * Once the talk is completed (status 5 or more) the mic layouts keep their broadcast state.
	 */
	private void onOpenTokSessionDisconnected() {
		VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");
		if (TalkDetails.INSTANCE.runningTalk != null && TalkDetails.INSTANCE.runningTalk.status >= 5) {

			return;
		}
		micAccessLayoutNormalBinding.setIsBroadcast(false);
		micAccessLayoutModalBinding.setIsBroadcast(false);
	}

	/**
	 * Opens the link in a Custom Tab
	 */
	private void openLink(String url) {
		new CustomTabsIntent.Builder().build().launchUrl(getActivity(), Uri.parse(url));
	}

	/**
	 * Every deck load carries the anonymous user id and the PEX session id as a Cookie header.
	 */
	private void loadUrl(String url) {
		Map<String, String> headers = new HashMap<>();
		headers.put("Cookie", "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId() + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId());
		loadUrl(url, headers);

	}

	/**
	 * When login is required an Authorization header is added, either at once from the stored auth
	 * token or after an OAuth token fetch; in that case the page loads from the token callback.
	 */
	private void loadUrl(String url, final Map<String, String> headers) {

		if (OAuthLoginUtil.INSTANCE.getLoginRequired()) {
			if (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
				headers.put("Authorization", "Zoho-authtoken " + ViewMoteUtil.INSTANCE.getAuthToken());

				loadPresentationWebViewUrl(url, headers);
			} else {
				OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(getContext(), new OAuthLoginUtil.LoginRunnable() {

					@Override
					public void execute(IAMToken auth) {
						String oAuth = auth.getToken();
						headers.put("Authorization", "Zoho-oauthtoken " + oAuth);

						loadPresentationWebViewUrl(url, headers);
					}

					@Override
					public void execute(Bundle accountBundle) {
						String token = accountBundle.getString("authtoken", "");
						headers.put("Authorization", "Zoho-oauthtoken " + token);
						loadPresentationWebViewUrl(url, headers);
					}

				});
			}
		} else {
			loadPresentationWebViewUrl(url, headers);
		}
	}

	private void loadPresentationWebViewUrl(String url, Map<String, String> headers) {
		if (presentationWebView != null) {
			// Headers carry auth tokens and session cookies, so only the url is logged
			VmLog.d(TAG, "url = " + url);

			presentationWebView.loadUrl(url, headers);

		}
	}

	/**
	 * The presenter picture falls back to the default drawable when it cannot be decoded or is
	 * empty. The join link is the session's join URL, or else the shortened URL without its scheme
	 * followed by the first broadcast setting's shorten key.
	 */
	private void loadPresentationDetails() {

		String encodedStringPresenterProfile = ViewMoteUtil.INSTANCE.getPresenterProfilePic();
		Bitmap bitmapPresenterProfile = ViewMoteUtil.INSTANCE.decodeBase64(encodedStringPresenterProfile);

		if (bitmapPresenterProfile == null || bitmapPresenterProfile.getByteCount() == 0) {
			bitmapPresenterProfile = BitmapFactory.decodeResource(getResources(), R.drawable.default_profile_dt);
		}
		bitmapPresenterProfile = ViewMoteUtil.getRoundedCornerBitmap(bitmapPresenterProfile);
		thumbnailPresenterImg.setImageBitmap(bitmapPresenterProfile);

		String jKey = "";
		if (TalkDetails.INSTANCE.session != null) {
			jKey = TalkDetails.INSTANCE.session.joinUrl;
		}
		if (jKey != null && jKey.length() > 0) {
			audienceKeyText.setText(jKey);
		} else {
			if (ViewMoteUtil.INSTANCE.broadcastSettingsData != null && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings != null && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() > 0) {
				SessionSettings broadcastSettings = ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0);
				if (broadcastSettings != null) {
					String shortenedUrl = ViewMoteUtil.INSTANCE.getShortenedUrl().replaceFirst("https://", "").replaceFirst("http://", "");
					String shortenKey = broadcastSettings.shortenKey;
					if (shortenKey == null || shortenKey.length() == 0) {
						shortenKey = "";
					}
					audienceKeyText.setText(shortenedUrl + shortenKey);
				}
			}
		}
		ViewMoteUtil.setAutoSizeTextTypeWithDefaults(audienceKeyText, 1);

		presentationNameText.setText(talkTopic);
		presenterNameText.setText(ViewMoteUtil.INSTANCE.getPresenterName());
		presenterNameText.setSelected(true);

	}

	/**
	 * Records the target before sending the script, so loadJsCurrentSlideDetails can replay it.
	 */
	private void loadJumpToJsUrl(String urlForPlaceId, final String slideId, int animationState) {

		currentSlideDetails.set(slideId, animationState);

		loadJsUrl(urlForPlaceId);
	}

	private void loadJsUrl(String urlForPlaceId) {
		if (presentationWebView != null) {
			VmLog.e(TAG, "loadJsUrl ::" + urlForPlaceId);

			presentationWebView.loadUrl(urlForPlaceId);

		}
	}

	/**
	 * Does not query the deck; it replays the last recorded jump through
	 * processCurrentSlideDetails.
	 */
	private void loadJsCurrentSlideDetails() {
		if (currentSlideDetails != null && currentSlideDetails.getSlideId() != null) {
			webInterface.processCurrentSlideDetails(currentSlideDetails);
		}
	}

	/**
	 * Run on the thread pool, its long waits do not hold up tasks started with execute(), which
	 * share the serial executor.
	 */
	private void startPaginationThread() {
		loadPaginationDataThread = new LoadPaginationData();
		loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	/**
	 * Installs this fragment's handlers into the PEX hook fields; onPexReconnection calls it
	 * again.
	 */
	private void initPex() {
		runningTalkRunnable = slideChangeRunnable;
		likeChangeRunnable = likeValueChangeRunnable;
		voteChangeRunnable = dialogVoteChangeRunnable;
		audienceChatMsgRunnable = new CommandRunnable() {

			@Override
			public void execute(PEXMessageChangeResponse pexMessage) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						setViewVisibility(newChatDotView, View.VISIBLE);
					}
				});

			}

		};
	}

	/**
	 * Called when the running talk is completed
	 */
	private void onPresentationComplete() {
		if (isRemoving()) {

			return;
		}

		ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
		ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
		TalkDetails.INSTANCE.talk.setStatus(5);
		onPresentationExit(false);
	}

	/**
	 * Messages for another talk are ignored, and a completed talk starts the exit flow instead.
	 */
	private void executeRunningTalk(final RunningTalk runningTalk) {
		VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);

		if (runningTalk != null && TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {

			if (isTalkCompleted(runningTalk)) {
				return;
			}

			updateCurrentlyRunningStatusText(runningTalk, 0);

			// resourceType: 0 - empty, 1 - presentation, 2 - screen share
			switch (runningTalk.resourceType) {
				case 1:
					onPresentationRunningTalk(runningTalk);

					break;

				case 2:
					onScreenShareRunningTalk(runningTalk);
					break;
				case 0:
					onEmptyRunningTalk(runningTalk);
					break;
			}
		}

	}

	/**
	 * For a presentation already loaded, the UI-thread update also switches the view back to the
	 * deck.
	 */
	private void updateCurrentlyRunningStatusText(final RunningTalk runningTalk, int timeInMills) {
		if (runningTalk == null) {
			return;
		}

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				switch (runningTalk.resourceType) {
					case 1:

						currentlyRunningStatusText.setText(R.string.talk_presentation);
						if (presentationLoaded) {
							loadPresentationView();
						}
						break;
					case 2:

						currentlyRunningStatusText.setText(R.string.talk_screen_share);
						break;
					case 0:

						currentlyRunningStatusText.setText(R.string.talk_empty);

						break;
				}

			}
		}, timeInMills);

	}

	/**
	 * If a deck load was under way, the web view is rebuilt, which stops it, and
	 * presentationLoaded is cleared so a later presentation loads again.
	 */
	private void onEmptyRunningTalk(RunningTalk runningTalk) {
		if (slideLoadingInProgress) {
			presentationLoaded = false;
			loadWebView();
		}

		loadOpenTokIfRequired();

		talkStatusDetailsFlipper.setDisplayedChild(1);

		setViewVisibility(presentationWebView, View.INVISIBLE);
		makeScreenShareInvisible();
	}

	/**
	 * Captures the message. When run, it is dropped if a newer message time has been applied.
	 * Example: recentServerTime 2000, message time 1500, dropped; message time 2500, applied, and
	 * recentServerTime becomes 2500.
	 */
	private Runnable getSlideRunnable(RunningTalk runningTalk) {
		final RunningTalk forRunningTalk = runningTalk;
		return new Runnable() {

			@Override
			public void run() {
				VmLog.e(TAG, "lost slideRunnable - \n\t\trun :: " + forRunningTalk);
				VmLog.i(TAG, "\t\tlost time - " + forRunningTalk.getLatestTime() + ", recentServerTime = " + recentServerTime);
				if (discard()) {
					return;
				}

				updateView();
			}

			private boolean discard() {
				if (recentServerTime > forRunningTalk.getLatestTime()) {

					VmLog.e(TAG, "\t\tlost Old message omitting :: " + forRunningTalk);
					return true;
				}
				return false;
			}

			private void updateView() {
				ThumbnailSlide updateGotoSlide = updateGoingOnSlideForRecentMsg(forRunningTalk);
				loadNewSlide(updateGotoSlide);
			}
		};
	}

	/**
	 * While the deck loads or lost data is fetched, the change is queued; if the message is newer,
	 * the presenter's slide is updated now so the first jump already uses it.
	 */
	private void onPresentationRunningTalk(RunningTalk runningTalk) {
		VmLog.e(TAG, "onPresentationRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);

		loadPresentationView();

		final Runnable runnable = getSlideRunnable(runningTalk);
		VmLog.e(TAG, "lost loadingLostData = " + loadingLostData + ", slideLoadingInProgress = " + slideLoadingInProgress);
		if (loadingLostData || slideLoadingInProgress) {
			// add to lost slides
			VmLog.v(TAG, "Adding lost runnables to process later :: " + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
			lostRunnables.add(runnable);

			if (recentServerTime < runningTalk.time) {
				updateGoingOnSlideForRecentMsg(runningTalk);
				VmLog.v(TAG, "updated goingOnSlideId recentSlideTimeIn :: " + recentServerTime);
			}
		} else {
			VmLog.v(TAG, "runOnUiThread :: " + runningTalk.slideId + " :: time - " + runningTalk.time);
			runOnUiThread(runnable);
		}

		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_RECEIVED);

	}

	private void showPresentationThumbnails() {
		talkStatusDetailsFlipper.setDisplayedChild(0);
		loadOpenTokIfRequired();
	}

	/**
	 * Has a side effect: a completed talk (status 5 or more) starts the exit flow before returning
	 * true.
	 */
	private boolean isTalkCompleted(RunningTalk runningTalk) {

		if (runningTalk != null && runningTalk.status >= 5) {
			// 5 - completed
			onPresentationComplete();
			return true;
		}
		return false;
	}

	private void onScreenShareRunningTalk(RunningTalk runningTalk) {
		if (slideLoadingInProgress) {
			presentationLoaded = false;
			loadWebView();
		}

		loadOpenTokIfRequired();
		talkStatusDetailsFlipper.setDisplayedChild(1);
		setViewVisibility(screenShareVideoView, View.VISIBLE);
		setViewVisibility(presentationWebView, View.INVISIBLE);
		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SCREEN_SHARE_RECEIVED);

	}

	/**
	 * Updates the presenter's slide, the shared current running talk and recentServerTime from the
	 * message, and makes the slide current. Returns null when the message has no slide id.
	 */
	private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {
		if (runningTalk == null) {
			return null;
		}
		if (currentThumbnailSlide != null) {
			slideChanged = !getCurrentThumbnailSlideId().equals(runningTalk.slideId);
		}
		ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;

		goingOnSlideId = runningTalk.slideId;
		goingOnAnimState = runningTalk.animationState;

		long messageTime = runningTalk.getLatestTime();

		if (recentServerTime < messageTime) {
			recentServerTime = messageTime;
			VmLog.v(TAG, "\t\tNew recentServerTime :: " + recentServerTime);
		}

		VmLog.i(TAG, "\t\tupdateGoingOnSlideForRecentMsg :: goingOnSlideId :: " + goingOnSlideId + ", goingOnAnimState :: " + goingOnAnimState + ", recentServerTime = " + recentServerTime);

		if (runningTalk.slideId != null) {
			ThumbnailSlide thumbnailSlide = new ThumbnailSlide(runningTalk.slideId, runningTalk.animationState);
			setCurrentThumbnailSlideId(thumbnailSlide);
			return thumbnailSlide;
		}

		return null;
	}

	/**
	 * To load new slide in web view according to the recent state
	 * 
	 * @param newThumbnailSlide
	 */
	private void loadNewSlide(ThumbnailSlide newThumbnailSlide) {

		if ((newThumbnailSlide == null) || (newThumbnailSlide.getSlideId() == null) || (newThumbnailSlide.getSlideId().length() == 0)) {
			return;
		}

		updatePreviousSlidePositionsForAnimation(newThumbnailSlide);

		if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
			thumbnailAdapter.add(newThumbnailSlide);
			thumbnailAdapter.setCurrentSlidePosition(newThumbnailSlide.getSlideId());

			if(ViewMoteUtil.INSTANCE.isMinimalistData()) {
				loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
			}
		} else {
			if (prevSlideId != null && prevSlideId.equals(goingOnSlideId)) {
				thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
			}

			processNewSlideImmediatelyWith(newThumbnailSlide);

			loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
			scrollThumbsToLast();
		}
	}

	/**
	 * When the new slide differs from the strip's current slide but is already in the strip, the
	 * previous state is taken from that entry, so the jump compares against the animation seen
	 * there.
	 */
	private void updatePreviousSlidePositionsForAnimation(ThumbnailSlide newThumbnailSlide) {
		ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getCurrentSlidePostion();
		if (currentThumbnailSlide != null && !currentThumbnailSlide.getSlideId().equals(newThumbnailSlide.getSlideId())) {

			ThumbnailSlide thumbnailSlide = thumbnailAdapter.getThumbnailSlide(newThumbnailSlide.getSlideId());
			if (thumbnailSlide != null) {

				VmLog.v(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

				prevSlideId = thumbnailSlide.getSlideId();
				prevAnimState = thumbnailSlide.getAnimState();
			}

			VmLog.v(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
		}
	}

	/**
	 * Handle like and unlike response
	 * 
	 * @param like
	 */
	private void processLikeChangeResponse(final Like like) {
		ViewmoteDBContract.getInstance().addOrUpdateAudienceSlideLikeStatus(like);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateCurrentSlideLikeStatus();
				// Refresh listview - updated my likes
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
					thumbnailAdapter.refreshMyLikes();
				likeSlideBtn.setEnabled(true);
				webLikeSlideBtn.setEnabled(true);
			}
		});
	}

	@Override
	protected void processPexSuccess(String message, PEXUtility.SuccessResult successResult) {
		super.processPexSuccess(message, successResult);
		switch (successResult) {

		case AUDIENCE_PRESENTER_INFO:
			AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(message, AudiencePresenterInfo.class);
			RunningTalk runningTalk = null;
			if (audiencePresenterInfo != null) {
				runningTalk = audiencePresenterInfo.getRunningTalk();
				if (runningTalk != null && runningTalk.getStatus() == 3) {
					// Changing Pex Presenter Response
					ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;

					if (isUserTimedOut) {
						// Uses the first talk and the first presenter in the response.
						userTimedOutAndConnectsBack(audiencePresenterInfo.getTalk().get(0), ViewMoteUtil.INSTANCE.getPexWmsId(), audiencePresenterInfo.getPresenters()
								.get(0).getZuid(), audiencePresenterInfo.getPresenters().get(0).getName());
					}
					if (runningTalk.getSlideId() != null && runningTalk.getSlideId().length() > 0) {
						goingOnSlideId = runningTalk.getSlideId();
						goingOnAnimState = runningTalk.getAnimationState();
						ThumbnailSlide slide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
						loadNewSlide(slide);
					}
					break;
				}
			}

			if (!isTalkCompleted(runningTalk)) {
				justCloseScreen();
			}

			break;

		case AUDIENCE_QUESTION:
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
			onAskQuestionSuccess(message);
			break;

		case LIKE_OR_UNLIKE:
			Data likeNUnlikeRes = APIUtility.parseResponseUsingGson(message, Data.class);
			processLikeChangeResponse(likeNUnlikeRes.like);
			break;

		case AUDIENCE_ENGAGEMENT:

			AudienceEngagementResponse audienceEngageRes = APIUtility.parseResponseUsingGson(message,
					AudienceEngagementResponse.class);
			if (audienceEngageRes != null) {
				// A disengage value of 1 means disengaged; any other value means following.
				isDisEngaged = (audienceEngageRes.audienceEngagement.disengage == 1 ? true : false);
			}
			break;

		case POLL_FIRST_ANSWER:
		case POLL_UPDATE_ANSWER:
			PollSuccessResult pollRes = APIUtility.parseResponseUsingGson(message, PollSuccessResult.class);
			if (pollRes != null) {
				pollResultSet.add(pollRes.pollResult);
			}
			break;

		case UPVOTE_OR_DOWNVOTE:
			questionDialog.refreshVotesCount();
			break;

		case ACCESS_REQUEST:
			AccessRequest recentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
			if (recentAccessRequest != null) {
				switch (recentAccessRequest.accessRequestState) {
					case USER_REQUESTED:
						VmToast.makeActionBarText(getContext(), R.string.mic_request_sent, Toast.LENGTH_SHORT).show();
						break;
					default:
						break;
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onBatteryStatusChanged(boolean isLowBattery) {
		super.onBatteryStatusChanged(isLowBattery);
		if (isLowBattery) {
			VmToast.makeActionBarText(getContext(), R.string.battery_low_alert, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The PEX success has no HTTP status, so 200 is set for processQuestionResponse to treat it as
	 * success.
	 */
	public void onAskQuestionSuccess(final String message) {
		if (message != null) {

			AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(message,
					AudienceQuestionResponse.class);
			VmLog.v(TAG, "aQR:" + audienceQuestionResponse);
			if (audienceQuestionResponse != null) {
				audienceQuestionResponse.setResponseCode(HttpURLConnection.HTTP_OK);
			}

			processQuestionResponse(audienceQuestionResponse);
		}
	}

	/**
	 * Process the response to an asked question
	 * 
	 * @param audienceQuesRes
	 */
	public void processQuestionResponse(final AudienceQuestionResponse audienceQuesRes) {
		VmLog.i(TAG, "audienceQuesRes :" + audienceQuesRes);
		if (audienceQuesRes != null && audienceQuesRes.getResponseCode() == HttpURLConnection.HTTP_OK) {
			if (audienceQuesRes.audienceQuestion != null) {
				// This qn is posted by me.
				audienceQuesRes.audienceQuestion.viewerSeen = true;
			}
			ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuesRes.audienceQuestion, MessageType.QUESTION_NEW);
			// clear draft for qn
			QuestionsFragment.draftQuestion = "";
			updateUIOnAskedQuesStatus(true);

		} else {
			updateUIOnAskedQuesStatus(false);
		}
	}

	/**
	 * Saves the collaboration details from the presenter info before joining again.
	 */
	private void userTimedOutAndConnectsBack(Talk talk, String wmsId, String presenterZuid, String presenterName) {

		if (isRemoving()) {
			return;
		}

		ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getContext(), talk.getCollaborationId(), presenterZuid, presenterName, talk.getTalkId());
		ViewMoteUtil.INSTANCE.savePresentationResourceId(getContext(), talk.getResourceId());

		ViewMoteUtil.INSTANCE.joinCollaboration(3);

		joinCollaboration(0);
	}

	@Override
	protected void onPexBeforeConnect() {
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			setPexText(R.string.pex_disconnected_temporaily);
			networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
		}
	}

	/**
	 * Resets the retry count, reinstalls the PEX handlers and shows an established status for 2500
	 * ms.
	 */
	@Override
	protected void onPexReconnection() {
		super.onPexReconnection();

		retriedConnectionCount = 0;
		noNetworkLayout.setVisibility(View.GONE);
		initPex();

		setPexText(R.string.pex_connection_established);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			networkStatusLandscapeText.setVisibility(View.VISIBLE);
		}
		networkStatusLandscapeText.setText(R.string.pex_connection_established);

		pexStatusText.postDelayed(pexStatusRunnable, 2500);
		likeSlideBtn.setEnabled(true);
		webLikeSlideBtn.setEnabled(true);

		VmLog.i(TAG, "onPexReconnection :: myProgress = " + myProgress);

		// Rejoins only if the app is visible and, for a presentation, the deck has finished its
		// first load.
		if (ViewMoteApplication.isActivityVisible() && isPresentationLoaded()) {

			joinCollaboration(0);

		}
	}

	/**
	 * True only when a running talk exists and its resourceType is 1.
	 */
	private boolean isCurrentRunningTalkPresentationType() {

		RunningTalk rTalk = TalkDetails.INSTANCE.runningTalk;
		return (rTalk == null || rTalk.resourceType != 1) ? false : true;
	}

	/**
	 * Check whether presentation loading is loaded or not.
	 * 
	 * @return boolean
	 */
	private boolean isPresentationLoaded() {
		// True unless the running talk is a presentation that has not finished loading
		return isCurrentRunningTalkPresentationType() ? (presentationLoaded && myProgress == 100 ? true : false) : true;
	}

	@Override
	protected void onPexDisconnected() {
		likeSlideBtn.setEnabled(false);
		webLikeSlideBtn.setEnabled(false);
		checkNetworkBlock();
	}

	/**
	 * Under 4 retries it counts a check and requests a connect now; from 4 on it only checks again
	 * after 2000 ms. Example: with the count at 3 and PEX down, the check makes it 4, shows the
	 * proxy message, and still requests a connect.
	 */
	private void checkNetworkBlock() {
		if (!ViewMoteUtil.INSTANCE.isNetworkConnected())
			return;

		if (retriedConnectionCount < 4) {
			pexProxyIssueRunnable.run();
			PEXUtility.getInstance().requestPexConnect();
		} else {
			pexStatusText.postDelayed(pexProxyIssueRunnable, 2000);
		}
	}

	/**
	 * A lost network starts the retry count over; the no-network UI is shown only after the first
	 * load.
	 */
	protected void networkGone() {
		retriedConnectionCount = 0;
		if (!slideLoadingInProgress) {
			pexNetworkListener.updateUIForNetworkUnavailability();
		}
	}

	/**
	 * Starts a new loader only in lazy mode, when minimal data is loaded and no loader is running.
	 */
	private void reloadFullData() {
		if (!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
			startPaginationThread();
		}
	}

	/**
	 * Same slide as the last jump: the last animation is suppressed unless moving forward.
	 * Example: last jump slide s, step 2; s step 3 plays, s step 2 does not. A slide other than
	 * the presenter's is always suppressed; the presenter's slide, newly reached, plays it.
	 */
	private synchronized void loadSlideAndAnimation(String slideId, int animState) {

		reloadFullData();

		String jumpToJsUrl;

		if (prevSlideId != null && prevSlideId.equals(slideId)) {

			jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
					+ ((animState <= prevAnimState) ? ", preventLastAnim:true })" : " })");

		} else if (goingOnSlideId != null && !slideId.equals(goingOnSlideId)) {

			jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
					+ ", preventLastAnim:true })";

		} else {

			jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
					+ " })";
		}

		loadJumpToJsUrl(jumpToJsUrl, slideId, animState);

		VmLog.i(TAG, "toLoad :" + jumpToJsUrl + " rT :: " + recentServerTime);
		prevSlideId = slideId;
		prevAnimState = animState;

		VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

	}

	/**
	 * Returns at once when already at the same slide and step. When the given model's step is at
	 * least the target, the previous state is set from it first, so the jump suppresses the last
	 * animation.
	 */
	private synchronized void loadSlideAndAnimation(String slideId, int animState, ThumbnailSlide newSlideModel) {

		if (prevSlideId != null && prevSlideId.equals(slideId)) {
			if (prevAnimState == animState) {
				return;
			}
		}

		reloadFullData();

		VmLog.i(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

		if (newSlideModel != null && animState <= newSlideModel.getAnimState()) {
			prevSlideId = slideId;
			prevAnimState = newSlideModel.getAnimState();
		}

		VmLog.i(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

		String jumpToJsUrl;

		if (prevSlideId != null && prevSlideId.equals(slideId)) {

			jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
					+ ((animState <= prevAnimState) ? ", preventLastAnim:true })" : " })");

		} else if (goingOnSlideId != null && !slideId.equals(goingOnSlideId)) {

			jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
					+ ", preventLastAnim:true })";

		} else {

			jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
					+ " })";
		}

		loadJumpToJsUrl(jumpToJsUrl, slideId, animState);

		VmLog.i(TAG, "toLoad :" + jumpToJsUrl + " rT :: " + recentServerTime);
		prevSlideId = slideId;
		prevAnimState = animState;

		VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

	}

	/**
	 * Always suppresses the last animation, so a slide chosen from the strip shows without
	 * replaying its last step.
	 */
	private synchronized void loadSlideAndLastAnimationWithoutAnimate(String slideId, int animState) {

		VmLog.v(TAG, "toLoad : pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

		reloadFullData();

		String jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
				+ ", preventLastAnim:true })";

		loadJumpToJsUrl(jumpToJsUrl, slideId, animState);

		VmLog.i(TAG, "toLoad :" + jumpToJsUrl + " rT :: " + recentServerTime);
		prevSlideId = slideId;
		prevAnimState = animState;
	}

	/**
	 * Jumps with jumpToLastAnim so the slide shows with all its animations; the previous slide
	 * state is not updated.
	 */
	private synchronized void loadSlideWithFullAnimation(String slideId) {

		if (prevSlideId != null && prevSlideId.equals(slideId)) {
			updateCurrentSlideLikeStatus();
		}

		reloadFullData();

		String jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", jumpToLastAnim:true })";
		loadJumpToJsUrl(jumpToJsUrl, slideId, 100);

		VmLog.i(TAG, "toLoad :" + jumpToJsUrl);
	}

	// ///////// ACTION BAR ///////////

	/**
	 * Custom action bar layout with timer and PEX status text
	 */
	private void loadActionBar() {

		actionBar = getActionBar();
		// Disable the default and enable the custom
		actionBar.setBackgroundDrawable(new ColorDrawable(0));

		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		View customView = getLayoutInflater().inflate(R.layout.action_bar_custom, null);
		actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_VERTICAL | Gravity.LEFT));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		long currentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
		timerText = (TextView) customView.findViewById(R.id.text_timer);
		timerText.setText(ViewMoteUtil.INSTANCE.getTimerText(scheduledTime, currentTime));
		startTimer();

		pexStatusText = (TextView) customView.findViewById(R.id.pex_status_text);

	}

	/**
	 * show all action bar menu items
	 */
	private void showAllActionBarMenuItems() {
		if (presentationMenu != null) {
			presentationMenu.setGroupVisible(R.id.presentation_menu_group, true);
		}

		if (broadcastTalk) {
			onMicFinalStateChange(OpenTokStates.INSTANCE.micFinalState.get());
		} else {
			disableMicAction();
		}
	}

	/**
	 * hide all action bar menu items
	 */
	private void hideAllActionBarMenuItems() {
		if (presentationMenu != null) {
			presentationMenu.setGroupVisible(R.id.presentation_menu_group, false);
		}

		disableMicAction();
	}

    /*---------------------------------------Class Objects-------------------------------------*/

    /**
     * Void => View drawing and other initial stuffs before web view display.
     */
    private void initViews() {
        //Initialize and call Web View.
        loadWebView();
        questionDialog = new QuestionDialog(getBaseActivity(), talkId);
        lightTheme = (ViewMoteUtil.INSTANCE.getVmTheme(getContext()) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal());
        asyncTasks = Collections.synchronizedSet(new HashSet<AsyncTask<?, ?, ?>>());
        //Initializing the views.
        initMic();
        progressCount = (TextView) findViewById(R.id.progress_text);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        restrictedNtkText = (TextView) findViewById(R.id.network_restricted_text);
        showLoadingProgress = (ProgressBar) findViewById(R.id.load_presentation_progress);
        //A video view wrapper in which video template gets inflated.
        screenShareVideoView = (ViewGroup) findViewById(R.id.screenshare_video_container);
        // The publisher's video sits in the host activity's layout, beside this fragment.
        publisherVideoView = (ViewGroup) getActivity().findViewById(R.id.publisher_video_container);
        thumbnailList = (ThumbnailListView) findViewById(R.id.horizontal_listview);
        thumbnailList.setThumbnailScrollListener(thumbnailScrollListener);
        thumbnailList.setThumbnailItemClickListener(thumbnailClickListener);
        //Flipper for talk status details and scrinshare details.
        talkStatusDetailsFlipper = (ViewFlipper) findViewById(R.id.presentation_screenshare_details_flipper);
        detailsThumbnailFlipper = (ViewFlipper) findViewById(R.id.details_thumbnail_flipper);
        currentlyRunningStatusText = (TextView) findViewById(R.id.currently_projected_status_text);
        //Retry btn for screen share broadcast.
        retryOpenTokButton = (Button) findViewById(R.id.retry_opentok_btn);
        retryOpenTokButton.setVisibility(View.GONE);
        talkTopic = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.sessionName : "";
        talkTopicText = (TextView) findViewById(R.id.presentation_header_text);
        talkTopicText.setText(talkTopic);
        talkAuthorText = (TextView) findViewById(R.id.presentation_author_name_text);
        talkAuthorText.setText(talkAuthor);
        peopleLikesText = (TextView) findViewById(R.id.people_likes_text);
        heartView = findViewById(R.id.ic_heart_1);
        meAndPeopleLikesView = findViewById(R.id.people_likes_compound_layout);
        meAndPeopleLikesText = (TextView) findViewById(R.id.people_likes_before_text);
        presentationRefreshView = findViewById(R.id.refresh_network_layout);
        presentationRefreshBtn = presentationRefreshView.findViewById(R.id.refresh_view);
        //Toolbar actionbar items.
        likeSlideBtn = (ImageButton) findViewById(R.id.action_like_slide_btn);
        askQuesWebBtn = (ImageButton) findViewById(R.id.action_web_ques_btn);
        dummyActionBarLayout = findViewById(R.id.dummy_action_bar);
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
        fullScnTalkTopicText = (TextView) findViewById(R.id.full_scn_presentation_header_text);
        fullScnPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_text);
        fullScnSyncView = findViewById(R.id.action_web_sync_btn);
        fullScnSyncSeparator = findViewById(R.id.separator_fs_1);
        fullScnHeartView = findViewById(R.id.full_scn_heart_1);
        fullScnMeAndPeopleLikesView = findViewById(R.id.full_scn_people_likes_compound_layout);
        fullScnMeAndPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_before_text);
        networkStatusLandscapeText = (TextView) findViewById(R.id.network_status_landscape_text);
        webLikeSlideBtn = (ImageButton) findViewById(R.id.action_web_like_slide_btn);
        webLikeSlideBtn.setOnClickListener(clickListener);
        //Initializing slide In and slide out animations.
        slideUpIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_in);
        slideDownOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);
        //Initializing scale animations
        scaleInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_out);
        scaleInAnim.setAnimationListener(scaleAnimationListener);
        scaleOutAnim.setAnimationListener(scaleAnimationListener);
        //Black separator
        blackSeparator = findViewById(R.id.black_separator_1);
        presentationInfoLayout = findViewById(R.id.presentation_info_layout);
        //View to close full screen info layout, on touch.
        closeOnTouchView = findViewById(R.id.close_on_touch_view);
        presentationInfoAlone = findViewById(R.id.info_layout_alone);
        audienceKeyLayout = findViewById(R.id.audience_key_layout);
        presentationDetailsLayout = findViewById(R.id.presenter_details_layout);
        presentationInfoAlone.setOnTouchListener(infoTouchListener);
        audienceKeyText = (TextView) findViewById(R.id.audience_key_value_text);
        presentationNameText = (TextView) findViewById(R.id.presentation_name_text);
        thumbnailPresenterImg = (ImageView) findViewById(R.id.thumbnail_presenter_img);
        presenterNameText = (TextView) findViewById(R.id.text_presenter_name);
        audienceKeyText.setOnLongClickListener(longClickListener);
        presentationRefreshBtn.setOnClickListener(clickListener);
        likeSlideBtn.setOnClickListener(clickListener);
        fullScnSyncView.setOnClickListener(clickListener);
        retryOpenTokButton.setOnClickListener(clickListener);

    }

    /**
     * Both mic layouts start with the broadcast flag of the talk, and their texts shrink to fit.
     */
    private void initMic() {
        micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));

        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    }

    /**
     * True only when the clicked slide is the same object as the adapter's current slide and is
     * last in the strip. Example: with 5 slides, a click at position 4 jumps to the presenter's
     * live step.
     */
    private boolean loadPresentingNow() {
        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
        if ((clickedPosition != null) && (clickedPosition == thumbnailAdapter.getCurrentSlidePostion())) {
            if (clickedPosition.getListPosition() == thumbnailAdapter.getCount() - 1) {
                /*---------------------Load Presenting now when last slide is following its immediate slide------------------------*/
                loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
                return true;
            }
        }
        return false;
    }

    /**
     * A like error refreshes the strip and, if the buttons were disabled, restores the like bar
     * and buttons. An access-request error puts the normal mic tap handler back.
     */
    @Override
    public void onPexError(PEXUtility.SuccessResult errorType, Response errorResponse) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (errorType) {
            case AUDIENCE_QUESTION:
                updateUIOnAskedQuesStatus(false);
                break;

            case LIKE_OR_UNLIKE:
                thumbnailAdapter.notifyDataSetChanged();
                if (!likeSlideBtn.isEnabled()) {
                    updateCurrentSlideLikeStatus();
                    likeSlideBtn.setEnabled(true);
                    webLikeSlideBtn.setEnabled(true);
                }
                break;
            case ACCESS_REQUEST:
                micItemClickLayout.setOnClickListener(micClickListener);
                break;
        }
    }

    /**
     * The UI changes before the request; the answer re-enables the buttons through
     * processLikeChangeResponse or onPexError. A new like is created; an existing one is toggled
     * by its stored id.
     */
    public void changeLikeStatusForSlide(String slideId) {
        VmLog.i(TAG, "Like clicked");
        //Getting like status from db.
        LikeInfoRowStatus values = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (values) {
            case CREATE:
                changeUILikeStatus(true, slideId);
                PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, slideId, "true");
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            case LIKED:
                changeUILikeStatus(false, slideId);
                String audienceEmotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), audienceEmotionalId, "false", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;
            case UNLIKED:
                changeUILikeStatus(true, slideId);
                String audienceEmotionalId1 = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), audienceEmotionalId1, "true", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
        }
    }

    /**
     * The shown count is the stored count plus or minus the viewer's own change. Example: 3 stored
     * likes and a new like show 4 with the viewer included.
     */
    private void changeUILikeStatus(boolean isLiked, String slideId) {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        /*----------------------------Changing icon on Action bar --------------------------------*/
        int likesCount = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId);
        if (isLiked) {
            likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            likesCount++;
        } else {
            likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            likesCount--;
        }
        /*-----------------------------------Making the heart like animation------------------------------*/
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);
        } else {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(webLikeSlideBtn);
        }
        /*------------------------------setting like counts in percentage and number of likes-------------------------*/
        updateAudienceLikesDetails(likesCount, isLiked);
    }

    private void showFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.VISIBLE);
        fullScnSyncSeparator.setVisibility(View.VISIBLE);
    }

    private void hideFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.GONE);
        fullScnSyncSeparator.setVisibility(View.GONE);
    }

    //Flip between Details view and thumbnails
    private void flipThumbnailsAndDetails() {
        if (detailsThumbnailFlipper.getDisplayedChild() == 1) {
            //Show Currently presenting
            showCurrentlyPresenting();
        } else {
            //Show child 1 and scroll the thumbnails to the last one.
            detailsThumbnailFlipper.setDisplayedChild(1);
            scrollThumbsToLast();
        }
    }

    /**
     * Centers the last strip position after the delay through the shared delayed runnable.
     */
    private void scrollThumbsToLast(int millis) {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
        thumbnailList.postDelayed(delayedRunnable, millis);
    }

    private void scrollThumbsToLast() {
        scrollThumbsToLast(50);
    }

    /*************************************Webview initialization*****************************************/

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        getActivity().deleteDatabase("webview.db");
        getActivity().deleteDatabase("webviewCache.db");
        webInterface = new WebInterface();
        presentationWebView = (WebView) findViewById(R.id.mobile_presentation_wv);
        ViewMoteUtil.INSTANCE.initializeCookies(getContext(), presentationWebView);
        presentationWebView.getSettings().setLoadWithOverviewMode(true);
        presentationWebView.getSettings().setJavaScriptEnabled(true);
        presentationWebView.getSettings().setDomStorageEnabled(true);
        presentationWebView.getSettings().setUseWideViewPort(false);
        //Hide horizontal and vertical scroll bars.
        presentationWebView.setHorizontalScrollBarEnabled(false);
        presentationWebView.setVerticalScrollBarEnabled(false);
        addPresentationWebViewZoom();
        presentationWebView.clearCache(true);
        presentationWebView.setWebChromeClient(new CustomWebChromeClient());
        presentationWebView.setWebViewClient((useLazyLoading) ? new PaginationWebViewClient() : new CustomWebViewClient());
        presentationWebView.addJavascriptInterface(webInterface, "Android");
        presentationWebView.loadUrl("about:blank");

        String userAgent = presentationWebView.getSettings().getUserAgentString();
        VmLog.v(TAG, "userAgent :: " + userAgent);
        CookieSyncManager.createInstance(getContext());
        CookieManager.getInstance().setAcceptCookie(true);
        //Route web view touches through the gesture detector.
        webViewTouchListener();
    }

    /**
     * Saves a screenshot only for presentation talks and while saving is enabled.
     */
    private void takeScreenshot() {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (saveToDiskEnabled && runningTalk != null && runningTalk.resourceType == 1)
            SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
    }

    private boolean isSaveToDiskEnabled() {
        if (saveToDiskEnabled) return saveToDiskEnabled;
        //Counter kept in the topic text's tag; enabled again from the third call on.
        Object counterObj = talkTopicText.getTag();
        if (counterObj == null) {
            talkTopicText.setTag(Integer.valueOf(1));
        } else if (counterObj instanceof Integer) {
            Integer count = (Integer) counterObj;
            talkTopicText.setTag(count = Integer.valueOf(count.intValue() + 1));
            saveToDiskEnabled = (count.intValue() >= 3);
        }
        return saveToDiskEnabled;
    }

    /**
     * Every status message also hides the action bar items until pexStatusRunnable brings them
     * back.
     */
    private void setPexText(int resId) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(resId);
        hideAllActionBarMenuItems();
    }

    private void setPexText(String text) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(text);
        hideAllActionBarMenuItems();
    }

    /**
     * Passes web view touches to a PresentationViewListener gesture detector and turns off
     * long clicks and haptic feedback on the web view.
     */
    public void webViewTouchListener() {
        final GestureDetector detector = new GestureDetector(new PresentationViewListener());
        presentationWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's result is returned, so gestures it handles are not passed on to
                // the web view.
                return detector.onTouchEvent(event);
            }
        });
        presentationWebView.setOnLongClickListener(longClickListener);
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }

    /**
     * Creates the thumbnail adapter and attaches it to the thumbnail list.
     */
    public void setThumbnailsAdapter() {
        thumbnailAdapter = new FragmentThumbnailArrayAdapter(getContext(), talkId, thumbAdapterInterface, new ArrayList<ThumbnailSlide>());
        thumbnailList.setAdapter(thumbnailAdapter);

    }

    private void zoomInPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomInRunnable);
        }
    }

    private void zoomOutPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomOutRunnable);
        }
    }

    /**
     * Method to load available slides on swipe.
     */
    private void loadAvailableSlideOnSwipe(boolean isFwdSwipe) {
        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();

        if (clickedPosition != null) {
            int listPosition = clickedPosition.getListPosition();

            if (isFwdSwipe) {
                if (listPosition + 1 < thumbnailAdapter.getCount()) {
                    moveSlideTo(listPosition + 1);
                    return;
                }
            }

            if (!isFwdSwipe) {
                if (listPosition > 0) {
                    moveSlideTo(listPosition - 1);
                }
            }
        }
    }

    /**
     * Move slide and set clicked position at runtime.
     *
     * @param position position of the slide to be displayed
     */
    private synchronized void moveSlideTo(final int position) {
        final ThumbnailSlide thumbSlide = thumbnailAdapter.getThumbnailList().get(position);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();

        thumbSlide.setListPosition(position);
        thumbnailAdapter.setClickedPosition(thumbSlide);
        setCurrentThumbnailSlideId(thumbSlide);

        int slidePosition = thumbnailAdapter.getPosition(thumbSlide);
        talkTopicText.setText("Slide " + slidePosition);
        fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);

        clearLikesLayout();
        webLikeSlideBtn.setEnabled(false);

        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (swipedFirst) {
                thumbnailList.bringToMiddle(position);
            } else {
                delayedRunnable.setToPosition(position);
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            View thumbnailRowView = getChildWithSlidePosition(position);

            if (thumbnailRowView != null) {
                thumbnailAdapter.applyClickedPosition(thumbSlide, (FragmentThumbnailArrayAdapter.ViewHolder) thumbnailRowView.getTag());
            }
        } else {
            showPresentationDetailsInFullView(true);
        }

        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }

        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(position, thumbSlide);
            }
        };

        // Each swipe removes the pending runnable, so after a burst of swipes only the last one
        // loads after 400 ms.
        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    /**
     * Shows the presenting-now label and hides the sync button only when the clicked slide is the
     * presenter's and last in the strip.
     */
    private void updatePresentingNowInFullScreen(int slidePosition) {
        ThumbnailSlide clickedSlide = thumbnailAdapter.getClickedPosition();

        if (clickedSlide != null && clickedSlide == thumbnailAdapter.getCurrentSlidePostion() &&
                clickedSlide.getListPosition() == (thumbnailAdapter.getCount() - 1)) {

            fullScnTalkTopicText.setText(String.format(getString(R.string.presenting_now_full_scn), slidePosition));
            hideFullScreenSync();

        } else {

            showFullScreenSync();
        }
    }

    /**
     * Method to get slide view position.
     *
     * @param position position
     * @return slide position
     */
    private View getChildWithSlidePosition(int position) {
        for (int index = 0; index < thumbnailList.getChildCount(); index++) {
            View thmbNailRowView = thumbnailList.getChildAt(index);
            FragmentThumbnailArrayAdapter.ViewHolder holder = (FragmentThumbnailArrayAdapter.ViewHolder) thmbNailRowView.getTag();
            if (holder.position == position) {
                return thmbNailRowView;
            }
        }

        return null;
    }

    /**
     * Set Progress Visibility in presentation.
     *
     * @param visibility visibility
     */
    private void setProgressVisibility(int visibility) {
        showLoadingProgress.setVisibility(visibility);
        progressCount.setVisibility(visibility);
    }

    private void initScreenShareFullScreenControls() {
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_screenshare_details_layout);

        fsSpeakerBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_speaker_btn);
        fsVideoBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_video_btn);

        fsSpeakerBtn.setOnClickListener(clickListener);
        fsVideoBtn.setOnClickListener(clickListener);
    }

    private void setFsAudioBtnState(boolean state) {
        fsSpeakerBtn.setImageResource(state ? R.drawable.v_volume_up : R.drawable.v_volume_off);
    }

    private void setFsVideoBtnState(boolean state) {
        fsVideoBtn.setImageResource(state ? R.drawable.ic_video_on : R.drawable.ic_video_off);
    }

    /**
     * Hides the current bar, and for presentations switches to the presentation details bar.
     */
    private void assignFullScreenDetailsLayout() {
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each show restarts a 4000 ms auto-hide, and the slide-in animation plays only when the bar
     * was hidden.
     */
    public void showPresentationDetailsInFullView(boolean shouldShow) {
        assignFullScreenDetailsLayout();

        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);

        if (shouldShow) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);

            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {

            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }

        isFullScreenDetailsShown = shouldShow;
    }

    /**
     * Method to process the newslide row.
     *
     * @param thumbNailSlide handle the new slide
     */
    private void processNewSlideImmediatelyWith(ThumbnailSlide thumbNailSlide) {
        ViewmoteDBContract.getInstance().addRowToSlide(thumbNailSlide.getSlideId(), thumbNailSlide.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

        if (!slideLoadingInProgress) {
            addThumbToAdapterAndSetCurrentSlidePosition(thumbNailSlide);
            updateSlidePosition(thumbNailSlide);
        }

        updateBottomLayout();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.presentation_menu, menu);
        presentationMenu = menu;
        initMicActionItem(menu);
    }

    /**
     * The mic item starts hidden and gets the normal tap handler.
     */
    private void initMicActionItem(Menu menu) {
        if (menu == null) {
            return;
        }
        micMenuItem = menu.findItem(R.id.action_mic_request);

        micItemClickLayout = micMenuItem.getActionView();

        // mic action stays hidden until it is enabled
        disableMicAction();

        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);

        micItemClickLayout.setOnClickListener(micClickListener);
    }

    /**
     * Asks for confirmation only while OpenTok is connected.
     */
    private void sendMicRequest() {
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getContext())
                    .setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener)
                    .show();
        } else {
            VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dims the mic to 0.3 and swaps in a tap handler that only shows a toast.
     */
    private void micRequestInProgress() {
        micActionItem.setAlpha(0.3f);
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    /**
     * Will be called when mic state confirmed
     */
    private void onMicFinalStateChange(OpenTokStates.AccessRequestState accessRequestState) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + accessRequestState);

        // no mic menu item, so nothing to update
        if (micMenuItem == null) {
            return;
        }

        micItemClickLayout.setOnClickListener(micClickListener);

        // states are matched by their ordinal
        switch (accessRequestState.ordinal()) {
            case 1:
                enableMicAction(0.3f);
                break;
            case 0:
                if (OpenTok.getInstance().isConnected()) {
                    enableMicAction(1.0f);
                }
                break;
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
                enableMicAction(1.0f);
                break;

            default:
                disableMicAction();
                break;
        }
    }

    private void disableMicAction() {
        VmLog.i(TAG, "disableMicAction :: ");
        setMenuItemVisibility(micMenuItem, false);
        setViewVisibility(micItemClickLayout, View.GONE);
    }

    /**
     * Non-broadcast talks hide the mic.
     */
    private void enableMicAction(float alpha) {
        VmLog.i(TAG, "enableMicAction :: " + alpha);
        if (broadcastTalk) {
            setViewAlpha(micActionItem, alpha);
            setMenuItemVisibility(micMenuItem, true);
            setViewVisibility(micItemClickLayout, View.VISIBLE);
        } else {
            disableMicAction();
        }
    }

    /**
     * Only a presenter denial or revoke shows a message.
     */
    @Override
    protected void processPrivateAccessRequestAction(AccessRequest accessRequest) {
        if (accessRequest != null) {
            VmLog.e(TAG, "processPrivateAccessRequest :: " + accessRequest.accessRequestState);
            switch (accessRequest.accessRequestState) {
                case PRESENTER_DENIED_USER_REQUEST:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_denied, Toast.LENGTH_SHORT).show();
                    break;
                case PRESENTER_ENDS:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_revoked, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Method to update audience liked state and count.
     */
    private void updateAudienceLikesDetails(int likesCount, boolean isMeALikes) {
        if (likesCount > 0) {
            if (isMeALikes && likesCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.you_loves_slides);
                fullScnPeopleLikesText.setText(R.string.you_loves_slides);
            } else if (isMeALikes && likesCount > 1) {
                peopleLikesText.setVisibility(View.GONE);
                heartView.setVisibility(View.GONE);
                fullScnPeopleLikesText.setVisibility(View.GONE);
                fullScnHeartView.setVisibility(View.GONE);
                meAndPeopleLikesView.setVisibility(View.VISIBLE);
                fullScnMeAndPeopleLikesView.setVisibility(View.VISIBLE);

                meAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), likesCount));
                fullScnMeAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), likesCount));
            } else if (!isMeALikes && likesCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.person_loves_slides);
                fullScnPeopleLikesText.setText(R.string.person_loves_slides);
            } else if (!isMeALikes && likesCount > 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(String.format(getString(R.string.people_loves_slides), likesCount));
                fullScnPeopleLikesText.setText(String.format(getString(R.string.people_loves_slides), likesCount));
            }
        } else {
            clearLikesLayout();
        }
    }

    private void clearLikesLayout() {
        heartView.setVisibility(View.INVISIBLE);
        peopleLikesText.setVisibility(View.GONE);
        fullScnPeopleLikesText.setVisibility(View.INVISIBLE);
        fullScnHeartView.setVisibility(View.GONE);
        meAndPeopleLikesView.setVisibility(View.GONE);
        fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
        webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
    }

    public void updateBottomLayout() {
        updateCurrentSlideLikeStatus();
    }

    private void updateCurrentSlideLikeStatus(String updatedSlideId) {
        String currentSlideId = getCurrentThumbnailSlideId();
        if (currentSlideId == null || currentSlideId.length() == 0) {
            return;
        }

        if (updatedSlideId != null && currentSlideId.equals(updatedSlideId)) {
            updateCurrentSlideLikeStatus();
        }
    }

    /**
     * Reads the like status and count from the database; the full-screen like button is enabled
     * only while PEX is connected.
     */
    private void updateCurrentSlideLikeStatus() {
        String slideId = getCurrentThumbnailSlideId();
        if (slideId == null || slideId.length() == 0) {
            return;
        }

        LikeInfoRowStatus likeStatusForSlide = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

        switch (likeStatusForSlide) {
            case LIKED:
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                break;
            default:
                likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                break;
        }

        webLikeSlideBtn.setEnabled(PEXUtility.getInstance().isConnected());

        updateAudienceLikesDetails(ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId), ViewmoteDBContract.getInstance().getMyLikeStatusForSlideId(slideId));
    }

    /**
     * Rejoins only after a minimize.
     */
    @Override
    public void onViewerResumed() {
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    /**
     * Reports a minimize, except for a presentation that is still loading.
     */
    @Override
    public void onViewerMinimized() {
        if (isCurrentRunningTalkPresentationType() && slideLoadingInProgress) {
            VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
            return;
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        isUserTimedOut = false;
    }

    private void removeCache() {
        HttpResponseCache cache = HttpResponseCache.getInstalled();

        if (cache != null) {
            cache.flush();
        }
    }

    /**
     * Posts the proper-quit exit to the UI thread.
     */
    private void asyncPresentationExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPresentationExit(true);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_presentation_info) {

            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }

        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getActivity())
                    .setMessage(R.string.exit_presentation_confirmation)
                    .setTitle(R.string.exit_presentation_title)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener)
                    .setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener)
                    .show();

        }

        return true;
    }

    /**
     * Method to revert settings.
     */
    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
    }

    /**
     * Shows progress, queues the quit work, and 200 ms later tells the host to leave. A stopped or
     * paused fragment also tells all viewers the talk is completed.
     */
    private void onPresentationExit(final boolean properQuit) {
        if (isRemoving())
            return;

        final Runnable actualRunnable = new Runnable() {
            @Override
            public void run() {
                if (properQuit) {
                    new UserEngagementTask((UserEngagement.USER_PROPER_QUIT))
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }

                if (isStopped || isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }

                revertSettings();
            }
        };

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                fragmentInterface.onPresentationExit();
            }
        };

        showProgress(R.string.logging_out_message);

        runOnUiThread(new Runnable() {
            public void run() {
                runOnUiThread(actualRunnable);
            }
        });
        runOnUiThread(new Runnable() {
            public void run() {
                runOnUiThread(runnable);
            }
        }, 200);
    }

    /**
     * Closes the info popup, or else returns to the presenter's slide.
     */
    public void onBackPressed() {
        if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
            presentationInfoAlone.startAnimation(scaleOutAnim);
        } else {
            showCurrentlyPresenting();
        }
    }

    /**
     * A disengaged viewer jumps to the presenter's slide and sends a sync message; the strip
     * always scrolls to its end.
     */
    private void showCurrentlyPresenting() {

        if (isDisEngaged) {
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED)
                    .execute(talkId, goingOnSlideId);
            isDisEngaged = false;
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }
        swipedFirst = false;
        scrollThumbsToLast();
    }

    private void preResume() {
    }

    private void recreate() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        actionsOnLowMemory();
    }

    /**
     * With OpenTok connected, the display is blinded and a low-memory toast is shown.
     */
    private void actionsOnLowMemory() {
        if (OpenTok.getInstance().isConnected()) {
            OpenTok.getInstance().blindDisplay();
            VmToast.defaultToast(getContext(), R.string.low_memory_alert,
                    Toast.LENGTH_LONG).show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
        }

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
    }

    /**
     * Teardown is posted to the web view's queue and checks the field again before it runs.
     */
    public void destroyWebView() {
        if (presentationWebView != null) {
            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (presentationWebView != null) {
                        presentationWebView.clearHistory();
                        presentationWebView.clearCache(true);
                        presentationWebView.loadUrl("about:blank"); // clears webview
                        presentationWebView.onPause();
                        presentationWebView.removeAllViews();
                        presentationWebView.destroyDrawingCache();
                        presentationWebView.destroy();
                    }
                }
            });
        }
    }

    /**
     * Clears the local database and stops pending analytics retries.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewmoteDBContract.getInstance().clearAllTablesData();
        VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
        removeCallbacks(zAnalyticsRunnable);
    }

    /**
     * Save the scheduled and current time in arguments
     */

    private void saveTimer() {
        if (timerText.getTag() != null) {
            TimerTimestamps timestamps = (TimerTimestamps) timerText.getTag();
            scheduledTime = timestamps.startTime;
            long currTime = timestamps.currentTime;
            if (timestamps.timer != null) {
                timestamps.timer.cancel();
            }
            if (getArguments() != null) {
                getArguments().putLong("talk_scheduled_time", scheduledTime);
                getArguments().putLong("talk_current_time", currTime);
            }
        }
    }

    /**
     * Stops the page load, cancels registered tasks, and stops the pagination thread.
     */
    private void clearTasks() {
        if (presentationWebView != null) {
            presentationWebView.stopLoading();
            presentationWebView.clearView();
        }
        for (AsyncTask<?, ?, ?> asyncTask : asyncTasks) {
            if (asyncTask != null) {
                asyncTask.cancel(true);
            }
        }
        asyncTasks.clear();

        if (paginationThread != null && paginationThread.isAlive()) {
            paginationThread.stop = true;
        }

    }

    /**
     * Hides the deck and publisher video and shows the refresh screen with the network name.
     */
    private void requiresRefresh() {
        setProgressVisibility(View.INVISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        publisherVideoView.setVisibility(View.INVISIBLE);
        noNetworkLayout.setVisibility(View.INVISIBLE);
        presentationRefreshView.setVisibility(View.VISIBLE);
        String ntk = getString(R.string.no_connection_restricted, ViewMoteUtil.INSTANCE.getNetworkName());
        restrictedNtkText.setText(ntk);
        clearTasks();
    }

    /**
     * Runs on a background thread. Questions and votes load once until votes succeed; the
     * projected question is shown in every case.
     */
    private void loadAskedAudienceQuestions() {
        if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
            AudienceQuestionsResponse audienceQuestionsResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (audienceQuestionsResponse != null
                    && audienceQuestionsResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestionsResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestionsResponse.presenterAnswers);
            }

            QuestionVotesResponse questionVotesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);
            if (questionVotesResponse != null
                    && questionVotesResponse.getResponseCode() == HttpURLConnection.HTTP_OK && questionVotesResponse.votes != null) {
                ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotesResponse.votes);
                ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
            }
        }

        AudienceQuestion currAudienceQues = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
        questionDialog.onNewAudienceQuestion(currAudienceQues, true);
    }

    /**
     * Applies queued slides and changes, updates likes, and while loading replays the current
     * slide, sets progress to 100 and clears the loading flag.
     */
    private void onLoadedFirst() {
        processThumbsAddedOnLoad();
        processSlidesAddedOnLoadingLostData();
        updateCurrentSlideLikeStatus();
        thumbnailAdapter.refreshMyLikes();
        if (slideLoadingInProgress) {
            loadJsCurrentSlideDetails();
            progressCount.setText(String.valueOf(100));
            myProgress = 100;
            callUserJoinedForMe();
            slideLoadingInProgress = false;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            myProgress = 100;
            VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
            removeListener(pageNotLoadedListener);
        }
    }

    /**
     * Adds each queued slide in order, clears the queue and updates the label from the current
     * slide.
     */
    private void processThumbsAddedOnLoad() {
        VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
        for (ThumbnailSlide thumbnailSlide: thumbsAddedOnLoad) {
            addThumbToAdapterAndSetCurrentSlidePosition(thumbnailSlide);
        }
        thumbsAddedOnLoad.clear();
        updateSlidePosition(currentThumbnailSlide);
    }

    /**
     * Checked here on the UI thread; the task checks again in the background.
     */
    private void callUserJoinedForMe() {
        if (!this.isUserJoined) {
            new UserEngagementTask(UserEngagement.USER_JOINED)
                    .execute(goingOnSlideId);
        }
    }

    /**
     * The slide becomes the adapter's current position only for an engaged viewer on the
     * presenter's slide.
     */
    protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide thumbnailSlide) {
        thumbnailSlide.setThumbnailBitmap(null);
        thumbnailAdapter.add(thumbnailSlide);
        if (!isDisEngaged && thumbnailSlide.getSlideId().equals(goingOnSlideId))
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
    }

    /**
     * The label uses the adapter's position of the slide.
     */
    private void updateSlidePosition(ThumbnailSlide currentThumbnailSlide) {
        if(currentThumbnailSlide == null) return;

        if (slideChanged && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showPresentationDetailsInFullView(true);
        }
        int slidePosition = thumbnailAdapter.getPosition(currentThumbnailSlide);
        talkTopicText.setText("Slide " + slidePosition);
        fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);
    }

    /**
     * Each queued runnable is posted in order, then the queue and the lost-data flag are cleared.
     */
    public void processSlidesAddedOnLoadingLostData() {
        VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());
        for (Runnable runnable : lostRunnables) {
            runOnUiThread(runnable);
        }
        lostRunnables.clear();
        loadingLostData = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showViewsBasedOnOrientation();
    }

    /**
     * Landscape hides the bars and status views; portrait restores them, refreshes the strip after
     * 100 ms and centers the clicked slide after 500 ms.
     */
    private void showViewsBasedOnOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            actionBar.hide();
            presentationInfoLayout.setVisibility(View.GONE);
            dummyActionBarLayout.setVisibility(View.GONE);
            talkStatusDetailsFlipper.setVisibility(View.GONE);
            blackSeparator.setVisibility(View.GONE);
            if (pexStatusText.getVisibility() == View.VISIBLE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
        } else {
            hideSystemBars(false);
            actionBar.show();
            talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
            blackSeparator.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
            thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable,100);
            ThumbnailSlide selectedThumb = thumbnailAdapter.getClickedPosition();
            if (selectedThumb != null) {
                delayedRunnable.setToPosition(selectedThumb.getListPosition());
                thumbnailList.postDelayed(delayedRunnable, 500);
            }
        }
        zoomOutPresentation();
    }

    /**
     * Request code 100 with OK shows the question-received status, 200 with OK calls
     * onLoginSuccess, and 300 hides the new-chat dot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        switch (requestCode) {

            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    updateUIOnAskedQuesStatus(true);
                }
                break;

            case 200:
                VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccess();
                }
                break;

            case 300:
                if (newChatDotView != null) {
                    newChatDotView.setVisibility(View.INVISIBLE);
                }
                break;

        }
    }

    private void onLoginSuccess() {
        VmLog.i(TAG, "LoginSuccess - Todo");
    }

    /**
     * Shows the status for 2500 ms, and in landscape also in the full-screen bar.
     */
    private void updateUIOnAskedQuesStatus(boolean askedSuccess) {
        if (askedSuccess) {
            setPexText(R.string.pex_presenter_received);
        } else {
            setPexText(R.string.pex_presenter_not_received);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setText(askedSuccess ? R.string.pex_presenter_received : R.string.pex_presenter_not_received);
            showPresentationDetailsInFullView(true);
        }
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
    }

    /**
     * Clears stored ids and talk data and asks the host to reopen the app fresh.
     */
    private void justCloseScreen() {
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        revertSettings();
        fragmentInterface.requestOpenAppFresh();
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean projecting) {
        questionDialog.onNewAudienceQuestion(audienceQuestion, projecting);
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + this.getClass()
                .getSimpleName());
    }

    @Override
    public void onQuestionStatusChanged(AudienceQuestionResponse updated) {
    }

    @Override
    protected void processPrivateAnswer(PresenterAnswer answer) {
    }

    /**
     * Ignores null slides or slides without an id.
     */
    private void setCurrentThumbnailSlideId(ThumbnailSlide thumbnailSlide) {
        if (thumbnailSlide != null && thumbnailSlide.getSlideId() != null) {
            this.currentThumbnailSlide = thumbnailSlide;
        }
    }

    /**
     * Returns an empty string when there is no current slide.
     */
    private String getCurrentThumbnailSlideId() {
        return currentThumbnailSlide != null ? currentThumbnailSlide.getSlideId() : "";
    }

    /**
     * When the quit fails with error code ST_103, the registered talk of the session is deleted
     * locally.
     */
    private void onProperQuitResponse(AudienceQuitResponse audienceQuitResponse) {
        try {
            if ((audienceQuitResponse != null)
                    && (audienceQuitResponse.responseCode != HttpURLConnection.HTTP_OK)
                    && (audienceQuitResponse.error != null)
                    && (audienceQuitResponse.error.code.equals("ST_103"))) {
                ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In landscape, any interaction keeps the full-screen bar shown by restarting its auto-hide.
     */
    public void onUserInteraction() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && isFullScreenDetailsShown) {
            showPresentationDetailsInFullView(true);
        }
    }

    /**
     * On show, the action bar, mic item and menu items are restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            loadActionBar();
            initMicActionItem(presentationMenu);
            showAllActionBarMenuItems();
        }
    }

    private void addPresentationWebViewZoom() {
    }
}
