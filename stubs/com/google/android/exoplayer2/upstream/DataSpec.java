/* Stand-in for the ExoPlayer library (2.7 API; not served here), only what VideoPlayerActivity calls: a plain player that keeps its state and plays no media. */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
