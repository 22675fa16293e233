/*
 * Turns shared OpenTok state held in OpenTokStates into display state for the audio, video and mic
 * controls, exposed as ObservableView objects, and turns taps on those controls back into writes
 * to the same shared state. The constructor watches the connected field: each true value runs
 * init, which resets the icons and subscribes the audio, video and mic watchers into the
 * disposables container, and each false value resets micFinalState to DEFAULT and clears those
 * watchers. A mic tap writes micRequestedState, whose watcher shows a spinner, and each
 * micFinalState value redraws the whole mic bar. destroy is the only method that disposes the
 * connection subscription.
 */
package com.zoho.showtime.viewer_aar.opentok;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class OpenTokViewModel {

    public static final String TAG = OpenTokViewModel.class.getName();

    /**
     * Used to resolve strings, build toasts and build the alert dialogs, so it must be a context
     * that can show them.
     */
    private Context mContext;

    private Talk talk;
    /**
     * Holds the watchers added by init. clearDisposables calls clear rather than dispose, so the
     * container stays usable and a later reconnection can add new watchers to it.
     */
    private CompositeDisposable disposables;
    private ObservableView actionAudioButton;
    private ObservableView actionVideoButton;
    private ObservableView actionMicButton;
    private ObservableView actionMicProgress;
    /**
     * Banner whose text and background colour describe the current mic state;
     * setNormalLayoutVisibility copies its visibility onto normalAlertView.
     */
    private ObservableView actionMicStateAlert;
    /**
     * Derived view: setNormalLayoutVisibility sets it from modalDialogView and
     * actionMicStateAlert, so direct writes to it are overwritten on the next mic bar refresh.
     */
    private ObservableView normalAlertView;
    /**
     * Visible only in the presenter requested, granted and poked layouts; while it is visible
     * normalAlertView is hidden.
     */
    private ObservableView modalDialogView;
    private ObservableView actionEndMicButton;
    private ObservableView actionEndMicProgress;
    /**
     * Kept outside disposables on purpose: clearing the watchers on disconnect must not stop the
     * connection watch, or a reconnection would never run init again.
     */
    private Disposable openTokStateChangeDisposable;
    /**
     * Passed to the log calls that accept it; the debug call in showVideoState does not take it.
     */
    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    public OpenTokViewModel(Context context) {

        mContext = context;

        talk = TalkDetails.INSTANCE.talk;
        disposables = new CompositeDisposable();

        actionAudioButton = new ObservableView();
        actionVideoButton = new ObservableView();
        actionMicButton = new ObservableView();
        actionMicProgress = new ObservableView();
        actionMicStateAlert = new ObservableView();
        // Only these two views start GONE; the others start with whatever the default
        // ObservableView constructor sets.
        normalAlertView = new ObservableView(View.GONE);
        modalDialogView = new ObservableView(View.GONE);
        actionEndMicButton = new ObservableView();
        actionEndMicProgress = new ObservableView();

        // Attached last, after every ObservableView exists, because its consumer may call init,
        // which writes to those views.
        setOpenTokConnectionStateWatcher();
    }

    private void setOpenTokConnectionStateWatcher() {

        Consumer openTokConnectionConsumer = new Consumer<Boolean>() {

            @Override
            public void accept(Boolean connected) throws Exception {

                if (connected) {
                    VmLog.e(TAG, "connectionAvailable :: so OpentokViewModel initing", showLog);
                    init();
                } else {
                    VmLog.e(TAG, "connectionNotAvailable :: so OpentokViewModel clearing disposables", showLog);
                    // Runs before clearDisposables, so the mic watchers are still subscribed when
                    // the reset to DEFAULT is published.
                    OpenTokStates.INSTANCE.micFinalState.set(OpenTokStates.AccessRequestState.DEFAULT);
                    clearDisposables();
                }
            }
        };

        // Drops any earlier subscription first, so no more than one connection watcher is left
        // running.
        disposeOpenTokStateChangeDisposable();

        openTokStateChangeDisposable = ObservableUtil.fieldToObservable(OpenTokStates.INSTANCE.connected)
                .subscribe(openTokConnectionConsumer);
    }

    private void init() {

        // Sets the base icons, then subscribes the audio, video and mic watchers in that order.
        // Each later watcher update redraws its control from these starting values.
        VmLog.i(TAG, "OpenTokViewModel init called = " + mContext.getClass().getSimpleName(), showLog);

        actionAudioButton.setImageResource(R.drawable.v_volume_off);
        actionVideoButton.setImageResource(R.drawable.ic_video_on);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);

        setAudioStateWatcher();
        setVideoStateWatcher();
        setMicStateWatcher();
    }

    /**
     * Shows or hides the end-request button with the given label. When hidden it also loses its
     * listener, so a stray tap does nothing. In both cases the end-request spinner is hidden,
     * which ends the in-progress look set by micEndApiRequestInProgressState.
     */
    private void onEndRequestState(boolean visibility, int id) {

        if (visibility) {
            actionEndMicButton.setEnabled(true);
            actionEndMicButton.setText(getString(id));
            actionEndMicButton.setVisibility(View.VISIBLE);
            actionEndMicButton.setOnClickListener(micEndRequestClickListener);
        } else {
            actionEndMicButton.setEnabled(false);
            actionEndMicButton.setText(getString(id));
            actionEndMicButton.setVisibility(View.GONE);
            actionEndMicButton.setOnClickListener(null);
        }
        actionEndMicProgress.setVisibility(View.GONE);
    }

    /**
     * Reacts to the user's own request writes by showing an in-progress layout until the matching
     * micFinalState arrives.
     */
    private Consumer micRequestedStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {

        @Override
        public void accept(OpenTokStates.AccessRequestState accessRequestState) throws Exception {

            VmLog.i(TAG, "micRequestedStateConsumer :: accessRequestState = " + accessRequestState, showLog);

            showMicRequestedState(accessRequestState);

        }
    };

    /**
     * Redraws the whole mic bar for every micFinalState value it receives.
     */
    private Consumer micFinalStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {

        @Override
        public void accept(OpenTokStates.AccessRequestState accessRequestState) throws Exception {

            VmLog.i(TAG, "micFinalStateConsumer :: accessRequestState = " + accessRequestState, showLog);

            showMicFinalState(accessRequestState);
        }
    };

    private void setMicStateWatcher() {

        // Both fields feed the same disposables container, so one clearDisposables call stops
        // both.
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micRequestedState, micRequestedStateConsumer, disposables);
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer, disposables);
    }

    private void setAudioStateWatcher() {

        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.speakerState, finalAudioStateConsumer, disposables);
        // The stream count goes through the integer variant of the watcher, and its consumer
        // redraws the button using the current speaker state.
        OpenTokStateWatcher.INSTANCE.addIntegerStateChangeWatcher(OpenTokStates.INSTANCE.audioStreamMembers, audioAvailabilityStateConsumer, disposables);
    }

    private Consumer finalAudioStateConsumer = new Consumer<OpenTok.AudioState>() {


        @Override
        public void accept(OpenTok.AudioState audioState) throws Exception {

            VmLog.i(TAG, "finalAudioStateConsumer :: audioState = " + audioState, showLog);

            showAudioState(audioState);

        }
    };

    /**
     * Stays false until the first stream count arrives, so speaker states seen before then are
     * drawn as unavailable by showAudioState.
     */
    private boolean openTokAudioStreamAvailable;

    private Consumer audioAvailabilityStateConsumer = new Consumer<Integer>() {

        @Override
        public void accept(Integer audioStreamCount) throws Exception {

            // A count of 0 gives false and a count of 2 gives true; any positive count means audio
            // can play.
            openTokAudioStreamAvailable = audioStreamCount > 0;

            VmLog.i(TAG, "audioAvailabilityStateConsumer :: openTokAudioStreamAvailable = " + openTokAudioStreamAvailable + ", audioStreamCount = " + audioStreamCount, showLog);

            VmLog.i(TAG, "audioAvailabilityStateConsumer :: currentSpeakerState = " + OpenTokStates.INSTANCE.speakerState.get(), showLog);

            if (!openTokAudioStreamAvailable) {
                // Sets the toast text that audioViewDisabledClickListener shows. The message is
                // not reset here when audio becomes available again.
                OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_audio_unavailable;
            }

            // A change in stream count alone does not emit on speakerState, so the button is
            // redrawn here with the current speaker value.
            showAudioState(OpenTokStates.INSTANCE.speakerState.get());

        }
    };

    private void setVideoStateWatcher() {

        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.displayState, videoAvailabilityStateConsumer, disposables);
    }

    private Consumer videoAvailabilityStateConsumer = new Consumer<OpenTok.VideoState>() {

        @Override
        public void accept(OpenTok.VideoState videoState) throws Exception {

            // The stream count is read only when displayState emits, so a change in
            // videoStreamMembers alone does not redraw the video button.
            showVideoState(OpenTokStates.INSTANCE.videoStreamMembers.get() > 0, videoState);

        }
    };

    private void showAudioState(OpenTok.AudioState audioState) {

        // The availability flag chooses the path: with streams present the user's own audio choice
        // is drawn; without them the button is dimmed and taps only show a message.
        if (this.openTokAudioStreamAvailable) {

            onUserAudioState(audioState);

        } else {

            onOpenTokAudioUnavailable(audioState);
        }
    }

    private void showVideoState(boolean presenterVideoAvailable, OpenTok.VideoState videoState) {

        VmLog.d(TAG, "showVideoState :: presenterVideoAvailable = " + presenterVideoAvailable + ", videoState = " + videoState);
        // With no presenter video the button is dimmed regardless of the user's choice.
        if (presenterVideoAvailable) {
            onUserVideoState(videoState);
        } else {
            onPresenterVideoDisabled();
        }
    }

    private void onUserAudioState(OpenTok.AudioState audioState) {

        VmLog.i(TAG, "onUserAudioState = " + audioState, showLog);

        // Audio states outside these three cases leave the button as it was.
        switch (audioState) {

            case INIT:
                onAudioInit();
                break;

            case USER_MUTED:
                onAudioMuted();
                break;

            case USER_UNMUTED:
                onAudioPlaying();
                break;
        }
    }

    private void onUserVideoState(OpenTok.VideoState videoState) {

        VmLog.i(TAG, "onUserVideoState = " + videoState, showLog);

        // Video states outside these three cases leave the button as it was.
        switch (videoState) {

            case INIT:
                onVideoInit();
                break;

            case USER_ENABLED:
                onUserEnabledVideo();
                break;

            case USER_BLINDED:
                onUserDisabledVideo();
                break;
        }
    }

    /**
     * Holds the last dialog shown by one of the alert runnables, so dismissDialog can close it
     * when the mic bar returns to its default layout.
     */
    private Dialog mAlertDialog;

    private void dismissDialog() {

        if (mAlertDialog != null) {

            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        }
    }

    /**
     * Full reset of the mic bar: closes any open mic dialog, restores the request button at full
     * opacity with the request listener, and hides the spinner, the banner, the end-request button
     * and both alert containers. It refreshes the views itself, so it also works outside
     * showMicFinalState.
     */
    private void micDefaultState() {

        VmLog.i(TAG, "micDefaultState", showLog);

        dismissDialog();

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_ask_request));
        actionMicButton.setVisibility(View.VISIBLE);

        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicStateAlert.setText(getString(R.string.mic_ask_request));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);

        // The label is still set while the button is hidden, so it is already correct if another
        // path shows the button.
        onEndRequestState(false, R.string.mic_cancel_request);

        actionMicProgress.setVisibility(View.GONE);
        actionMicStateAlert.setVisibility(View.GONE);

        modalDialogView.setVisibility(View.GONE);

        normalAlertView.setVisibility(View.GONE);

        notifyMicBarState();
    }

    /**
     * The request is pending: the button stays visible but dimmed to 0.3, and its listener only
     * toasts the button's current text, so a second request cannot be sent.
     */
    private void micRequestSentState() {

        VmLog.i(TAG, "micRequestSentState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(.3f);
        actionMicButton.setText(getString(R.string.mic_ask_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micDisabledClickListener);

        // INVISIBLE rather than GONE keeps the spinner's layout space while it is hidden.
        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_request_pending));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);

        actionMicStateAlert.setVisibility(View.GONE);

        modalDialogView.setVisibility(View.GONE);

        onEndRequestState(false, R.string.mic_cancel_request);
    }

    /**
     * The requested, granted and poked layouts differ only in the banner text. Each shows the
     * modal container and an end-request button labelled as a mute request.
     */
    private void micPresenterRequestedState() {

        VmLog.i(TAG, "micPresenterRequestedState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_presenter_granted_speak));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_presenter_requested_to_speak));
        actionMicStateAlert.setBackgroundResource(R.color.vm_presenter_blue);

        actionMicStateAlert.setVisibility(View.VISIBLE);

        // With the modal container visible, setNormalLayoutVisibility hides normalAlertView.
        modalDialogView.setVisibility(View.VISIBLE);

        onEndRequestState(true, R.string.mic_mute_request);
    }

    private void micPresenterGrantedState() {

        VmLog.i(TAG, "micPresenterGrantedState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_presenter_granted_speak));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_presenter_granted));
        actionMicStateAlert.setBackgroundResource(R.color.vm_presenter_blue);

        actionMicStateAlert.setVisibility(View.VISIBLE);

        modalDialogView.setVisibility(View.VISIBLE);

        onEndRequestState(true, R.string.mic_mute_request);
    }

    private void micPresenterPokedState() {

        VmLog.i(TAG, "micPresenterPokedState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_presenter_granted_speak));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_presenter_poked));
        actionMicStateAlert.setBackgroundResource(R.color.vm_presenter_blue);

        actionMicStateAlert.setVisibility(View.VISIBLE);

        modalDialogView.setVisibility(View.VISIBLE);

        onEndRequestState(true, R.string.mic_mute_request);
    }

    /**
     * The mic is live: the banner uses the active colour and the button offers to mute. The modal
     * container is hidden, so normalAlertView follows the now visible banner.
     */
    private void micActiveState() {

        VmLog.i(TAG, "micActiveState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_mute_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_viewer_unmuted));
        actionMicStateAlert.setBackgroundResource(R.color.mic_active);

        actionMicStateAlert.setVisibility(View.VISIBLE);

        modalDialogView.setVisibility(View.GONE);

        onEndRequestState(false, R.string.mic_end_request);
    }

    /**
     * Same layout as micActiveState, but the button offers to unmute and the banner uses the muted
     * colour.
     */
    private void micUserMutedState() {

        VmLog.i(TAG, "micUserMutedState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_unmute_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_viewer_muted));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);

        actionMicStateAlert.setVisibility(View.VISIBLE);

        modalDialogView.setVisibility(View.GONE);

        onEndRequestState(false, R.string.mic_end_request);
    }

    /**
     * The button is hidden because the presenter muted the mic. Only the banner remains visible.
     */
    private void micPresenterMutedState() {

        VmLog.i(TAG, "micPresenterMutedState", showLog);

        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1);
        actionMicButton.setText(getString(R.string.mic_unmute_request));
        actionMicButton.setVisibility(View.GONE);
        actionMicButton.setOnClickListener(micEnabledClickListener);

        actionMicProgress.setVisibility(View.INVISIBLE);

        actionMicStateAlert.setText(getString(R.string.mic_presenter_muted));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);

        actionMicStateAlert.setVisibility(View.VISIBLE);

        modalDialogView.setVisibility(View.GONE);

        onEndRequestState(false, R.string.mic_end_request);
    }

    /**
     * After clear the size logged here is 0, and the container can take new watchers on the next
     * init.
     */
    private void clearDisposables() {

        if (disposables != null) {

            disposables.clear();
            VmLog.i(TAG, "cleared disposables size :: " + disposables.size(), showLog);
        }
    }

    private void disposeOpenTokStateChangeDisposable() {

        if (openTokStateChangeDisposable != null) {
            openTokStateChangeDisposable.dispose();
            VmLog.i(TAG, "openTokStateChangeDisposable disposed", showLog);
        }
    }

    /**
     * Stops the mic, audio and video watchers first, then the connection watcher, so no later
     * connection change can start init again.
     */
    public void destroy() {

        clearDisposables();
        disposeOpenTokStateChangeDisposable();
    }

    /**
     * Audio cannot play: the button is dimmed to 0.3 but its icon still mirrors the user's mute
     * choice, and taps only show the audioDisabledMsgRes message.
     */
    public void onOpenTokAudioUnavailable(OpenTok.AudioState audioState) {


        VmLog.e(TAG, "onOpenTokAudioUnavailable :: " + mContext.getClass().getSimpleName(), showLog);

        actionAudioButton.setAlpha(.3f);
        actionAudioButton.setVisibility(View.VISIBLE);

        switch (audioState) {

            case INIT:
            case USER_UNMUTED:
                actionAudioButton.setImageResource(R.drawable.v_volume_up);
                break;

            case USER_MUTED:
                actionAudioButton.setImageResource(R.drawable.v_volume_off);
                break;
        }

        actionAudioButton.setOnClickListener(audioViewDisabledClickListener);
        actionAudioButton.notifyChange();
    }

    public void onAudioInit() {

        VmLog.e(TAG, "onAudioInit = " + mContext.getClass().getSimpleName(), showLog);

        // Any tap during setup now shows the connecting message instead of a message left from an
        // earlier state.
        OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connecting;

        actionAudioButton.setAlpha(.3f);
        actionAudioButton.setImageResource(R.drawable.v_volume_up);
        actionAudioButton.setVisibility(View.VISIBLE);
        actionAudioButton.setOnClickListener(audioViewDisabledClickListener);
        actionAudioButton.notifyChange();
    }

    /**
     * The button returns to full opacity and taps toggle muting again. Visibility is left as
     * earlier calls set it.
     */
    public void onAudioMuted() {

        VmLog.e(TAG, "onAudioMuted = " + mContext.getClass().getSimpleName(), showLog);

        actionAudioButton.setAlpha(1);
        actionAudioButton.setImageResource(R.drawable.v_volume_off);
        actionAudioButton.setOnClickListener(audioViewClickListener);
        actionAudioButton.notifyChange();
    }

    public void onAudioPlaying() {

        VmLog.e(TAG, "onAudioPlaying = " + mContext.getClass().getSimpleName(), showLog);

        actionAudioButton.setAlpha(1);
        actionAudioButton.setImageResource(R.drawable.v_volume_up);
        actionAudioButton.setOnClickListener(audioViewClickListener);
        actionAudioButton.notifyChange();
    }

    private void onVideoInit() {

        VmLog.i(TAG, "onVideoInit", showLog);

        actionVideoButton.setAlpha(.3f);
        actionVideoButton.setImageResource(R.drawable.ic_video_on);
        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setOnClickListener(videoViewDisabledClickListener);

        actionVideoButton.notifyChange();
    }

    private void onUserEnabledVideo() {

        VmLog.i(TAG, "onUserEnabledVideo = " + mContext.getClass().getSimpleName(), showLog);

        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setAlpha(1);
        actionVideoButton.setImageResource(R.drawable.ic_video_on);
        actionVideoButton.setOnClickListener(disableVideoOnClickListener);

        actionVideoButton.notifyChange();
    }

    private void onUserDisabledVideo() {

        VmLog.i(TAG, "onUserDisabledVideo = " + mContext.getClass().getSimpleName(), showLog);

        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setAlpha(1);
        actionVideoButton.setImageResource(R.drawable.ic_video_off);
        actionVideoButton.setOnClickListener(enableVideoOnClickListener);

        actionVideoButton.notifyChange();
    }

    /**
     * The icon is left as it was; only the opacity and the listener change, so taps show the
     * video-disabled message.
     */
    private void onPresenterVideoDisabled() {

        VmLog.i(TAG, "onPresenterVideoDisabled = " + mContext.getClass().getSimpleName(), showLog);

        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setAlpha(.3f);
        actionVideoButton.setOnClickListener(videoViewDisabledClickListener);

        actionVideoButton.notifyChange();
    }

    private View.OnClickListener audioViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Toggles the shared speaker state; the speakerState watcher then redraws the button.
            // From USER_MUTED the result is USER_UNMUTED, and INIT or USER_UNMUTED both become
            // USER_MUTED.
            switch (OpenTokStates.INSTANCE.speakerState.get()) {

                case USER_MUTED:
                    VmLog.i(TAG, "audioViewClickListener USER_MUTED state. So unmuteClicked called = " + mContext.getClass().getSimpleName(), showLog);
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_UNMUTED);
                    break;
                default:
                    VmLog.i(TAG, "audioViewClickListener USER_UNMUTED state. So muteClicked called = " + mContext.getClass().getSimpleName(), showLog);
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_MUTED);
                    break;
            }
        }
    };

    private View.OnClickListener enableVideoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            VmLog.i(TAG, "enableVideoOnClickListener Clicked = " + mContext.getClass().getSimpleName(), showLog);

            // Only asks OpenTok to change the display; the button changes when displayState emits
            // the new state.
            OpenTok.getInstance().unblindDisplay();
        }
    };

    private View.OnClickListener disableVideoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            VmLog.i(TAG, "disableVideoOnClickListener Clicked = " + mContext.getClass().getSimpleName(), showLog);

            OpenTok.getInstance().blindDisplay();
        }
    };

    private View.OnClickListener audioViewDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            VmLog.i(TAG, "audioViewDisabledClickListener = " + mContext.getClass().getSimpleName(), showLog);

            // A value of -1 means no message is set, and the tap is ignored.
            if (OpenTokStates.INSTANCE.audioDisabledMsgRes != -1) {
                VmToast.defaultToast(mContext, OpenTokStates.INSTANCE.audioDisabledMsgRes, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private View.OnClickListener videoViewDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            VmLog.i(TAG, "videoViewDisabledClickListener = " + mContext.getClass().getSimpleName(), showLog);

            if (OpenTokStates.INSTANCE.videoDisabledMsgRes != -1) {
                VmToast.defaultToast(mContext, OpenTokStates.INSTANCE.videoDisabledMsgRes, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The positive button behaves like a tap on the mic button and the negative button like a tap
     * on the end-request button. Both listeners receive a null view and neither reads it. The
     * neutral button does nothing.
     */
    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            switch (which) {

                case DialogInterface.BUTTON_POSITIVE:
                    micEnabledClickListener.onClick(null);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    micEndRequestClickListener.onClick(null);
                    break;

                case DialogInterface.BUTTON_NEUTRAL:
                    break;
            }
        }
    };

    private Runnable micPresenterRequestedAlertRunnable = new Runnable() {
        @Override
        public void run() {

            // The dialog cannot be cancelled, so only its two buttons close it. Storing it in
            // mAlertDialog lets dismissDialog close it later.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            mAlertDialog = builder.setMessage(R.string.mic_presenter_requested_to_speak)
                    .setTitle(R.string.mic_alert_header)
                    .setPositiveButton(R.string.mic_presenter_granted_speak, micDialogClickListener)
                    .setNegativeButton(R.string.mic_cancel_request, micDialogClickListener)
                    .setCancelable(false)
                    .show();

        }
    };

    private Runnable micPresenterGrantedAlertRunnable = new Runnable() {
        @Override
        public void run() {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            mAlertDialog = builder.setMessage(R.string.mic_presenter_granted)
                    .setTitle(R.string.mic_alert_header)
                    .setPositiveButton(R.string.mic_presenter_granted_speak, micDialogClickListener)
                    .setNegativeButton(R.string.mic_cancel_request, micDialogClickListener)
                    .setCancelable(false)
                    .show();

        }
    };

    private Runnable micPresenterPokedAlertRunnable = new Runnable() {
        @Override
        public void run() {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            mAlertDialog = builder.setMessage(R.string.mic_presenter_poked)
                    .setTitle(R.string.mic_alert_header)
                    .setPositiveButton(R.string.mic_presenter_granted_speak, micDialogClickListener)
                    .setNegativeButton(R.string.mic_cancel_request, micDialogClickListener)
                    .setCancelable(false)
                    .show();

        }
    };

    /**
     * Each tap moves the mic one step forward from the current final state by writing
     * micRequestedState. A tap in DEFAULT asks for the mic, a tap while active mutes, and a tap in
     * a presenter request or poke, in a granted request or while muted turns the mic on.
     */
    private View.OnClickListener micEnabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // When offline the tap only shows a toast and no state is written.
            if (!PEXUtility.getInstance().isConnected()) {
                VmToast.defaultToast(mContext, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
                return;
            }

            OpenTokStates.AccessRequestState currentMicFinalState = OpenTokStates.INSTANCE.micFinalState.get();

            VmLog.i(TAG, "micEnabledClickListener :: currentMicFinalState = " + currentMicFinalState, showLog);

            switch (currentMicFinalState) {

                case DEFAULT:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUESTED);
                    break;

                case USER_REQUEST_ACTIVE:
                case PRESENTER_REQUEST_ACTIVE:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_MUTED);
                    break;

                case PRESENTER_REQUESTED:
                case PRESENTER_OPEN_TALK_REQUESTED:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.PRESENTER_REQUEST_ACTIVE);
                    break;

                case PRESENTER_GRANTED_USER_REQUEST:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE);
                    break;

                case USER_MUTED:
                case PRESENTER_POKED:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE);
                    break;

                default:
                    // States without a mapping only show a toast naming the state.
                    shouldNotComeHere("micEnabledClickListener :: " + currentMicFinalState);
                    return;
            }
        }
    };

    /**
     * Maps the current final state to the user's way out: refusing a presenter request or poke,
     * withdrawing a granted request, or ending a mic that is active, muted or already ended by the
     * presenter.
     */
    private View.OnClickListener micEndRequestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!PEXUtility.getInstance().isConnected()) {
                VmToast.defaultToast(mContext, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
                return;
            }

            OpenTokStates.AccessRequestState currentMicFinalState = OpenTokStates.INSTANCE.micFinalState.get();
            VmLog.i(TAG, "micEndRequestClickListener :: currentMicFinalState = " + currentMicFinalState, showLog);

            switch (currentMicFinalState) {

                case PRESENTER_REQUESTED:
                case PRESENTER_OPEN_TALK_REQUESTED:
                case PRESENTER_POKED:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_DENIED_PRESENTER_REQUEST);
                    break;

                case PRESENTER_GRANTED_USER_REQUEST:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_DENIED_USER_REQUEST);
                    break;

                case USER_MUTED:
                case PRESENTER_MUTED:
                case PRESENTER_ENDS:
                case USER_REQUEST_ACTIVE:
                case PRESENTER_REQUEST_ACTIVE:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_ENDS);
                    break;

                default:
                    shouldNotComeHere("micEndRequestClickListener :: " + currentMicFinalState);
            }
        }
    };

    private View.OnClickListener micRequestProgressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            VmToast.defaultToast(mContext, R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Tells the user why the button does nothing by showing its current label as a toast.
     */
    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            VmToast.defaultToast(mContext, actionMicButton.getText(), Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Shown while a request write is being handled: the spinner takes over from the mic button,
     * which becomes INVISIBLE and keeps its space, and taps only show the in-progress message.
     * Only these three views are refreshed; normalAlertView is not recomputed.
     */
    private void micApiRequestInProgressState() {

        actionMicStateAlert.setVisibility(View.VISIBLE);

        actionMicProgress.setVisibility(View.VISIBLE);
        actionMicButton.setVisibility(View.INVISIBLE);
        actionMicButton.setOnClickListener(micRequestProgressClickListener);

        actionMicStateAlert.notifyChange();
        actionMicProgress.notifyChange();
        actionMicButton.notifyChange();
    }

    /**
     * Same idea for the end-request button and its own spinner. onEndRequestState later hides this
     * spinner when a final state arrives.
     */
    private void micEndApiRequestInProgressState() {

        actionMicStateAlert.setVisibility(View.VISIBLE);

        actionEndMicProgress.setVisibility(View.VISIBLE);
        actionEndMicButton.setVisibility(View.INVISIBLE);
        actionEndMicButton.setOnClickListener(micRequestProgressClickListener);

        actionMicStateAlert.notifyChange();
        actionEndMicButton.notifyChange();
        actionEndMicProgress.notifyChange();

    }

    private void showMicRequestedState(OpenTokStates.AccessRequestState accessRequestedState) {

        // Only request values that wait on an answer get a spinner. USER_REQUESTED has no case, so
        // a tap in DEFAULT shows no spinner and the bar changes only when micFinalState becomes
        // USER_REQUESTED.
        switch (accessRequestedState) {

            case USER_REQUEST_ACTIVE:
            case PRESENTER_REQUEST_ACTIVE:
                micApiRequestInProgressState();
                break;

            case USER_MUTED:
                micApiRequestInProgressState();
                break;

            case USER_DENIED_USER_REQUEST:
            case USER_DENIED_PRESENTER_REQUEST:
            case USER_ENDS:
                micEndApiRequestInProgressState();
                break;
        }
    }

    /**
     * Each final state redraws the whole mic bar. Every denied or ended outcome falls back to the
     * default layout, and USER_REQUESTED shows the sent-request layout. Unlisted states only re-notify.
     */
    private void showMicFinalState(OpenTokStates.AccessRequestState accessRequestState) {

        switch (accessRequestState) {

            case DEFAULT:
                micDefaultState();
                break;

            case PRESENTER_REQUESTED:
            case PRESENTER_OPEN_TALK_REQUESTED:
                micPresenterRequestedState();
                break;

            case PRESENTER_POKED:
                micPresenterPokedState();
                break;

            case PRESENTER_GRANTED_USER_REQUEST:
                micPresenterGrantedState();
                break;

            case USER_MUTED:
                micUserMutedState();
                break;

            case PRESENTER_REQUEST_ACTIVE:
            case USER_REQUEST_ACTIVE:
                micActiveState();
                break;

            case PRESENTER_MUTED:
                micPresenterMutedState();
                break;

            case PRESENTER_DENIED_USER_REQUEST:
            case USER_DENIED_USER_REQUEST:
            case USER_DENIED_PRESENTER_REQUEST:
            case PRESENTER_ENDS:
            case USER_ENDS:

                micDefaultState();
                break;

            case USER_REQUESTED:
                micRequestSentState();
                break;

            default:
                break;
        }

        notifyMicBarState();
    }

    /**
     * normalAlertView is recomputed first, so every refresh sent afterwards reflects the
     * visibilities set by this redraw.
     */
    private void notifyMicBarState() {

        setNormalLayoutVisibility();

        actionMicButton.notifyChange();
        actionMicProgress.notifyChange();
        actionEndMicButton.notifyChange();
        actionEndMicProgress.notifyChange();
        actionMicStateAlert.notifyChange();
        modalDialogView.notifyChange();
    }

    /**
     * Shows the given text as a global toast; it does not throw or change any state.
     */
    private void shouldNotComeHere(String accessRequestState) {

        VmToast.makeGlobalText(mContext, accessRequestState, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each getter returns the same instance that the state methods change, so a binding that holds
     * it sees every later change.
     */
    public ObservableView getActionAudioButton() {
        return actionAudioButton;
    }

    public ObservableView getActionVideoButton() {
        return actionVideoButton;
    }

    public ObservableView getActionMicButton() {
        return actionMicButton;
    }

    public ObservableView getActionMicProgress() {
        return actionMicProgress;
    }

    public ObservableView getActionEndMicProgress() {
        return actionEndMicProgress;
    }

    public ObservableView getActionMicStateAlert() {
        return actionMicStateAlert;
    }

    public ObservableView getNormalAlertView() {
        return normalAlertView;
    }

    public ObservableView getModalDialogView() {
        return modalDialogView;
    }

    public ObservableView getActionEndMicButton() {
        return actionEndMicButton;
    }

    private String getString(int id) {

        return mContext.getString(id);
    }

    /**
     * Anything a caller adds to this container is also disposed when the connection drops or
     * destroy runs.
     */
    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * Shows the plain banner container only while no modal is shown. Example: modal VISIBLE gives
     * GONE; modal GONE with the banner VISIBLE gives VISIBLE; modal INVISIBLE with the banner GONE
     * gives GONE. The starting value GONE applies only to a modal visibility outside these three
     * constants.
     */
    public void setNormalLayoutVisibility() {

        int alertViewVisibility = View.GONE;
        int actionMicStateAlertVisibility = actionMicStateAlert.getVisibility();
        int modalDialogVisibility = modalDialogView.getVisibility();

        if (modalDialogVisibility == View.VISIBLE) {
            alertViewVisibility = View.GONE;
        } else if (modalDialogVisibility == View.INVISIBLE || modalDialogVisibility == View.GONE) {

            alertViewVisibility = actionMicStateAlertVisibility;
        }
        normalAlertView.setVisibility(alertViewVisibility);
        normalAlertView.notifyChange();
    }
}
