// Stand-in for the video SDK's publisher (com.opentok.android): plain, captures and sends no media.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int cameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }

    /** Camera capture resolution presets. */
    public enum CameraCaptureResolution {
        LOW, MEDIUM, HIGH;

        public static CameraCaptureResolution defaultResolution() {
            return MEDIUM;
        }
    }

    /** Camera capture frame-rate presets. */
    public enum CameraCaptureFrameRate {
        FPS_30, FPS_15, FPS_7, FPS_1;

        public static CameraCaptureFrameRate defaultFrameRate() {
            return FPS_30;
        }
    }

    private CameraListener cameraListener;

    protected Publisher(Context context, boolean publishAudio, boolean publishVideo) {
        super(context, publishAudio, publishVideo);
    }

    /**
     * The listener is only stored and nothing here ever calls it, whereas the SDK reports camera
     * switches and camera errors through it.
     */
    public void setCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    public static class Builder {
        private final Context context;
        private boolean audioTrack = true;
        private boolean videoTrack = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder audioTrack(boolean audioTrack) {
            this.audioTrack = audioTrack;
            return this;
        }

        public Builder videoTrack(boolean videoTrack) {
            this.videoTrack = videoTrack;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, audioTrack, videoTrack);
        }
    }
}
