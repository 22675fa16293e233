/*
 * Plays a talk's recordings one after another in an ExoPlayer view. The launching intent's extras
 * are saved as preferences before the server is set up, and then the recording list is fetched off
 * the main thread. Each playable recording becomes a URL, and all of them are prepared as one
 * concatenated source that starts at the saved window and position. Load failures, empty results
 * and stream errors all end in loadMediaFailed. That method pauses the player, saves where it was,
 * and shows one alert: either an OK dialog that closes the screen or a Retry dialog that runs
 * loadRecordings again, as reconnecting does.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.broadcast.recordings.Recording;
import com.zoho.showtime.viewer_aar.model.broadcast.recordings.RecordingsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoPlayerActivity extends BaseActivity {
    private static final String TAG = VideoPlayerActivity.class.getSimpleName();

    /**
     * Intent extra keys read by initFromIntent; the domain extra is turned into an
     * APIUtility.Domain with Domain.withValue.
     */
    public static final String DOMAIN_STR = "domain_str";
    public static final String ZAID = "zaid";
    public static final String TALK_ID = "talkId";
    public static final String AUDIENCE_ID = "audienceId";

    /**
     * Read only by prepareVideoPlayer.
     */
    private Uri mp4VideoUri;
    private SimpleExoPlayer player;
    private PlayerView playerView;
    /**
     * Stays null until the first successful fetch and is kept afterwards, so a retry replays these
     * URIs without fetching again.
     */
    private List<Uri> mp4VideoUriList;
    /**
     * Created on the main thread in createPlayer and passed to each media source, so the load
     * callbacks below run on the main thread and can show dialogs.
     */
    private Handler handler;
    /**
     * Holds the one alert that may be open; isAlertShown uses it to stop a second dialog from
     * stacking on top.
     */
    private AlertDialog alertDialog;
    private String talkId;
    private Disposable recordingsDisposable;

    /**
     * Playback position within the current recording, in milliseconds, saved by
     * saveCurrentPlayerState and passed to seekTo on the next start; 0 on first launch.
     */
    private long currentPosition;
    /**
     * Index of the recording being played inside the concatenated source, which matches its index
     * in mp4VideoUriList.
     */
    private int currentWindowPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.recorded_video_layout);
        setNetworkListener(false);
        // initFromIntent runs before createPlayer, but the fetch result is delivered through the
        // main looper and can only arrive after onCreate returns, by which time the player exists.
        initFromIntent();
        createPlayer();
        initViews();
    }

    /**
     * Saves the zaid, audience mapping id and selected domain before APIUtility.initServer, and
     * only then requests recordings. If there is no intent, the failure path runs while player is
     * still null, which saveCurrentPlayerState allows for.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String zaid = intent.getStringExtra(ZAID);
            talkId = intent.getStringExtra(TALK_ID);
            String audienceId = intent.getStringExtra(AUDIENCE_ID);
            APIUtility.Domain selectedDomain = APIUtility.Domain.withValue(intent.getStringExtra(DOMAIN_STR));
            ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
            ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
            ViewMoteUtil.INSTANCE.saveVmDomainSelected(selectedDomain);
            APIUtility.initServer();
            loadRecordings();
        } else loadMediaFailed();
    }

    private void loadRecordings() {
        // Clears a Retry dialog that is still showing when this runs from networkUp.
        dismissAlert();
        if (talkId == null) {
            loadMediaFailed();
            return;
        }
        // On a retry with URIs already built, playback restarts from the saved window and position
        // without another request.
        if (!recordingListAvailable()) {
            showProgress(this, R.string.loading_please_wait);
            recordingsDisposable = getRecordings(talkId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Optional<List<Recording>>>() {
                        @Override
                        public void accept(Optional<List<Recording>> optionalRecordingList) throws Exception {
                            dismissProgress();
                            // A non-empty Optional can still carry an empty list;
                            // addRecordingsAsMediaSources then builds no URIs and preparePlayer
                            // reports the failure.
                            if (optionalRecordingList != null && !optionalRecordingList.isEmpty()) {
                                addRecordingsAsMediaSources(optionalRecordingList.get());
                                startPlaying();
                            } else loadMediaFailed();
                        }
                    });
        } else {
            startPlaying();
        }
    }

    /**
     * The source must be prepared before controlPlayer seeks, so the seek targets the new
     * playlist.
     */
    private void startPlaying() {
        preparePlayer();
        controlPlayer();
    }

    @Override
    protected void networkUp() {
        // While the Retry dialog is up, reloads through the same path as the Retry button, so a
        // reconnect resumes from the saved position.
        if (isAlertShown()) loadRecordings();
    }

    /**
     * Runs the blocking API call on the io scheduler. A null response, a null recording list or
     * any thrown error all become an Optional holding an empty list, so the one-argument subscribe
     * in loadRecordings never gets an error.
     */
    private Single<Optional<List<Recording>>> getRecordings(final String talkId) {
        final List<Recording> emptyRecordings = new ArrayList<>();
        return Single.fromCallable(new Callable<Optional<List<Recording>>>() {
            @Override
            public Optional<List<Recording>> call() throws Exception {
                RecordingsResponse recordingsResponse = APIUtility.INSTANCE.getRecordings(talkId);
                if (recordingsResponse != null && recordingsResponse.getRecording() != null) {
                    return Optional.of(recordingsResponse.getRecording());
                } else return Optional.of(emptyRecordings);
            }
        }).onErrorReturnItem(Optional.of(emptyRecordings)).subscribeOn(Schedulers.io());
    }

    @Override
    protected void onHomePressed() {
        openAppFresh();
    }

    /**
     * Seeks to the saved window and offset: (0, 0) on first play, or e.g. (2, 45000) to resume the
     * third recording at 45 s. With repeat off, playback stops after the last recording.
     */
    private void controlPlayer() {
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.seekTo(currentWindowPosition, currentPosition);
    }

    /**
     * The bandwidth meter feeds adaptive track selection, so the quality chosen follows measured
     * throughput.
     */
    private void createPlayer() {
        handler = new Handler();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
    }

    private void initViews() {
        playerView = findViewById(R.id.recorded_video_player_view);
        playerView.setPlayer(player);
    }

    /**
     * Rebuilds the URI list from scratch. Recordings whose status is 6 are skipped and every other
     * one gets its URL from APIUtility, so the list can end up shorter than the input, or empty.
     */
    private void addRecordingsAsMediaSources(List<Recording> recordingList) {
        mp4VideoUriList = new ArrayList<>();
        for (Recording recording : recordingList) {
            if(recording.getStatus() != 6) {
                String videoUrl = APIUtility.INSTANCE.getRecordedVideoUrl(recording.getRecordingId());
                VmLog.e(TAG, "videoUrl for " + recording.getRecordingId() + " = " + videoUrl);
                Uri recordingUri = Uri.parse(videoUrl);
                mp4VideoUriList.add(recordingUri);
            }
        }
    }

    private boolean recordingListAvailable() {
        return mp4VideoUriList != null && mp4VideoUriList.size() > 0;
    }

    /**
     * Every URI is loaded as a DASH source. Chunks come through the metered data source factory,
     * while the manifest comes through a plain factory with the same user agent. Concatenating
     * them makes each recording one player window, so the window indexes saved on error line up
     * with mp4VideoUriList.
     */
    private void preparePlayer() {
        if (!recordingListAvailable()) {
            loadMediaFailed();
            return;
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        String userAgent = Util.getUserAgent(VideoPlayerActivity.this, getString(R.string.app_name));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(VideoPlayerActivity.this, userAgent, bandwidthMeter);

        List<MediaSource> mediaSourceList = new ArrayList<>();
        for (Uri mp4Uri : mp4VideoUriList) {
            DashMediaSource.Factory mediaSourceFactory =
                    new DashMediaSource.Factory(
                            new DefaultDashChunkSource.Factory(dataSourceFactory),
                            new DefaultDataSourceFactory(VideoPlayerActivity.this, userAgent));
            mediaSourceList.add(mediaSourceFactory
                    .createMediaSource(mp4Uri, handler, mediaSourceEventListener));
        }

        MediaSource[] mediaSourceArray = mediaSourceList.toArray(new MediaSource[mediaSourceList.size()]);
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(mediaSourceArray);

        player.prepare(concatenatingMediaSource);
    }

    /**
     * Most callbacks only log; onLoadError decides between a final error and a retryable network
     * error.
     */
    private MediaSourceEventListener mediaSourceEventListener = new MediaSourceEventListener() {
        @Override
        public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {
            VmLog.i(TAG, "onLoadStarted");
        }

        @Override
        public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
            VmLog.i(TAG, "onLoadCompleted");
        }

        @Override
        public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
            VmLog.i(TAG, "onLoadCanceled");
        }

        @Override
        public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
            VmLog.i(TAG, "onLoadError");
            error.printStackTrace();
            // Connected means the stream itself failed, so the user gets an OK dialog that closes
            // the screen. Offline, the position is saved and a Retry dialog lets playback resume
            // once the connection is back.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                loadMediaFailed(R.string.play_recorded_video_streaming_error);
            } else {
               saveCurrentPlayerState();
               onNetworkError();
            }
        }

        @Override
        public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
            VmLog.i(TAG, "onUpstreamDiscarded");
        }

        @Override
        public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
            VmLog.i(TAG, "onDownstreamFormatChanged");
        }
    };

    /**
     * Builds a factory whose HTTP requests use the app user agent and report to the given meter;
     * other URI schemes are served by DefaultDataSourceFactory.
     */
    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);
    }

    /**
     * Does nothing while an alert is open or the activity is finishing, so repeated errors raise
     * one dialog. A passed resource id always shows a general error. With no argument, being
     * offline shows the Retry dialog, and otherwise the default load error is shown, e.g.
     * loadMediaFailed() while online shows play_recorded_video_load_error.
     */
    private void loadMediaFailed(Integer... errorresId) {
        if (isAlertShown() || isFinishing()) return;

        // Saving happens before either dialog, so a later Retry resumes from here.
        saveCurrentPlayerState();

        int playBackError = R.string.play_recorded_video_load_error;
        if(errorresId != null && errorresId.length > 0) {
            playBackError = errorresId[0];
        } else {
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                onNetworkError();
                return;
            }
        }

        onGeneralError(playBackError);
    }

    private boolean isAlertShown() {
        return alertDialog != null && alertDialog.isShowing();
    }

    /**
     * Only a positive button is set, labelled with confirmation_ok, and it closes the screen.
     */
    private void onGeneralError(int playBackError) {
        showDialogAlert(playBackError, R.string.confirmation_ok, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    closeWithoutAnimation();
                }
            }
        });
    }

    /**
     * Retry reruns loadRecordings, which reuses the URI list if there is one, and Cancel closes
     * the screen.
     */
    private void onNetworkError() {
        showDialogAlert(R.string.no_connection, R.string.opentok_retry, R.string.confirmation_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case DialogInterface.BUTTON_POSITIVE:
                        loadRecordings();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        closeWithoutAnimation();
                        break;
                }
            }
        });
    }

    /**
     * Pauses rather than stops, so the prepared source stays loaded while the dialog is up.
     */
    private void saveCurrentPlayerState() {
        if (player != null) {
            player.setPlayWhenReady(false);
            currentWindowPosition = player.getCurrentWindowIndex();
            currentPosition = player.getCurrentPosition();
        }
    }

    // A button resource id of -1 leaves that button out
    private void showDialogAlert(int message, int positiveBtnResId, int negativeBtnResId,
                                DialogInterface.OnClickListener clickListener) {
        // The dialog cannot be cancelled, so the user has to pick one of the buttons given.
        if (isAlertShown()) return;

        AlertDialog.Builder clientErrorAlertDialogBuilder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this);
        clientErrorAlertDialogBuilder.setIconAttribute(android.R.attr.alertDialogIcon);
        clientErrorAlertDialogBuilder.setMessage(message);
        clientErrorAlertDialogBuilder.setCancelable(false);

        if (positiveBtnResId != -1) clientErrorAlertDialogBuilder.setPositiveButton(positiveBtnResId, clickListener);
        if (negativeBtnResId != -1) clientErrorAlertDialogBuilder.setNegativeButton(negativeBtnResId, clickListener);

        // The builder's show() returns the dialog, which is kept for isAlertShown and
        // dismissAlert.
        alertDialog = clientErrorAlertDialogBuilder.show();
    }

    private void dismissAlert() {
        if (isAlertShown()) alertDialog.dismiss();
    }

    /**
     * Opens the URI as a local file to get its URI back, prints any open failure, and prepares a
     * single progressive source through ExtractorMediaSource.
     */
    private void prepareVideoPlayer() {
        DataSpec dataSpec = new DataSpec(mp4VideoUri);
        final FileDataSource fileDataSource = new FileDataSource();
        try {
            fileDataSource.open(dataSpec);
        } catch (FileDataSource.FileDataSourceException e) {
            e.printStackTrace();
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);
        ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSourceFactory);

        MediaSource mediaSource =
                factory
                        .createMediaSource(fileDataSource.getUri());
        player.prepare(mediaSource);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the system bars and the action bar so the video fills the screen, and
        // portrait brings both back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            getActionBar().hide();
        } else {
            hideSystemBars(false);
            getActionBar().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending fetch keeps its callback from touching views or the player after
        // destroy, and releasing the player frees its decoders and network resources.
        if (recordingsDisposable != null) recordingsDisposable.dispose();
        if (player != null) player.release();
    }
}
