// Stand-in for the video SDK's capture presets (com.opentok.android): resolution and frame-rate choices.
package com.opentok.android;

public class CapturePublisher {
    public enum CaptureResolution {
        LOW, MEDIUM, HIGH;

        public static CaptureResolution defaultResolution() {
            return MEDIUM;
        }
    }

    /** Frame-rate presets. */
    public enum ErrorReporter {
        FPS_30, FPS_15, FPS_7, FPS_1;

        public static ErrorReporter defaultFrameRate() {
            return FPS_30;
        }
    }
}
