package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;

import io.reactivex.functions.Consumer;

public class ViewPresentationActivity extends BaseActivity {

    /** TAG used for logging */
    private static final String TAG;

    public String talkId;

    public String goingOnSlideId;

    public int goingOnAnimState;

    private ImageButton takeNotesBtn;

    private enum PresentationZoom {
        ZOOMED_IN, ZOOMED_OUT, DEFAULT;
    }

    private View audienceKeyLayout;

    private TextView audienceKeyText;

    private TextView pexStatusText;

    private TextView networkStatusLandscapeText;

    private View presentationDetailsLayout;

    private View presentationDetailsFullScreenLayout;

    private View presentationRefreshView;

    private WebView presentationWebView;

    private boolean reloadRequired = false;

    private boolean presentationLoaded = false;

    private Dialog mNotesDialog;

    private EditText mNotesEdit;

    private String mNotesCurrentString;

    public boolean isDisEngaged = false;

    private boolean openTokReloadRequired = false;

    private View noNetworkLayout;

    /**
     * Hides both status texts and brings back the action bar items. It is posted immediately on
     * network loss and delayed after a copy.
     */
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };

    private ThumbnailListView thumbnailList;

    private HorizontalThumbnailArrayAdapter thumbnailAdapter;

    private ThumbnailSlide currentThumbnailSlide;

    private View presentationInfoAlone;

    private View presentationInfoLayout;

    private View closeOnTouchView;

    /**
     * Only the positive button exits the presentation. Other buttons just close the dialog.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    asyncPresentationExit();
                    break;
            }
        }
    };

    private Animation scaleInAnim;

    private Animation scaleOutAnim;

    private Animation slideDownOut;

    /**
     * Shared by the info panel animations. scaleInAnim clears the dim background at its start and
     * sets it at its end. Any other animation ending hides the info layout and clears the
     * background.
     */
    private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == scaleInAnim) {
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == scaleInAnim) {
                closeOnTouchView.setBackgroundColor(getResources().getColor(R.color.vm_dialog_transparent_bg));
            } else {
                presentationInfoLayout.setVisibility(View.GONE);
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }

        }
    };

    /**
     * Any ACTION_DOWN is consumed. The info panel scales out only when the touch lands outside
     * both the audience key and the details layout. getHitRect gives bounds in each view's parent
     * coordinates, while the event is relative to the touched view, so the two must share one
     * coordinate space.
     */
    private View.OnTouchListener infoTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Rect audienceKeyRect = new Rect();
                audienceKeyLayout.getHitRect(audienceKeyRect);
                Rect detailsRect = new Rect();
                presentationDetailsLayout.getHitRect(detailsRect);
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (!(audienceKeyRect.contains(x, y) || detailsRect.contains(x, y))) {
                    presentationInfoAlone.startAnimation(scaleOutAnim);
                }
                return true;
            }
            return false;
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every click vibrates for 10 ms, even for ids not handled below.
            ViewMoteUtil.vibrate(ViewPresentationActivity.this, 10);
            if (view.getId() == R.id.retry_opentok_btn) {
                view.setVisibility(View.GONE);
                loadOpenTokIfRequired();
            } else if (view.getId() == R.id.action_web_like_slide_btn) {
                showPresentationDetailsInFullView(true);
                if (currentThumbnailSlide != null) {
                    changeLikeStatusForSlide(getCurrentThumbnailSlideId());
                }
            } else if (view.getId() == R.id.action_like_slide_btn) {
                if (currentThumbnailSlide != null) {
                    changeLikeStatusForSlide(getCurrentThumbnailSlideId());
                }
            } else if (view.getId() == R.id.action_view_thumb_slides_btn) {
                flipThumbnailsAndDetails();
            } else if (view.getId() == R.id.subscriber_view) {
                VmLog.i(TAG, "subscriberView clicked");
                // Camera and audio permission is requested only when OpenTok does not need a
                // reload.
                if (!openTokReloadRequired) {
                    OpenTok.getInstance().getPermissionAndEnableCameraAudio();
                }
            } else if (view.getId() == R.id.action_web_ques_btn || view.getId() == R.id.action_questions_layout) {
                Intent questionIntent = new Intent(ViewPresentationActivity.this, QuestionsCommentsActivity.class);
                if (currentThumbnailSlide != null) {
                    VmLog.w(TAG, "AQ: " + getCurrentThumbnailSlideId());
                    questionIntent.putExtra("questions_arguments_slide_id", getCurrentThumbnailSlideId());
                }
                // Asks the questions screen for a fresh load only while questions have not been
                // loaded yet.
                if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
                    questionIntent.putExtra("fresh_data_load_argument", 102);
                }
                questionIntent.putExtra("questions_arguments_talk_id", talkId);
                // Request code 100 identifies this launch when its result returns. The chat screen
                // uses 300.
                startActivityForResult(questionIntent, 100);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
                stopQuestionBouncing();
            } else if (view.getId() == R.id.add_notes_btn) {
                // Notes are written to the database only when the text differs from the last saved
                // value.
                String newNotesString = mNotesEdit.getEditableText().toString();
                if (newNotesString != null && !newNotesString.equals(mNotesCurrentString)) {
                    ViewmoteDBContract.getInstance().updateSlideNotes(getCurrentThumbnailSlideId(), newNotesString);
                    mNotesCurrentString = newNotesString;
                }
                // An empty note counts as no note and shows the unmarked icon.
                if (mNotesCurrentString != null && mNotesCurrentString.length() > 0) {
                    takeNotesBtn.setImageResource(R.drawable.liked_slide_ic);
                } else {
                    takeNotesBtn.setImageResource(R.drawable.unlike_slide_ic);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mNotesEdit.getWindowToken(), 0);
                mNotesDialog.dismiss();
            } else if (view.getId() == R.id.refresh_view) {
                recreate();
            } else if (view.getId() == R.id.action_web_sync_btn) {
                showPresentationDetailsInFullView(true);
                // While disengaged, the live slide is not loaded, but the currently presenting
                // state is still shown.
                if (!isDisEngaged) {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                }
                showCurrentlyPresenting();
            } else if (view.getId() == R.id.action_polls_layout) {
                showPollsDisplay();
            } else if (view.getId() == R.id.action_chat_layout) {
                Intent intent = new Intent(ViewPresentationActivity.this, AudienceChatActivity.class);
                ViewPresentationActivity.this.startActivityForResult(intent, 300);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_CHAT_CLICKED);
            } else if (view.getId() == R.id.action_fs_speaker_btn) {
                boolean isAudioEnabled = OpenTok.getInstance().toggleAudioState();
                setFsAudioBtnState(isAudioEnabled);
            } else if (view.getId() == R.id.action_fs_video_btn) {
                boolean isVideoEnabled = OpenTok.getInstance().toggleVideoState();
                setFsVideoBtnState(isVideoEnabled);
            }
        }
    };

    private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent motionEvent) {
            ThumbnailSlide thumbnailSlide = thumbnailAdapter.getItem(position);
            // A click the adapter handles on a child view leaves the selection unchanged. The
            // tapped slide is loaded without animation only when loadPresentingNow() returns
            // false.
            if (!thumbnailAdapter.handleChildClick(view, motionEvent, position, thumbnailSlide)) {
                setCurrentThumbnailSlideId(thumbnailSlide);
                thumbnailList.bringSelectionToMiddle(view);
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(thumbnailSlide.getSlideId(), thumbnailSlide.getAnimState());
                }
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
            // Image loading is paused while scrolling and done once for the visible positions when
            // the scroll ends. The flag check keeps a scroll end without a matching start from
            // reloading.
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
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed for the frame layout.
            if (view.getId() == R.id.presentation_frame_layout) {
                return false;
            }
            if (view.getId() == R.id.mobile_presentation_wv) {
                takeScreenshot();
                return true;
            }
            if (view.getId() == R.id.audience_key_value_text) {
                ViewMoteUtil.INSTANCE.copyContent(ViewPresentationActivity.this, talkId, audienceKeyText.getText().toString());
                // The pending hide is removed before posting a new one, so repeated long presses
                // restart the 1 second "copied" display instead of letting an earlier post hide it
                // early.
                pexStatusText.removeCallbacks(pexStatusRunnable);
                setPexText(R.string.copied);
                pexStatusText.postDelayed(pexStatusRunnable, 1000);
                return true;
            }
            return false;
        }
    };

    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

    /**
     * The zoom state is recorded before the WebView is stepped three times in the same direction.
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

    private boolean swipedFirst = false;

    private boolean isFullScreenDetailsShown = false;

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
            // Marks the page as needing a reload after the network comes back.
            reloadRequired = true;
            presentationLoaded = false;
            clearTasks();
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: " + hashCode());
            VmLog.i(TAG, "pageNotLoadedListener removed :: " + "onNetworkAvailable");
            // The listener removes itself before recreate() so it is not called again for this
            // activity instance.
            removeListener(this);
            PEXUtility.getInstance().requestPexConnect();
            ViewPresentationActivity.this.recreate();
        }
    };
    /**
     * The slide-down animation is started first and the layout is made INVISIBLE 300 ms later, so
     * the animation is visible while it plays. isFullScreenDetailsShown stays true until that
     * delayed runnable runs.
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
     * Sets a top margin on the landscape network text and a bottom padding on the full screen
     * details, both 15 as ViewMoteUtil interprets the value.
     */
    private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {

        @Override
        public void run() {
            ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
            ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
        }
    };

    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The state becomes USER_REQUESTED only while OpenTok is connected. Otherwise a toast
            // is shown and the state is left unchanged.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (OpenTok.getInstance().isConnected()) {
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUESTED);
                    micRequestInProgress();
                } else {
                    VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * The state may arrive off the main thread, so the UI change is posted with runOnUiThread.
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

    private boolean isUserTimedOut = false;

    /**
     * Checks about once a second for 31 seconds (31000 ms, 1000 ms ticks) whether the app is
     * visible again. The first visible tick resumes the user. If no tick sees the app visible,
     * onFinish marks the user as timed out.
     */
    private CountDownTimer userEngagementTimer = new CountDownTimer(31000L, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            boolean isAppVisible = ViewMoteApplication.isActivityVisible();
            VmLog.v(TAG, "isAppVisible:" + isAppVisible + " secs:" + millisUntilFinished / 1000);
            if (isAppVisible) {
                isUserTimedOut = false;
                // The timer is cancelled before onUserResumed so onFinish can no longer run and
                // set isUserTimedOut back to true.
                cancel();
                onUserResumed();
            }
        }

        @Override
        public void onFinish() {
            isUserTimedOut = true;
        }
    };

    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null recent request means none was ever made, so a new one is sent. Active,
            // pending and presenter-initiated states only show a toast. Ended or denied states
            // allow a new request. Any state not listed does nothing.
            AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
            if (accessRequest != null) {
                switch (accessRequest.accessRequestState) {

                    case PRESENTER_REQUEST_ACTIVE:
                    case USER_REQUEST_ACTIVE:
                    case USER_MUTED:
                    case PRESENTER_MUTED:
                        VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_already_active, Toast.LENGTH_SHORT).show();
                        break;

                    case USER_REQUESTED:
                        VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_pending, Toast.LENGTH_SHORT).show();
                        break;

                    case PRESENTER_REQUESTED:
                    case PRESENTER_OPEN_TALK_REQUESTED:
                    case PRESENTER_GRANTED_USER_REQUEST:
                    case PRESENTER_POKED:
                        VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_already_waiting, Toast.LENGTH_SHORT).show();
                        break;

                    case USER_DENIED_PRESENTER_REQUEST:
                    case USER_ENDS:
                    case PRESENTER_ENDS:
                    case USER_DENIED_USER_REQUEST:
                    case PRESENTER_DENIED_USER_REQUEST:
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
     * Used while a mic API call is in progress, so taps only show a toast.
     */
    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };

    private boolean slideShowLoaded = false;
}
