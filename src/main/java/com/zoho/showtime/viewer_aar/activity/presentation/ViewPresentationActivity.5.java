package com.zoho.showtime.viewer_aar.activity.presentation;
import android.app.ActionBar;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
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
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG = ViewPresentationActivity.class.getSimpleName();

    private ActionBar actionBar;
    private Menu presentationMenu;
    private TextView timerText, networkStatusLandscapeText, pexStatusText;
    private ImageButton likeSlideBtn, webLikeSlideBtn;
    private View noNetworkLayout;

    private boolean useLazyLoading = true;
    /**
     * The like is stored before the UI is updated, so the views read the new status. The like
     * buttons are enabled again here.
     */
    private void processLikeChangeResponse(Like like) {
        ViewmoteDBContract.getInstance().addOrUpdateAudienceSlideLikeStatus(like);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateCurrentSlideLikeStatus();
                //update the like status in the horizontalSlideList, if in portrait mode
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    thumbnailAdapter.refreshMyLikes();
                }
                likeSlideBtn.setEnabled(true);
                webLikeSlideBtn.setEnabled(true);
            }
        });
    }


    private boolean presentationLoaded = false;

    public String prevSlideId, goingOnSlideId;
    public int prevAnimState, goingOnAnimState;

    private HorizontalThumbnailArrayAdapter thumbnailAdapter;


    protected QuestionDialog questionDialog;

    @Override
    protected void processPexSuccess(String responseString, PEXUtility.SuccessResult successResult) {

        super.processPexSuccess(responseString, successResult);
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                //parse the obtained response for the running talk details

                AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(responseString, AudiencePresenterInfo.class);
                RunningTalk currentRunningTalk = null;
                if(audiencePresenterInfo!=null){
                    currentRunningTalk = audiencePresenterInfo.getRunningTalk();
                    // Only a running talk with status 3 is kept, and the early return skips the
                    // close check below. A null response, a null running talk or any other status
                    // closes the screen unless isTalkCompleted says otherwise.
                    if (currentRunningTalk != null && currentRunningTalk.getStatus() == 3) {
                        ViewMoteUtil.INSTANCE.currentRunningTalk = currentRunningTalk;
                        if (isUserTimedOut) {
                            // This expects getTalk() and getPresenters() to each hold at least one
                            // entry.
                            userTimedOutAndConnectsBack(audiencePresenterInfo.getTalk().get(0),ViewMoteUtil.INSTANCE.getPexWmsId(),audiencePresenterInfo.getPresenters().get(0).getZuid(),audiencePresenterInfo.getPresenters().get(0).getName());
                        }
                        // A null or empty slide id leaves the current slide as it is.
                        if (currentRunningTalk.getSlideId() != null && currentRunningTalk.getSlideId().length() > 0) {
                            //If the slide is specified, then move the user to the specified slide
                            goingOnSlideId = currentRunningTalk.getSlideId();
                            goingOnAnimState = currentRunningTalk.getAnimationState();
                            ThumbnailSlide slide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
                            loadNewSlide(slide);
                        }
                        return;
                    }
                }
                if(!isTalkCompleted(currentRunningTalk)) {
                    justCloseScreen();
                }
                break;

            case AUDIENCE_QUESTION:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
                onAskQuestionSuccess(responseString);
                break;

            case LIKE_OR_UNLIKE:
                Data data = APIUtility.parseResponseUsingGson(responseString, Data.class);
                processLikeChangeResponse(data.like);
                break;

            case AUDIENCE_ENGAGEMENT:
                AudienceEngagementResponse response = APIUtility.parseResponseUsingGson(responseString, AudienceEngagementResponse.class);

                if (response!=null){
                    // A disengage of 1 sets the flag and any other value clears it. A null
                    // response leaves it unchanged.
                    isDisEngaged = response.audienceEngagement.disengage == 1;
                }
                break;

            case POLL_FIRST_ANSWER:
            case POLL_UPDATE_ANSWER:
                PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(responseString, PollSuccessResult.class);
                if (pollSuccessResult != null) {
                    // A set, so an equal poll result is kept once.
                    pollResultSet.add(pollSuccessResult.pollResult);
                }

                break;
            case UPVOTE_OR_DOWNVOTE:
                questionDialog.refreshVotesCount();
                break;
            case ACCESS_REQUEST:
                AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
                if (accessRequest != null) {
                    switch (accessRequest.accessRequestState) {
                        // Only the USER_REQUESTED state shows a toast. Other states are ignored.
                        case USER_REQUESTED: VmToast.makeActionBarText(ViewPresentationActivity.this, R.string.mic_request_sent, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBatteryStatusChanged(boolean isLow) {
        super.onBatteryStatusChanged(isLow);

        if(isLow)
            VmToast.makeActionBarText(this, R.string.battery_low_alert, Toast.LENGTH_LONG).show();
    }

    public void onAskQuestionSuccess(String responseString){
        if(responseString != null){
            AudienceQuestionResponse audienceQuesRes = APIUtility.parseResponseUsingGson(responseString, AudienceQuestionResponse.class);
            VmLog.v(TAG, "aQR:"+audienceQuesRes);
            if(audienceQuesRes != null) {
                // The code is set to 200 because processQuestionResponse accepts only 200. A null
                // parse still reaches it and takes the failure path.
                audienceQuesRes.setResponseCode(HttpURLConnection.HTTP_OK);
            }
            processQuestionResponse(audienceQuesRes);
        }
    }

    public void processQuestionResponse(AudienceQuestionResponse audienceQuestionResponse) {
        VmLog.i(TAG, "audienceQuesRes :" + audienceQuestionResponse);

        if (audienceQuestionResponse != null && audienceQuestionResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
            if(audienceQuestionResponse.audienceQuestion != null)
                audienceQuestionResponse.audienceQuestion.viewerSeen = true;
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuestionResponse.audienceQuestion, MessageType.QUESTION_NEW);
            // The draft is cleared only on success, so a failed question stays in the draft.
            QuestionsFragment.draftQuestion = "";
            updateUIOnAskedQuesStatus(true);
        } else {
            updateUIOnAskedQuesStatus(false);
        }

    }


    private void userTimedOutAndConnectsBack(Talk talk, String wmsId,String presenterZuid, String presenterName) {
        // Nothing is saved or joined while the activity is finishing.
        if(isFinishing()) {
            return;
        }
        ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getApplicationContext(), talk.getCollaborationId(),
                presenterZuid, presenterName, talk.getTalkId());
        ViewMoteUtil.INSTANCE.savePresentationResourceId(getApplicationContext(), talk.getResourceId());
        ViewMoteUtil.INSTANCE.joinCollaboration(3);
        joinCollaboration(0);
    }

    @Override
    protected void onPexBeforeConnect() {
        // The "temporarily disconnected" text is shown only while the device has a network.
        if(ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            setPexText(R.string.pex_disconnected_temporaily);
            networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
        }
    }

    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        // Reconnection starts the retry count again from zero.
        retriedConnectionCount = 0;
        noNetworkLayout.setVisibility(View.GONE);
        initPex();
        setPexText(R.string.pex_connection_established);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
        networkStatusLandscapeText.setText(R.string.pex_connection_established);
        // After 2.5 seconds pexStatusRunnable hides both status texts and shows the menu items
        // again.
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
        likeSlideBtn.setEnabled(true);
        webLikeSlideBtn.setEnabled(true);

        VmLog.i(TAG, "onPexReconnection :: myProgress = " + myProgress);
        // Rejoin only when the screen is visible and the presentation counts as loaded.
        if(ViewMoteApplication.isActivityVisible() && isPresentationLoaded()) {
            joinCollaboration(0);
        }
    }

    private boolean isCurrentRunningTalkPresentationType(){
        RunningTalk currentRunningTalk = TalkDetails.INSTANCE.runningTalk;
        return currentRunningTalk != null && currentRunningTalk.resourceType == 1;
    }

    private boolean isPresentationLoaded(){
        // Only talks with resourceType 1 wait for presentationLoaded and myProgress == 100. Any
        // other type, or no running talk, counts as loaded.
        return isCurrentRunningTalkPresentationType()? presentationLoaded && myProgress == 100 : true;
    }

    @Override
    protected void onPexDisconnected() {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        checkNetworkBlock(); // checking to detect the proxy issue.
    }

    private void checkNetworkBlock() {
        // With no network at all there is nothing to retry here.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected())
            return; //return if network itself is not connected

        // The counter is reset to 0 on reconnection and when the network goes. Below 4 it
        // reconnects at once; at 4 or more it only runs the proxy check after 2 seconds.
        if(retriedConnectionCount < 4) {
            pexProxyIssueRunnable.run();
            PEXUtility.getInstance().requestPexConnect(); //retrying to connect PEX
        } else { //pex couldn't reconnect.
            pexStatusText.postDelayed(pexProxyIssueRunnable, 2000L); //Check for NetworkBlock
        }
    }

    private int retriedConnectionCount = 0;

    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }

    };

    @Override
    protected void networkGone() {
        retriedConnectionCount = 0;
        // The no-network UI is not shown while a slide is still loading.
        if(!slideLoadingInProgress) {
            pexNetworkListener.updateUIForNetworkUnavailability();
        }
    }

    private Set<PollResult> pollResultSet = new HashSet<>();

    private boolean slideLoadingInProgress = false;
    /**
     * Long.MIN_VALUE until assigned. It is only logged in this class.
     */
    private long recentServerTime = Long.MIN_VALUE;

    private long scheduledTime;

    private Boolean loadingFullData = false;
    private void reloadFullData() {
        //If we have only minimal data (thumbnail details only), start loading the remaining slides
        if(!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
            startPaginationThread();
        }
    }

    /**
     * Synchronized, and prevSlideId/prevAnimState are set only after the jump is issued, so the
     * next call compares against this request.
     */
    private synchronized void loadSlideAndAnimation(String slideId, int animState) {

        reloadFullData();

        String toLoad = "";
        //If load request is for the previous slide again,
        // then don't animate the elements already shown
        if (prevSlideId != null && prevSlideId.equals(slideId)) {
            // Reloading the slide shown last adds preventLastAnim when the requested step is not
            // ahead. For example, previous "s1" at step 2 and a request for "s1" at step 2 adds
            // it, while step 3 does a plain jump so step 3 still animates.
            toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState +
            (animState <= prevAnimState ? ", preventLastAnim:true })" : " })");
        } else {
            //Skip the last animation when jumping to a slide other than the one going on
            if (goingOnSlideId != null && !slideId.equals(goingOnSlideId)) {
                // A jump to a slide other than goingOnSlideId lands without playing the last
                // animation. When goingOnSlideId is null, or equals slideId, the plain jump below
                // is used.
                toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState + ", preventLastAnim:true })";
            } else {
                toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState + " })";
            }
        }
        loadJumpToJsUrl(toLoad, slideId, animState);

        VmLog.i(TAG, "toLoad :" + toLoad + " rT :: " + recentServerTime);

        prevSlideId = slideId;
        prevAnimState = animState;
        VmLog.v(TAG, "toLoad loaded: pSID :: "+prevSlideId+" pSA :: "+prevAnimState);
    }

    /**
     * Always adds preventLastAnim, whatever the previous slide or step was.
     */
    private synchronized void loadSlideAndLastAnimationWithoutAnimate(String slideId, int animState) {
        VmLog.v(TAG, "toLoad : pSID :: "+this.prevSlideId+" pSA :: "+this.prevAnimState);

        reloadFullData();
        String toLoad  = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId +"\", animIndex : " + animState + ", preventLastAnim:true })";
        loadJumpToJsUrl(toLoad, slideId, animState);
        VmLog.i(TAG, "toLoad :" + toLoad + " rT :: " + recentServerTime);
        prevSlideId = slideId;
        prevAnimState = animState;
    }

    private synchronized void loadSlideWithFullAnimation(String slideId) {
        if(prevSlideId != null && prevSlideId.equals(slideId)) {
            updateCurrentSlideLikeStatus();
        }

        reloadFullData();

        String toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", jumpToLastAnim:true })";
        // This path does not update prevSlideId or prevAnimState, so a later loadSlideAndAnimation
        // still compares against the slide before it.
        loadJumpToJsUrl(toLoad, slideId, 100);
        VmLog.i(TAG, "toLoad :" + toLoad);
    }

    private void loadActionBar() {

        actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
        View customView = inflater.inflate(R.layout.action_bar_custom, null);
        actionBar.setCustomView(customView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));

        // This replaces all display options with DISPLAY_SHOW_CUSTOM alone.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        long currentServerTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
        timerText = (TextView) customView.findViewById(R.id.text_timer);
        // The text is set once from scheduledTime and the current server time before startTimer
        // runs.
        timerText.setText(ViewMoteUtil.INSTANCE.getTimerText(scheduledTime, currentServerTime));
        startTimer();
        pexStatusText = (TextView) customView.findViewById(R.id.pex_status_text);
    }

    private void showAllActionBarMenuItems() {
        if(presentationMenu != null) {
            presentationMenu.setGroupVisible(R.id.presentation_menu_group, true);
        }

        // For broadcast talks the mic action follows micFinalState. Otherwise it is disabled.
        if(broadcastTalk){
            onMicFinalStateChange(OpenTokStates.INSTANCE.micFinalState.get());
        }
        else disableMicAction();
    }

    private void hideAllActionBarMenuItems() {
        if(presentationMenu != null) {
            presentationMenu.setGroupVisible(R.id.presentation_menu_group, false);
        }
        // Hiding the menu group also disables the mic action.
        disableMicAction();
    }

    private boolean isUserTimedOut = false;

    public boolean isDisEngaged = false;

    private int myProgress = 0;

}
