/* Stand-in for the ExoPlayer library (2.7 API; not served here), only what VideoPlayerActivity calls: a plain player that keeps its state and plays no media. */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** Opens a data spec: here, it remembers the address. */
public final class FileDataSource implements DataSource {
    private Uri uri;

    public static class FileDataSourceException extends java.io.IOException {
        public FileDataSourceException(String message) {
            super(message);
        }
    }

    public long open(DataSpec dataSpec) throws FileDataSourceException {
        if (dataSpec == null || dataSpec.uri == null) throw new FileDataSourceException("no uri");
        uri = dataSpec.uri;
        return -1;
    }

    public Uri getUri() {
        return uri;
    }
}
