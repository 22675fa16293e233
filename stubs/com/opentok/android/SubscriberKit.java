// Stand-in for the video SDK's subscriber base (com.opentok.android): plain, receives no media; its view
// is the renderer's empty view.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface StreamListener {
        void onDisconnected(SubscriberKit subscriber);

        void onReconnected(SubscriberKit subscriber);
    }

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    protected final Context context;
    protected final SubscriberConfig config;
    protected BaseVideoRenderer videoRenderer;
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;
    private VideoListener videoListener;
    private StreamListener streamListener;
    private SubscriberListener subscriberListener;

    protected SubscriberKit(Context context, SubscriberConfig config, BaseVideoRenderer videoRenderer) {
        this.context = context;
        this.config = config;
        this.videoRenderer = videoRenderer;
    }

    public Stream getStream() {
        return config != null ? config.stream : null;
    }

    /**
     * With no renderer given this returns null, whereas the SDK falls back to a default renderer
     * and so still has a view.
     */
    public View getView() {
        return videoRenderer != null ? videoRenderer.getView() : null;
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    /**
     * These flags are only stored and change nothing, unlike the SDK, where they start or stop
     * receiving that track.
     */
    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public boolean getSubscribeToVideo() {
        return subscribeToVideo;
    }

    public void setSubscribeToVideo(boolean subscribeToVideo) {
        this.subscribeToVideo = subscribeToVideo;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void setStreamListener(StreamListener listener) {
        this.streamListener = listener;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    SubscriberListener getSubscriberListener() {
        return subscriberListener;
    }

    /**
     * Only drops the listeners; the SDK's destroy also releases the subscriber's resources.
     */
    public void destroy() {
        videoListener = null;
        streamListener = null;
        subscriberListener = null;
    }

    public static class Builder {
        protected Context context;
        protected SubscriberConfig config;
        protected BaseVideoRenderer renderer;

        public Builder(Context context, SubscriberConfig config) {
            this.context = context;
            this.config = config;
        }

        public Builder(Context context, Stream stream) {
            this(context, new SubscriberConfig(stream));
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public Subscriber build() {
            return new Subscriber(context, config, renderer);
        }
    }
}
