package com.zoho.showtime.viewer_aar.fragment;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import io.a.e.f_2;

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG = "ViewPresentationFragment";

    public String talkId;
    public String talkKey;
    public String presentationResId;
    public String goingOnSlideId;
    public int goingOnAnimState;

    private long scheduledTime;
    private ThumbnailSlide currentThumbnailSlide;
    /**
     * Long.MIN_VALUE means no server time has been received yet.
     */
    private long recentServerTime = Long.MIN_VALUE;
    private boolean reloadRequired = false;
    private boolean presentationLoaded = false;
    public boolean isDisEngaged = false;
    /**
     * Hides both status texts and brings back the action bar items that the status message
     * replaced.
     */
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private boolean isUserTimedOut = false;
    private TextView pexStatusText;
    private TextView networkStatusLandscapeText;
    private WebView presentationWebView;
    private View presentationRefreshView;
    private ThumbnailListView thumbnailList;
    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    private TextView audienceKeyText;
    private View noNetworkLayout;
    private View presentationInfoLayout;
    private View presentationDetailsLayout;
    private View presentationDetailsFullScreenLayout;
    private ImageButton likeSlideBtn;
    private String talkTopic;
    private String talkAuthor;
    private View closeOnTouchView;
    private Animation slideDownOut;
    private Animation scaleInAnim;
    protected QuestionDialog questionDialog;

    public static enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every click gives a 10 ms vibration before it is dispatched.
            ViewMoteUtil.vibrate(getContext(), 10);
            if (v.getId() == R.id.action_web_like_slide_btn) {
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
                // The retry button is hidden before OpenTok loads again, so it can't be tapped
                // twice.
                v.setVisibility(View.GONE);
                loadOpenTokIfRequired();
            } else if (v.getId() == R.id.refresh_view) {
                recreate();
            } else if (v.getId() == R.id.action_web_sync_btn) {
                showPresentationDetailsInFullView(true);
                // A disengaged user is not moved to the presenter's slide here. Only the currently
                // presenting state is shown.
                if (!isDisEngaged) {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                }
                showCurrentlyPresenting();
            } else if (v.getId() == R.id.action_fs_speaker_btn) {
                // The toggle returns the new muted state, which drives the button icon.
                boolean isMuted = OpenTok.getInstance().toggleAudioState();
                setFsAudioBtnState(isMuted);
            } else if (v.getId() == R.id.action_fs_video_btn) {
                // The toggle returns whether video is now hidden.
                boolean isHidden = OpenTok.getInstance().toggleVideoState();
                setFsVideoBtnState(isHidden);
            }
        }
    };

    private ThumbnailListView.ThumbnailScrollListener thumbnailScrollListener = new ThumbnailListView.ThumbnailScrollListener() {
        @Override
        public void onBeforeScrollStart() {
            thumbnailAdapter.setFastScroll(true);
        }

        @Override
        public void onAfterScrollEnd() {
            // Images are reloaded only when a fast scroll was actually in progress.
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

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.presentation_frame_layout) {
                // Not consumed, so the long press on the frame is left to other handlers.
                return false;
            } else if (v.getId() == R.id.mobile_presentation_wv) {
                takeScreenshot();
                return true;
            } else if (v.getId() == R.id.audience_key_value_text) {
                ViewMoteUtil.INSTANCE.copyContent(getContext(), talkId, audienceKeyText.getText().toString());
                // Drop any pending hide first, so a repeated long press restarts the 1 s "copied"
                // window instead of hiding it early.
                pexStatusText.removeCallbacks(pexStatusRunnable);
                setPexText(R.string.copied);
                pexStatusText.postDelayed(pexStatusRunnable, 1000);
                return true;
            }
            return false;
        }
    };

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

    private static enum PresentationZoom {
        ZOOMED_IN, ZOOMED_OUT, DEFAULT;
    }

    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;
    private Runnable zoomInRunnable = new Runnable() {
        @Override
        public void run() {
            // The state is set before zooming, so it reads ZOOMED_IN even when the WebView is
            // already at its zoom limit and a step does nothing.
            presentationZoom = PresentationZoom.ZOOMED_IN;
            // Three single zoom steps are applied in a row to get one larger jump.
            presentationWebView.zoomIn();
            presentationWebView.zoomIn();
            presentationWebView.zoomIn();
        }
    };

    private Runnable zoomOutRunnable = new Runnable() {
        @Override
        public void run() {
            // The state is set before zooming, so it reads ZOOMED_OUT even when no zoom-out step
            // takes effect.
            presentationZoom = PresentationZoom.ZOOMED_OUT;
            presentationWebView.zoomOut();
            presentationWebView.zoomOut();
            presentationWebView.zoomOut();
        }
    };

    private boolean swipedFirst = false;
    private boolean isFullScreenDetailsShown = false;

    private Runnable presentationDetailsFullScreenHideAnimation = new Runnable() {
        @Override
        public void run() {
            presentationDetailsFullScreenLayout.startAnimation(slideDownOut);
            // The layout stays visible for 300 ms so the slide-out animation can play before it is
            // made invisible and the shown flag is cleared.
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

    private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {
        @Override
        public void run() {
            // Extra 15 top margin and bottom padding for the 4:3 full-screen layout.
            ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
            ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
        }
    };

    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no recent request, or one that was denied or ended, a new mic request is sent.
            // Pending or active states only show a toast. States not listed are ignored.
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

    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmToast.defaultToast(getContext(), R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };

    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button acts. The state moves to USER_REQUESTED only while OpenTok
            // is connected.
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

    private f_2<OpenTokStates.AccessRequestState> micFinalStateConsumer = new f_2<OpenTokStates.AccessRequestState>() {
        @Override
        public void accept(final OpenTokStates.AccessRequestState accessRequestState) throws Exception {
            // accept may be called off the UI thread, so the state change is handed to the UI
            // thread before any view is touched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMicFinalStateChange(accessRequestState);
                }
            });
        }
    };

    /**
     * Counts down 31 s and checks once a second whether the app is visible again. A visible tick
     * stops the timer, clears the timeout flag and resumes the user. Running out marks the user
     * timed out instead.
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

    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                asyncPresentationExit();
            }
        }
    };

    private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // The dim background is cleared while scaling in and only applied once the scale-in
            // ends.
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

    private int myProgress = 0;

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
            // Marks the page for reload and clears the loaded flag, so the next successful network
            // event rebuilds the screen.
            reloadRequired = true;
            presentationLoaded = false;
            clearTasks();
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: " + hashCode());
            VmLog.i(TAG, "pageNotLoadedListener removed :: onNetworkAvailable");
            // The listener removes itself first, so it reacts to only one reconnect before the
            // screen is recreated.
            removeListener(this);
            PEXUtility.getInstance().requestPexConnect();
            recreate();
        }
    };

    private boolean slideShowLoaded = false;
    private Runnable showDetailsRunnable = new Runnable() {
        @Override
        public void run() {
            setViewVisibility(presentationWebView, View.VISIBLE);
            presentationDetailsLayout.setVisibility(View.VISIBLE);
            setProgressVisibility(View.INVISIBLE);
            likeSlideBtn.setVisibility(View.VISIBLE);
            // The current slide is rebuilt from the ongoing slide id and animation state. The
            // calls that follow read currentThumbnailSlide, so this has to run first.
            setCurrentThumbnailSlideId(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
            updateSlidePosition(currentThumbnailSlide);
            updateBottomLayout();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_presentation_fragment, container, false);
        onPostCreateView();
        return rootView;
    }

    private void onPostCreateView() {
        // This has to come first: it fills talkId, which the presenter-details task on the next
        // line reads. With no running talk the screen is closed.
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
        // The running talk is applied only after views, listeners and the adapter are set up
        // above.
        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);
        addDisposable(ViewMoteApplication.getAppStateListener().d(appStateConsumer));
    }

    private void initZAnalytics() {
        // Delay in ms before the first analytics run: 1500 * 60 = 90000 (90 s) for a broadcast
        // talk, 1000 * 60 = 60000 (60 s) otherwise.
        int initialZAnalyticsTime = (broadcastTalk ? 1500 : 1000) * 60;
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + initialZAnalyticsTime);
        runOnUiThread(zAnalyticsRunnable, initialZAnalyticsTime);
    }

    private void joinCollaboration(final int delayMillis) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + delayMillis);
                // Resuming the user sends a USER_RESUMED engagement after the given delay.
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, delayMillis);
    }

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
        // preResume runs before the superclass resume and postResume after it.
        preResume();
        super.onResume();
        postResume();
    }

    /**
     * Perform onResume works here.
     */
    private void postResume() {
        // An empty collaboration id is treated the same as a timed-out user.
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }
        // In landscape the system bars are hidden again on every resume.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        // Resuming marks the shown question as seen.
        questionDialog.setQuestionAsSeen();
    }
}
