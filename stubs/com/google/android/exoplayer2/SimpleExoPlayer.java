/* Stand-in for the ExoPlayer library (2.7 API; not served here), only what VideoPlayerActivity calls: a plain player that keeps its state and plays no media. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** Holds what it is told: the source, play/pause, repeat mode and position. */
public class SimpleExoPlayer implements Player {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    private long positionMs;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        windowIndex = 0;
        positionMs = 0;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady && !released; }
    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    @Override public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    public int getRepeatMode() { return repeatMode; }
    @Override public void seekTo(int windowIndex, long positionMs) { this.windowIndex = windowIndex; this.positionMs = positionMs; }
    @Override public int getCurrentWindowIndex() { return windowIndex; }
    @Override public long getCurrentPosition() { return positionMs; }
    @Override public void release() { released = true; playWhenReady = false; mediaSource = null; }
}
