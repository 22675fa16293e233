// Stand-in for the video SDK's publisher base (com.opentok.android): plain, captures and sends no media.
package com.opentok.android;

import android.content.Context;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    protected final Context context;
    private boolean publishAudio;
    private final boolean publishVideo;
    private PublisherListener publisherListener;
    Stream stream;

    protected PublisherKit(Context context, boolean publishAudio, boolean publishVideo) {
        this.context = context;
        this.publishAudio = publishAudio;
        this.publishVideo = publishVideo;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return publisherListener;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public Stream getStream() {
        return stream;
    }

    /**
     * Only drops the listener, while the SDK's destroy also releases the publisher's capture and
     * rendering resources.
     */
    public void destroy() {
        publisherListener = null;
    }
}
