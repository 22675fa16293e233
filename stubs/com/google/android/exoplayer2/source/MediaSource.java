/* Stand-in for the ExoPlayer library (2.7 API; not served here), only what VideoPlayerActivity calls: a plain player that keeps its state and plays no media. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** A source of media: here, the address it would play from. */
public interface MediaSource {
    Uri getUri();
}
