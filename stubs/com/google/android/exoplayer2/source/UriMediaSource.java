/* Stand-in for the ExoPlayer library (2.7 API; not served here), only what VideoPlayerActivity calls: a plain player that keeps its state and plays no media. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** The sources the factories make: an address. */
final class UriMediaSource implements MediaSource {
    private final Uri uri;

    UriMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
