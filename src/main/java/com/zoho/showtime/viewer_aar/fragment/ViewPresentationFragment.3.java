package com.zoho.showtime.viewer_aar.fragment;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.accounts.zohoaccounts.k;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPresentationFragment extends BaseFragment {
	private static final String TAG;

	protected static boolean isUserMinimized;
	private WebInterface webInterface;
	private TextView currentlyRunningStatusText;
	private TextView timerText;
	private TextView presentationNameText;
	private TextView presenterNameText;
	private TextView audienceKeyText;

	private View newChatDotView;
	private ImageView thumbnailPresenterImg;
	private WebView presentationWebView;
	private ViewGroup screenShareVideoView;
	private ViewFlipper talkStatusDetailsFlipper;
	private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
	private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;

	private String talkTopic;
	public String talkId;
	private OpenTokViewModel openTokViewModel;
	private Disposable openTokStateChangeDisposable;
	/**
	 * Starts at the minimum so the first message time always advances it. After that it only ever
	 * increases (see updateGoingOnSlideForRecentMsg).
	 */
	private long recentServerTime = Long.MIN_VALUE;
	private LoadPaginationData loadPaginationDataThread;
	public String goingOnSlideId;
	public int goingOnAnimState;
	/**
	 * Slide messages that arrive while slides are loading are held here and replayed later. Stale
	 * ones drop themselves through discard().
	 */
	private List<Runnable> lostRunnables = new ArrayList<>();
	private boolean loadingLostData = false;
	private boolean slideLoadingInProgress = false;
	private ThumbnailSlide currentThumbnailSlide;
	private boolean useLazyLoading = true;
	private boolean presentationLoaded = false;
	private SlideDetails currentSlideDetails = new SlideDetails();

	private boolean slideChanged = false;

	private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {

		@Override
		public void execute(PEXMessageChangeResponse pexMessage) {
			Like like = pexMessage.data.like;
			processLikeChangeResponse(like);

		}

	};

	/**
	 * Acts only once per minimise: the static flag is cleared here, so a second resume does
	 * nothing until something sets it again. The flag is shared by every instance of this
	 * fragment.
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
				// Clearing the flag sends loadPresentationView down its full reload path instead
				// of only swapping views. This is skipped while a load is already running or the
				// web view is already showing.
				presentationLoaded = false;
				loadPresentationView();
			}
		}
	}

	private void makeScreenShareInvisible() {
		screenShareVideoView.setVisibility(View.INVISIBLE);
		// Removing the children as well as hiding them detaches the previous screen share video.
		screenShareVideoView.removeAllViews();
	}

	/**
	 * Load Webview with presentation url & Pagination
	 */
	private void loadPresentationView() {

		if (presentationLoaded) {
			showPresentationThumbnails();
			setViewVisibility(presentationWebView, View.VISIBLE);
			makeScreenShareInvisible();
		} else {

			clearTasks();
			// The flags are set right after the load call returns, so they are already true while
			// an OAuth token fetch may still be pending inside loadUrl.
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			talkStatusDetailsFlipper.setDisplayedChild(1);

			String slidesUrl;
			if (useLazyLoading) {
				slidesUrl = APIUtility.INSTANCE.getShowmotePaginationUrl(talkId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
				VmLog.i(TAG, "useLazyLoading url :: " + slidesUrl);
				// In lazy mode the pagination task is started before the page request is issued.
				startPaginationThread();

				// Cookies are set before each load so the page request carries the session.
				ViewMoteUtil.INSTANCE.setCookieManager(getContext());

				loadUrl(slidesUrl);
			} else {
				slidesUrl = APIUtility.INSTANCE.getShowmoteUrl(talkId);

				ViewMoteUtil.INSTANCE.setCookieManager(getContext());

				loadUrl(slidesUrl);
			}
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
	 * Recreates only when the stored talk id differs from the running one. If the stored arguments
	 * have no talk id, the new arguments are ignored.
	 */
	protected void onNewIntent(Bundle nexArguments) {
		Bundle previousArguments = getArguments();
		String intent_talkId = previousArguments.getString("talk_id_intent");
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

	private void loadBroadcastTalkSettings() {
		VmLog.i(TAG, "loadBroadcastTalkSettings :: broadcastTalk = " + broadcastTalk);
		if (broadcastTalk) {
			OpenTok.getInstance().getOpenTokViewHolder().screenShareViewGroup = screenShareVideoView;
			initOpenTokBinding();
		}
	}

	private void loadOpenTokIfRequired() {
		VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired");
		fragmentInterface.checkOpenTokStatusIfRequired();
	}

	private void initOpenTokBinding() {
		VmLog.i(TAG, "initOpenTokBinding");
		initOpenTokViewModel();
		micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
		micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

		// Registered into the view model's disposables, so destroy() on the view model also ends
		// this watch.
		OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer, openTokViewModel.getDisposables());

	}

	private void initOpenTokViewModel() {
		// Tears down any previous view model and watcher first, so repeated init does not stack
		// subscriptions.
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
			// The reference is not cleared; disposing an RxJava Disposable a second time has no
			// effect.
			openTokStateChangeDisposable.dispose();
		}
	}

	private void onOpenTokSessionConnected() {
		VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");
		updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
		micAccessLayoutNormalBinding.setIsBroadcast(true);
		micAccessLayoutModalBinding.setIsBroadcast(true);
	}

	private void onOpenTokSessionDisconnected() {
		VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");
		// Status 5 or above means completed; the broadcast flags are then left as they were.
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

	private void loadUrl(String url) {
		Map<String, String> headers = new HashMap<>();
		// Identifies the anonymous audience user and PEX session to the slide server.
		headers.put("Cookie", "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId() + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId());
		loadUrl(url, headers);

	}

	/**
	 * The headers map is mutated to add Authorization. With an auth token set up the load is
	 * immediate; otherwise it waits for the token fetch callback.
	 */
	private void loadUrl(String url, final Map<String, String> headers) {

		if (OAuthLoginUtil.INSTANCE.getLoginRequired()) {
			if (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
				headers.put("Authorization", "Zoho-authtoken " + ViewMoteUtil.INSTANCE.getAuthToken());

				loadPresentationWebViewUrl(url, headers);
			} else {
				OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(getContext(), new OAuthLoginUtil.LoginRunnable() {

					@Override
					public void execute(k auth) {
						String oAuth = auth.a();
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
		// If the web view is null the load is dropped; headers are not logged because they hold
		// the cookie and token.
		if (presentationWebView != null) {
			// Headers carry auth tokens and session cookies, so only the url is logged
			VmLog.d(TAG, "url = " + url);

			presentationWebView.loadUrl(url, headers);

		}
	}

	private void loadPresentationDetails() {

		String encodedStringPresenterProfile = ViewMoteUtil.INSTANCE.getPresenterProfilePic();
		Bitmap bitmapPresenterProfile = ViewMoteUtil.INSTANCE.decodeBase64(encodedStringPresenterProfile);

		// A missing or empty decoded image falls back to the default profile picture.
		if (bitmapPresenterProfile == null || bitmapPresenterProfile.getByteCount() == 0) {
			bitmapPresenterProfile = BitmapFactory.decodeResource(getResources(), R.drawable.default_profile_dt);
		}
		bitmapPresenterProfile = ViewMoteUtil.getRoundedCornerBitmap(bitmapPresenterProfile);
		thumbnailPresenterImg.setImageBitmap(bitmapPresenterProfile);

		String jKey = "";
		if (TalkDetails.INSTANCE.session != null) {
			jKey = TalkDetails.INSTANCE.session.joinUrl;
		}
		// The join URL is preferred. Otherwise the shortened URL without its scheme is shown with
		// the first broadcast setting's shorten key appended, so only host, path and key appear.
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

	private void loadJumpToJsUrl(String urlForPlaceId, final String slideId, int animationState) {

		// The slide is recorded before the JS call, so loadJsCurrentSlideDetails can replay it.
		currentSlideDetails.set(slideId, animationState);

		loadJsUrl(urlForPlaceId);
	}

	private void loadJsUrl(String urlForPlaceId) {
		if (presentationWebView != null) {
			VmLog.e(TAG, "loadJsUrl ::" + urlForPlaceId);

			presentationWebView.loadUrl(urlForPlaceId);

		}
	}

	private void loadJsCurrentSlideDetails() {
		if (currentSlideDetails != null && currentSlideDetails.getSlideId() != null) {
			webInterface.processCurrentSlideDetails(currentSlideDetails);
		}
	}

	private void startPaginationThread() {
		loadPaginationDataThread = new LoadPaginationData();
		// The thread pool is used so this task runs in parallel rather than behind other
		// AsyncTasks on the serial executor.
		loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	private void initPex() {
		runningTalkRunnable = slideChangeRunnable;
		likeChangeRunnable = likeValueChangeRunnable;
		voteChangeRunnable = dialogVoteChangeRunnable;
		audienceChatMsgRunnable = new CommandRunnable() {

			@Override
			public void execute(PEXMessageChangeResponse pexMessage) {
				// Posted to the UI thread because the chat dot is a view change, whatever thread
				// delivers the message.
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
		// Skips the exit when the fragment is already being removed.
		if (isRemoving()) {

			return;
		}

		ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
		ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
		TalkDetails.INSTANCE.talk.setStatus(5);
		onPresentationExit(false);
	}

	private void executeRunningTalk(final RunningTalk runningTalk) {
		VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);

		// Messages for other talks are ignored. Completion is checked before any view update, and
		// resource types other than 0, 1 and 2 only update the status text.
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
	 * timeInMills delays the UI update; 0 runs it as soon as the UI thread is free.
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
						// Only an already loaded presentation is re-shown here; a first load comes
						// from onPresentationRunningTalk.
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

	private void onEmptyRunningTalk(RunningTalk runningTalk) {
		// An interrupted slide load is reset so the next presentation message reloads it from
		// scratch.
		if (slideLoadingInProgress) {
			presentationLoaded = false;
			loadWebView();
		}

		loadOpenTokIfRequired();

		talkStatusDetailsFlipper.setDisplayedChild(1);

		setViewVisibility(presentationWebView, View.INVISIBLE);
		makeScreenShareInvisible();
	}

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
				// Strictly greater, so a message whose time equals the latest applied time still
				// runs. Example: with recentServerTime 100, a queued message at 100 is applied and
				// one at 90 is dropped.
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

	private void onPresentationRunningTalk(RunningTalk runningTalk) {
		VmLog.e(TAG, "onPresentationRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);

		loadPresentationView();

		final Runnable runnable = getSlideRunnable(runningTalk);
		VmLog.e(TAG, "lost loadingLostData = " + loadingLostData + ", slideLoadingInProgress = " + slideLoadingInProgress);
		if (loadingLostData || slideLoadingInProgress) {
			// add to lost slides
			VmLog.v(TAG, "Adding lost runnables to process later :: " + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
			lostRunnables.add(runnable);

			// While queuing, the going-on slide still follows the newest message. Its runnable is
			// not discarded later, because it only raises recentServerTime to its own time.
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

	private boolean isTalkCompleted(RunningTalk runningTalk) {

		// Status 5 or above counts as completed and triggers the exit.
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

	private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {
		if (runningTalk == null) {
			return null;
		}
		if (currentThumbnailSlide != null) {
			// Only computed once a thumbnail is current; otherwise slideChanged keeps its previous
			// value.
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

		// With no slide id the going-on fields and server time are still updated, but no thumbnail
		// is set and null is returned.
		if (runningTalk.slideId != null) {
			ThumbnailSlide thumbnailSlide = new ThumbnailSlide(runningTalk.slideId, runningTalk.animationState);
			setCurrentThumbnailSlideId(thumbnailSlide);
			return thumbnailSlide;
		}

		return null;
	}
}
