package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceEngagementResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.HashSet;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {

	private static final String TAG = ViewPresentationFragment.class.getSimpleName();
	private long scheduledTime;
	private TextView timerText;
	private ImageButton likeSlideBtn;
	private ImageButton webLikeSlideBtn;
	private TextView pexStatusText;
	private Menu presentationMenu;
	private TextView networkStatusLandscapeText;
	private ActionBar actionBar;
	private View noNetworkLayout;
	public String prevSlideId;
	public int prevAnimState;
	private long recentServerTime = Long.MIN_VALUE;
	private boolean slideLoadingInProgress = false;
	private boolean useLazyLoading = true;
	private boolean presentationLoaded = false;
	public String goingOnSlideId;
	public int goingOnAnimState;
	public boolean isDisEngaged = false;
	private Set<PollResult> pollResultSet = new HashSet<PollResult>();

	private Boolean loadingFullData = false;
	protected QuestionDialog questionDialog;

	private Runnable pexStatusRunnable = new Runnable() {
		@Override
		public void run() {
			pexStatusText.setVisibility(View.INVISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			showAllActionBarMenuItems();
		}
	};
	private FragmentThumbnailArrayAdapter thumbnailAdapter;
	private int retriedConnectionCount = 0;
	private boolean isUserTimedOut = false;
	private int myProgress = 0;

	/**
	 * To load new slide in web view according to the recent state
	 * 
	 * @param newThumbnailSlide
	 */
	private void loadNewSlide(ThumbnailSlide newThumbnailSlide) {

		if ((newThumbnailSlide == null) || (newThumbnailSlide.getSlideId() == null) || (newThumbnailSlide.getSlideId().length() == 0)) {
			return;
		}

		// This must run before the adapter is changed below, because it reads the adapter's stored
		// step for the incoming slide id. That stored step becomes prevAnimState for the jump.
		updatePreviousSlidePositionsForAnimation(newThumbnailSlide);

		// Disengaged or minimalist viewers get the adapter updated. Of these, only minimalist
		// viewers also jump the web view to the live slide.
		if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
			thumbnailAdapter.add(newThumbnailSlide);
			thumbnailAdapter.setCurrentSlidePosition(newThumbnailSlide.getSlideId());

			if(ViewMoteUtil.INSTANCE.isMinimalistData()) {
				loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
			}
		} else {
			// goingOnSlideId is set by the caller before this method runs, so this compares the
			// live slide with the adapter's stored one.
			if (prevSlideId != null && prevSlideId.equals(goingOnSlideId)) {
				thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
			}

			processNewSlideImmediatelyWith(newThumbnailSlide);

			loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
			scrollThumbsToLast();
		}
	}


	private void updatePreviousSlidePositionsForAnimation(ThumbnailSlide newThumbnailSlide) {
		ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getCurrentSlidePostion();
		// The current adapter slide must have a non-null id. Staying on the same slide leaves prev
		// state untouched.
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
		// The database is written before the UI refresh, so updateCurrentSlideLikeStatus reads the
		// new status.
		ViewmoteDBContract.getInstance().addOrUpdateAudienceSlideLikeStatus(like);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateCurrentSlideLikeStatus();
				// Refresh listview - updated my likes
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
					thumbnailAdapter.refreshMyLikes();
				// Re-enables the like buttons that onPexDisconnected disabled.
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
			AudiencePresenterInfo audiencePresenterInfo = (AudiencePresenterInfo) APIUtility.parseResponseUsingGson(message, AudiencePresenterInfo.class);
			RunningTalk runningTalk = null;
			if (audiencePresenterInfo != null) {
				runningTalk = audiencePresenterInfo.getRunningTalk();
				// Only a running talk with status 3 is applied. The break skips the completion
				// check below, so a talk in any other status, or a null one, reaches it.
				if (runningTalk != null && runningTalk.getStatus() == 3) {
					// Changing Pex Presenter Response
					ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;

					if (isUserTimedOut) {
						// This reads the first talk and first presenter, so an empty list throws
						// here.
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

			// runningTalk may still be null here, because the response failed to parse or had no
			// running talk.
			if (!isTalkCompleted(runningTalk)) {
				justCloseScreen();
			}

			break;

		case AUDIENCE_QUESTION:
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
			onAskQuestionSuccess(message);
			break;

		case LIKE_OR_UNLIKE:
			Data likeNUnlikeRes = (Data) APIUtility.parseResponseUsingGson(message, Data.class);
			processLikeChangeResponse(likeNUnlikeRes.like);
			break;

		case AUDIENCE_ENGAGEMENT:

			AudienceEngagementResponse audienceEngageRes = (AudienceEngagementResponse) APIUtility.parseResponseUsingGson(message,
					AudienceEngagementResponse.class);
			if (audienceEngageRes != null) {
				// Only a disengage value of 1 disengages. Any other value re-engages.
				isDisEngaged = (audienceEngageRes.audienceEngagement.disengage == 1 ? true : false);
			}
			break;

		case POLL_FIRST_ANSWER:
		case POLL_UPDATE_ANSWER:
			PollSuccessResult pollRes = (PollSuccessResult) APIUtility.parseResponseUsingGson(message, PollSuccessResult.class);
			if (pollRes != null) {
				// The set holds one entry per equal PollResult, so a repeated answer result is
				// stored once.
				pollResultSet.add(pollRes.pollResult);
			}
			break;

		case UPVOTE_OR_DOWNVOTE:
			questionDialog.refreshVotesCount();
			break;

		case ACCESS_REQUEST:
			AccessRequest recentAccessRequest = (AccessRequest) OpenTokStates.INSTANCE.getRecentAccessRequest();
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


	public void onAskQuestionSuccess(final String message) {
		if (message != null) {

			AudienceQuestionResponse audienceQuestionResponse = (AudienceQuestionResponse) APIUtility.parseResponseUsingGson(message,
					AudienceQuestionResponse.class);
			VmLog.v(TAG, "aQR:" + audienceQuestionResponse);
			if (audienceQuestionResponse != null) {
				// A parsed response is marked 200 so processQuestionResponse takes the success
				// path. A null parse result takes the failure path.
				audienceQuestionResponse.setResponseCode(200);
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
		if (audienceQuesRes != null && audienceQuesRes.getResponseCode() == 200) {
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

	private void userTimedOutAndConnectsBack(Talk talk, String wmsId, String presenterZuid, String presenterName) {

		// Stops when the fragment is being removed, so no ids are saved and no join is made for a
		// closing screen.
		if (isRemoving()) {
			return;
		}

		// Ids are saved before both joins, so the joins use the reconnecting talk's values.
		ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getContext(), talk.getCollaborationId(), presenterZuid, presenterName, talk.getTalkId());
		ViewMoteUtil.INSTANCE.savePresentationResourceId(getContext(), talk.getResourceId());

		ViewMoteUtil.INSTANCE.joinCollaboration(3);

		joinCollaboration(0);
	}

	@Override
	protected void onPexBeforeConnect() {
		// The temporary-disconnect text is shown only while the device still has network, so
		// offline states keep their own message.
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			setPexText(R.string.pex_disconnected_temporaily);
			networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
		}
	}

	@Override
	protected void onPexReconnection() {
		super.onPexReconnection();

		retriedConnectionCount = 0;
		noNetworkLayout.setVisibility(View.GONE);
		initPex();

		setPexText(R.string.pex_connection_established);
		// The network status text is shown only in landscape. Its text is updated in both
		// orientations.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			networkStatusLandscapeText.setVisibility(View.VISIBLE);
		}
		networkStatusLandscapeText.setText(R.string.pex_connection_established);

		// After 2500 ms pexStatusRunnable hides both status texts and restores the menu items.
		pexStatusText.postDelayed(pexStatusRunnable, 2500);
		likeSlideBtn.setEnabled(true);
		webLikeSlideBtn.setEnabled(true);

		VmLog.i(TAG, "onPexReconnection :: myProgress = " + myProgress);

		// Rejoins only when the activity is visible and, for a talk with resourceType 1, the
		// presentation is fully loaded (myProgress 100).
		if (ViewMoteApplication.isActivityVisible() && isPresentationLoaded()) {

			joinCollaboration(0);

		}
	}

	private boolean isCurrentRunningTalkPresentationType() {

		RunningTalk rTalk = TalkDetails.INSTANCE.runningTalk;
		// Only resourceType 1 counts. A null running talk counts as false.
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

	private void checkNetworkBlock() {
		// Without device network no reconnect is tried. Network loss is handled by networkGone.
		if (!ViewMoteUtil.INSTANCE.isNetworkConnected())
			return;

		// Below 4 retries, the proxy-issue runnable runs at once and a reconnect is requested.
		// From 4 on, only the runnable is posted after 2000 ms. The counter is reset on
		// reconnection and on network loss.
		if (retriedConnectionCount < 4) {
			pexProxyIssueRunnable.run();
			PEXUtility.getInstance().requestPexConnect();
		} else {
			pexStatusText.postDelayed(pexProxyIssueRunnable, 2000);
		}
	}

	protected void networkGone() {
		retriedConnectionCount = 0;
		// The unavailable UI is held back while a slide is loading.
		if (!slideLoadingInProgress) {
			pexNetworkListener.updateUIForNetworkUnavailability();
		}
	}

	private void reloadFullData() {
		// Pagination starts only for minimalist data with lazy loading on and no full load already
		// running.
		if (!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
			startPaginationThread();
		}
	}

	private synchronized void loadSlideAndAnimation(String slideId, int animState) {

		reloadFullData();

		String jumpToJsUrl;

		// Same slide as last shown: going back to or repeating a step (for example prev 3, new 2
		// or 3) adds preventLastAnim, and only a later step (4) plays its animation.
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
		// prev state is updated only after the jump, so the next call compares against the slide
		// just loaded.
		prevSlideId = slideId;
		prevAnimState = animState;

		VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

	}

	private synchronized void loadSlideAndAnimation(String slideId, int animState, ThumbnailSlide newSlideModel) {

		// Repeating the exact slide and step already shown loads nothing and leaves prev state as
		// it is.
		if (prevSlideId != null && prevSlideId.equals(slideId)) {
			if (prevAnimState == animState) {
				return;
			}
		}

		reloadFullData();

		VmLog.i(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

		// When the requested step is at or before the stored step for this slide, prevAnimState is
		// raised to that stored step so the same-slide branch below adds preventLastAnim. For
		// example, stored 5 and requested 3 gives prevAnimState 5, and 3 <= 5 selects
		// preventLastAnim.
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

	private synchronized void loadSlideAndLastAnimationWithoutAnimate(String slideId, int animState) {

		VmLog.v(TAG, "toLoad : pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

		reloadFullData();

		// This always adds preventLastAnim, whatever the previous step was.
		String jumpToJsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState
				+ ", preventLastAnim:true })";

		loadJumpToJsUrl(jumpToJsUrl, slideId, animState);

		VmLog.i(TAG, "toLoad :" + jumpToJsUrl + " rT :: " + recentServerTime);
		prevSlideId = slideId;
		prevAnimState = animState;
	}

	private synchronized void loadSlideWithFullAnimation(String slideId) {

		if (prevSlideId != null && prevSlideId.equals(slideId)) {
			updateCurrentSlideLikeStatus();
		}

		reloadFullData();

		// Jumps to the slide's last step. 100 is passed as the step, and prev state is not
		// changed.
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
		// This single flag replaces all other display options, so only the custom view shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		long currentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
		timerText = (TextView) customView.findViewById(R.id.text_timer);
		// The timer text is set before startTimer, so it shows at once instead of after the first
		// tick.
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

		// The mic follows its final state only for broadcast talks. Otherwise it stays disabled.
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

		// Hiding the menu always disables the mic, including for broadcast talks.
		disableMicAction();
	}


}
