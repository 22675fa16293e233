/*
 * Supplies video frames to the base capturer from two sources: camera preview callbacks, rotated
 * to match the display and handed on as byte arrays, and a self-reposting Handler task that hands
 * on a fixed-size int array at the preset frame rate. Both paths run only while the previewing
 * flag is set. The constructor picks a front-facing camera and keeps the default display, whose
 * rotation is read again for each frame. While cameraInfo is null the camera orientation is taken
 * as 0 and the camera as not front-facing.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

class CameraCapturer extends BaseVideoCapturer implements Camera.PreviewCallback {

    /**
     * TagLogger forces output off whatever the flag, so nothing from this logger is printed.
     */
    private static final Logger.TagLogger LOG = new Logger.TagLogger("[camera]", false);

    private int cameraId = 0;
    private boolean capturing = false;
    private boolean previewing = false;

    private Camera.CameraInfo cameraInfo = null;
    private Display display;
    private final int maxBuffers = 3;
    /**
     * Preview frames whose byte length differs from this are dropped in onPreviewFrame; at its
     * initial 0 every non-empty frame is dropped.
     */
    private int expectedFrameSize = 0;
    /**
     * -1 until a preview size is set; passed as the width and height of each preview frame.
     */
    private int previewWidth = -1;
    private int previewHeight = -1;
    private Publisher frameListener;
    /**
     * Held by onPreviewFrame for the whole hand-off of one frame, so another thread taking it
     * waits until the frame is passed on and its buffer returned.
     */
    public ReentrantLock lock = new ReentrantLock();
    private boolean frameReady = false;
    private boolean paused = false;
    PixelFormat pixelFormat = new PixelFormat();

    private Publisher.CameraCaptureResolution resolutionPreset =
            Publisher.CameraCaptureResolution.defaultResolution();
    private Publisher.CameraCaptureFrameRate fpsPreset =
            Publisher.CameraCaptureFrameRate.defaultFrameRate();


    public CameraCapturer(Context context, Publisher.CameraCaptureResolution resolutionPreset,
                          Publisher.CameraCaptureFrameRate fpsPreset) {
        // Prefers the first front-facing camera; findCameraId falls back to index 0 when there is
        // none.
        cameraId = findCameraId(true);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept so each preview frame reads the current screen rotation, not the rotation at
        // construction.
        display = wm.getDefaultDisplay();

        this.fpsPreset = fpsPreset;
        this.resolutionPreset = resolutionPreset;
    }

    /**
     * Indicates whether this capturer is capturing data from a source.
     *
     * @return true if the capturer is capturing data from a source; false if not.
     */
    @Override
    public boolean isCapturing() {
        return capturing;
    }

    /**
     * Gets the orientation of the camera on the device.
     *
     * @return The orientation of the camera on the device, from the Camera.CameraInfo.orientation
     * property.
     */
    private int getCameraOrientation() {
        if (cameraInfo != null) {
            return cameraInfo.orientation;
        } else {
            return 0;
        }
    }

    /**
     * Checks whether the camera is a front facing camera.
     *
     * @return true when the camera is a front facing one, false otherwise
     */
    public boolean isFrontCamera() {
        if (cameraInfo != null) {
            return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        return false;
    }

    /**
     * Computes the rotation needed to transform from the camera sensor orientation to the device's
     * current orientation.
     * @param displayRotation The device's orientation as from Surface.rotation
     * @return the rotation in degrees
     */
    private int computeRotation(int displayRotation) {
        // r is the number of 90 degrees to rotate
        int r = 0;
        // Counts quarter turns the opposite way: ROTATION_90 gives 3 (270 degrees), ROTATION_270
        // gives 1, and ROTATION_0 or any other value gives 0.
        switch (displayRotation) {
            case Surface.ROTATION_90:
                r = 3;
                break;
            case Surface.ROTATION_180:
                r = 2;
                break;
            case Surface.ROTATION_270:
                r = 1;
                break;
        }

        int cameraOrientation = getCameraOrientation();
        int fixedDisplayOrientation = normalizeAngle(r * 90);
        int rotation;
        // Front cameras are mirrored, so the display angle is subtracted instead of added. A front
        // sensor at 270 with ROTATION_90 gives (270 + 90) % 360 = 0; a back sensor at 90 with the
        // same rotation gives (90 + 270) % 360 = 0.
        if (isFrontCamera()) {
            rotation = (cameraOrientation + ((360 - fixedDisplayOrientation) % 360)) % 360;
        } else {
            rotation = (cameraOrientation + fixedDisplayOrientation) % 360;
        }
        return rotation;
    }

    /**
     * Normalizes the angle input to a multiple of 90
     * @param angle the input angle in degrees
     * @return the nearest multiple of 90 degrees
     */
    private static int normalizeAngle(int angle) {
        // Math.round rounds halves up, so 135 becomes 2 * 90 = 180, and 450 becomes 450 % 360 =
        // 90.
        double d = Math.round(angle / 90.0) * 90;
        return ((int) d) % 360;
    }


    private static int findCameraId(boolean front) {
        // Returns the first index whose facing matches; with no match, or no cameras at all, the
        // result is 0.
        for(int i=0; i<Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (front && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            } else if (!front && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK){
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        this.lock.lock();
        // Frames that arrive when not previewing, or with an unexpected size, are skipped and
        // their buffer is not given back to the camera.
        if (this.previewing && data.length == expectedFrameSize) {
            // Fix rotation
            int rotation = computeRotation(display.getRotation());

            // Passes format code 1, the preview size, the computed rotation and a mirror flag that
            // is true for a front camera.
            this.provideByteArrayFrame(
                    data, 1, previewWidth, previewHeight, rotation, isFrontCamera());

            // The buffer goes back to the camera's callback queue only after the frame has been
            // handed on, so the camera cannot refill it mid-use.
            camera.addCallbackBuffer(data);
        }
        this.lock.unlock();
    }

    public void setFrameListener(Publisher frameListener) {
        this.frameListener = frameListener;
    }



    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * this capturer, and frameRunnable runs there.
     */
    Handler handler = new Handler();

    int frameRate = 1;
    int frameWidth = 0;
    int frameHeight = 0;
    int[] frameBuffer;


    /**
     * Each run while previewing hands on frameBuffer and reposts itself after 1000 / frameRate
     * milliseconds, e.g. 66 ms at FPS_15 or 142 ms at FPS_7; once previewing is false the chain
     * ends without reposting.
     */
    Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (previewing) {
                // Size and rate come from the presets only on the first run; later runs reuse the
                // same buffer, size and rate.
                if (frameBuffer == null) {
                    VideoSizes.Resolution resolution = new VideoSizes.Resolution();
                    resolution = getPresetResolution();

                    frameRate = getPresetFrameRate();

                    frameWidth = resolution.width;
                    frameHeight = resolution.height;
                    frameBuffer = new int[frameWidth * frameHeight];
                }

                // Sent with format code 2, rotation 0 and no mirroring.
                provideIntArrayFrame(
                        frameBuffer, 2, frameWidth, frameHeight, 0, false);
                handler.postDelayed(frameRunnable, 1000 / frameRate);
            }
        }
    };

    /**
     * LOW, MEDIUM and HIGH map to 352x288, 640x480 and 1280x720; any other preset leaves width and
     * height at 0.
     */
    private VideoSizes.Resolution getPresetResolution() {
        VideoSizes.Resolution resolution = new VideoSizes.Resolution();
        switch (resolutionPreset) {
            case LOW:
                resolution.width = 352;
                resolution.height = 288;
                break;
            case MEDIUM:
                resolution.width = 640;
                resolution.height = 480;
                break;
            case HIGH:
                resolution.width = 1280;
                resolution.height = 720;
                break;
            default:
                break;
        }
        return resolution;
    }

    /**
     * Maps FPS_30, FPS_15, FPS_7 and FPS_1 to frames per second; any other preset returns 0.
     */
    private int getPresetFrameRate() {
        int frameRate = 0;
        switch (fpsPreset) {
            case FPS_30:
                frameRate = 30;
                break;
            case FPS_15:
                frameRate = 15;
                break;
            case FPS_7:
                frameRate = 7;
                break;
            case FPS_1:
                frameRate = 1;
                break;
            default:
                break;
        }
        return frameRate;
    }
}
