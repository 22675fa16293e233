package com.zoho.showtime.viewer_aar.fragment;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.opentok.android.Session;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {
	
	private static final String 	TAG;

	/**
	 * Runs of pexProxyIssueRunnable needed before the proxy issue is shown. The count is reset to
	 * 0 whenever the network drops.
	 */
	private static final int 		RETRIED_CONNECTION_COUNT_THRESHOLD 	= 4;
	public static final String TALK_KEY_INTENT 					= "talk_key_intent";
	public static final String TALK_SCHEDULED_TIME_INTENT = "talk_scheduled_time";
	public static final String TALK_AUTHOR_NAME_INTENT 			= "talk_author_name_intent";
	public static final String TALK_TOPIC_INTENT 				= "talk_topic_intent";
	/**
	 * Key strings are matched exactly by whoever reads the extras; keep them character for
	 * character.
	 */
	public static final String PRESENTATION_RES_ID_INTENT 			= "presentatoin_res_id_intent";
	public static final String TALK_ID_INTENT 					= "talk_id_intent";
	public static final String USE_LAZY_LOADING_INTENT 			= "use_lazy_loading_intent";
	public static final String TALK_CURRENT_TIME_INTENT 		= "talk_current_time";
	public static final String TALK_CURRENT_SLIDE_ID_INTENT 	= "current_slide_id_intent";
	public static final String TALK_CURRENT_SLIDE_ANIM_STATE_INTENT 	= "current_slide_anim_state_intent";
	public static final String TALK_RECENT_TIME_INTENT		 	= "recent_time_current_slide_id_intent";
	private long 					scheduledTime;

	private static final String FORCE_QUIT 					= "forceQuit";
	private static final String PROPER_QUIT 					= "properQuit";
	/**
	 * Static, so the value is shared by all instances and outlives any one fragment.
	 */
	protected static boolean 		isUserMinimized 			= false;

	private long 					recentServerTime 			= Long.MIN_VALUE;
	

	private List<Runnable> 			lostRunnables 				= new ArrayList<Runnable>();
	private boolean 				loadingLostData 			= false;

	private boolean 				slideLoadingInProgress 		= false;

	private boolean 				reloadRequired 				= false;
	
	private boolean 				isUserJoined 				= false;
	private boolean 				pollsOnOpen 				= false;
	private boolean 				useLazyLoading 				= true;

	public String			talkKey;
	public String			talkId;
	public String			presentationResId;

	private String 					talkAuthor;
	private String 					talkTopic;

	/**
	 * Loading this URL in the WebView calls window.Android.getCurrentSlideDetails with the page's
	 * current slide details as JSON. The page must define slideShowConfig, and the bridge name and
	 * method must match the interface added to the WebView.
	 */
	private static final String 	STATE_JSON_JS 				= "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";

	private boolean 				slideShowReady 				= false;
	private boolean 				presentationLoaded 			= false;
	public boolean 				isDisEngaged 				= false;


	public List<SlideKey> 			slidesList 					= new ArrayList<SlideKey>();
	private SlideDetails 			currentSlideDetails 		= new SlideDetails();
	public String 			prevSlideId, goingOnSlideId;
	public int 				prevAnimState, goingOnAnimState;
	
	private ThumbnailSlide 			currentThumbnailSlide;
	private List<ThumbnailSlide> 	thumbsAddedOnLoad 			= new ArrayList<ThumbnailSlide>();

	private boolean 				lightTheme;
	private static final int 		ZANALYTICS_DELAY_SECS 		= 60;
	
	private ProgressBar 			showLoadingProgress;
	
	private boolean 				saveToDiskEnabled 			= true;
	
	public Set<AsyncTask<?, ?, ?>> asyncTasks;

	private DelayedRunnable 		delayedRunnable 			= new DelayedRunnable();
	
	// action bar stuffs
	private ActionBar 				actionBar;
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
	private TextView 				unAnsweredPollCountText, unseenQuestionsCountText;
	private View 					askQuesBtnLayout;
	private View 					newChatDotView;


	// presentation info stuffs
	private View 					presentationInfoAlone;
	private ImageButton 			likeSlideBtn;
	private TextView 				meAndPeopleLikesText, peopleLikesText;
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

	private Animation 				scaleOutAnim;
	private Animation 				slideUpIn;

	private Runnable 				swipeRunnable;
	private View 					noNetworkLayout;
	
	private ViewFlipper 			detailsThumbnailFlipper;
	private ViewFlipper 			talkStatusDetailsFlipper;

	private Dialog 					mPollDialog;
	private View 					presentationInfoLayout, audienceKeyLayout, presentationDetailsLayout, presentationDetailsFullScreenLayout;
	
	private Animation 				scaleInAnim, slideDownOut;
	private View 					blackSeparator;

	private TextView 				audienceKeyText;
	
	private ImageButton 			fsSpeakerBtn, fsVideoBtn;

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
	private PaginationThread 		paginationThread;
	private TextView 				progressCount;
	/* Pagination Data Stuffs End */

	/* MIC AND VIDEO ACCESS CHANGES */
	private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
	private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
	/* MIC AND VIDEO ACCESS CHANGES ENDS */

	@SuppressWarnings("unused")
	private class DelayedRunnable implements Runnable {

		private int toPosition;

		@Override
		public void run() {
			// Fast scroll is switched on before moving the list to the position.
			thumbnailAdapter.setFastScroll(true);
			thumbnailList.bringToMiddle(toPosition);
		}

		public void setToPosition(int toPosition) {
			this.toPosition = toPosition;
		}

	}


	/**
	 * Analytics start only while the window has focus and the user is logged in. Without focus the
	 * runnable reposts itself. With focus but not logged in it stops and does not repost.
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
				// 1 * 60 * 1000 = 60000 ms, one minute, the same span as ZANALYTICS_DELAY_SECS.
				runOnUiThread(this, 1 * 60 * 1000);
			}
		}
	};

	/**
	 * Only connected, disconnected and error are acted on; every other state is ignored. Error
	 * goes through the same disconnect handling and differs only in the analytics event.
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
	 * Status text changes only while the device has network, so reconnect messages do not replace
	 * the no-connection state.
	 */
	private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {

		@Override
		public void onReconnecting(Session session) {
			VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.b());

			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				currentlyRunningStatusText.setText(R.string.opentok_reconnecting);
			}
		}

		@Override
		public void onReconnected(Session session) {
			VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.b());

			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				currentlyRunningStatusText.setText(R.string.opentok_reconnected);
				// The running talk status is applied again, with 2500 passed along, after the
				// reconnected message.
				updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 2500);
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

	private Runnable openTokErrorRunnable = new Runnable() {

		@Override
		public void run() {
			VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
			onOpenTokSessionDisconnected();
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
		}
	};

	/**
	 * Ignored while a slide is loading.
	 */
	private PresentationFrameLayout.MinimizedViewClickListener minimizedViewClickListener = new PresentationFrameLayout.MinimizedViewClickListener() {
		@Override
		public void onMinimizedViewClicked(View view, View viewToShow) {
			if (!slideLoadingInProgress) {
				zoomOutPresentation();
			}
		}
	};

	private Boolean loadingFullData = false;
	/**
	 * execute may be called off the UI thread, so the work is posted to it. isRemoving and
	 * isTalkCompleted are checked when the post runs, not when it is queued, because the fragment
	 * can start leaving in between. A message without a running talk is dropped.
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

	private boolean slideChanged = false;

	private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {

		@Override
		public void execute(PEXMessageChangeResponse pexChangeResponse) {
			Like like = pexChangeResponse.data.like;
			processLikeChangeResponse(like);
		}
	};

	private Set<PollResult> pollResultSet = new HashSet<PollResult>();

	/**
	 * questionDialog must exist before a vote change arrives; it is dereferenced on the UI thread
	 * without a check.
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
	 * Clears the status texts and restores the action bar items.
	 */
	private Runnable pexStatusRunnable = new Runnable() {
		@Override
		public void run() {
			pexStatusText.setVisibility(View.INVISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			showAllActionBarMenuItems();
		}
	};

	private int retriedConnectionCount = 0;
	/**
	 * Counts attempts only while the device has network but PEX is not connected. On the 4th such
	 * run the proxy no-connection message is shown. A refresh is requested only if a slide is
	 * still loading or the WebView is not visible.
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
	 * Both callbacks return early while reloadRequired is set, so the no-network and
	 * temporary-disconnect messages never overwrite a pending reload.
	 */
	private NetworkListener pexNetworkListener = new NetworkListener() {

		@Override
		public void updateUIForNetworkUnavailability() {
			VmLog.v(TAG, "pexNetworkListener updateUIForNetworkUnavailability :: reloadRequired = " + reloadRequired);

			if (reloadRequired) {
				return;
			}
			dismissProgress();

			likeSlideBtn.setEnabled(false);
			webLikeSlideBtn.setEnabled(false);

			// Cancel a queued pexStatusRunnable so it cannot hide the no-connection text just
			// shown.
			pexStatusText.removeCallbacks(pexStatusRunnable);
			pexStatusText.setVisibility(View.VISIBLE);
			setPexText(R.string.no_connection);

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				networkStatusLandscapeText.setVisibility(View.VISIBLE);
			}
			// Text is set in every orientation and made visible only in landscape, so the right
			// message is already in place after rotation.
			networkStatusLandscapeText.setText(R.string.no_connection);
			presentationInfoLayout.setVisibility(View.GONE);

			// Restart the proxy retry count so the threshold counts from the next time the network
			// comes back.
			retriedConnectionCount = 0;
		}

		@Override
		public void onNetworkAvailable() {
			VmLog.v(TAG, "pexNetworkListener onNetworkAvailable :: reloadRequired = " + reloadRequired);

			if (reloadRequired) {
				return;
			}

			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				noNetworkLayout.setVisibility(View.GONE);

				pexStatusText.setVisibility(View.VISIBLE);
				// Shown while the network is back but PEX has not reconnected yet.
				setPexText(R.string.pex_disconnected_temporaily);
				networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);

				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					networkStatusLandscapeText.setVisibility(View.VISIBLE);
				}

				checkNetworkBlock();
			}

			// Runs even when isNetworkConnected is false at this point.
			reloadFullData();
		}
	};

	/**
	 * A click handled by the adapter's child views ends here. Otherwise the thumbnail becomes
	 * current, and its slide loads without animation only when loadPresentingNow returns false.
	 */
	private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent event) {
			ThumbnailSlide thumbnailSlide = (ThumbnailSlide) thumbnailAdapter.getItem(position);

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
	 * Touches outside both the audience key and presentation details layouts dismiss the info
	 * popup. getHitRect returns bounds in the parent's coordinates, while ev.getX and ev.getY are
	 * relative to the touched view. The test therefore holds only while this listener sits on the
	 * direct parent of both layouts. Every ACTION_DOWN is consumed, so the rest of the gesture
	 * also reaches this listener, which then returns false.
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
}
