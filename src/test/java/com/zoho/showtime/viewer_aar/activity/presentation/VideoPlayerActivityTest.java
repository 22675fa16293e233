/*
 * Opens VideoPlayerActivity with fixed account, talk and audience extras and checks the player it
 * sets up. For talk 5001 that is a playing ExoPlayer whose concatenated source holds one recording
 * from the stub server. For talk 404 it is an alert with the load-error text, and its positive
 * button finishes the screen.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A recorded talk, opened as the join screen opens a recordings link: its valid recordings play in order. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoPlayerActivityTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    /**
     * Builds the player screen for talkId with the other extras fixed, then settles before
     * returning it.
     */
    private VideoPlayerActivity open(String talkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("zaid", "7001").putExtra("talkId", talkId).putExtra("audienceId", "m1")
                .putExtra("domain_str", ".com");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        AppUnderTest.settle(1000);
        return activity;
    }

    @Test
    public void theValidRecordingsPlay() {
        VideoPlayerActivity activity = open("5001");
        // The player is read from the PlayerView and cast to SimpleExoPlayer.
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) activity.findViewById(R.id.recorded_video_player_view)).getPlayer();
        assertTrue(player.getPlayWhenReady());
        // Exactly one recording ends up in the concatenated source, with its video path on the
        // stub server.
        ConcatenatingMediaSource source = (ConcatenatingMediaSource) player.getMediaSource();
        assertEquals(1, source.getSize());
        assertEquals("http://127.0.0.1:8089/api/v1/recordings/rec1/video", source.getMediaSource(0).getUri().toString());
    }

    @Test
    public void aTalkWithoutRecordingsSaysSo() {
        // Talk 404's recordings do not load, so the latest alert must show the load-error text.
        VideoPlayerActivity activity = open("404");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.play_recorded_video_load_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing the alert's positive button must finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppUnderTest.settle(50);
        assertTrue(activity.isFinishing());
    }
}
