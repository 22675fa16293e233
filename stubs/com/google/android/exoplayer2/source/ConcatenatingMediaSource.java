/* Stand-in for the ExoPlayer library (2.7 API; not served here), only what VideoPlayerActivity calls: a plain player that keeps its state and plays no media. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** Several sources played one after another; its address is the first one's. */
public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    public int getSize() {
        return sources.length;
    }

    public MediaSource getMediaSource(int index) {
        return sources[index];
    }

    @Override
    public Uri getUri() {
        return sources.length > 0 ? sources[0].getUri() : null;
    }
}
