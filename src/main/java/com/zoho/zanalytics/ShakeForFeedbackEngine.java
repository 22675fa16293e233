package com.zoho.zanalytics;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;

import com.zoho.zanalytics.corePackage.Valves;

/**
 * The engine as ShakeForFeedback starts it: the analytics engine (worker, crash handler,
 * lifecycle) plus the shake detector and the dialog state of the feedback screens.
 */
class ShakeForFeedbackEngine extends EngineImpl {

    static AlertDialog dialog;
    static AlertDialog.Builder dialogBuilder;
    static ShakeDetector shakeDetector;
    static SensorManager sensorManager;
    /** -1: the layouts' own colour and the platform's dialog theme. */
    static int feedbackTextColor = -1;
    static int dialogTheme = -1;

    static void createInstance() {
        Singleton.shakeEngine = new ShakeForFeedbackEngine();
        Singleton.engine = Singleton.instance = Singleton.shakeEngine;
    }

    @Override
    protected void initialize(Application application, Valves config) throws Exception {
        super.initialize(application, config);
        // After the worker's start-up message (put at the front of its queue)
        new Handler(worker.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                Sync.startup();
            }
        });
    }

    /** Makes the detector (a shake shows the shake dialog) and listens while shake is enabled. */
    void start() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector();
            shakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake() {
                    ShakeDialog.show();
                }
            });
        }
        listen();
    }

    /** Registers the detector unless the user turned shake off ("shake_to_feedback_new"). */
    static void listen() {
        if (sensorManager != null && shakeDetector != null && PrefWrapper.getBooleanPref("shake_to_feedback_new")) {
            sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    static void stopListening() {
        if (sensorManager != null && shakeDetector != null) {
            sensorManager.unregisterListener(shakeDetector);
        }
    }
}
