package com.zoho.zanalytics;

import android.app.Activity;

import com.zoho.zanalytics.corePackage.Engine;
import com.zoho.zanalytics.corePackage.Valves;

/**
 * The engine's lifecycle listener: sessions and activity screens are recorded, the shake detector
 * listens while an activity is in front (which also shows an update alert found meanwhile), and
 * the recorded data is stored when the app leaves the foreground.
 */
class ShakeForFeedbackStrokes implements Valves {

    static void createInstance() {
        Singleton.config = new ShakeForFeedbackStrokes();
    }

    @Override
    public void onStart(Activity activity) {
        if (Engine.getAppFlagCount() == 1) {
            SessionProcessor.recordSessionStart(activity);
        }
        ScreenProcessor.startActivityScreen(activity);
    }

    @Override
    public void onResume(Activity activity) {
        ShakeForFeedbackEngine.listen();
        AppUpdateAlert.showPending(activity);
    }

    @Override
    public void onPause(Activity activity) {
        ShakeForFeedbackEngine.stopListening();
    }

    @Override
    public void onStop(Activity activity) {
        ScreenProcessor.endActivityScreen(activity);
        if (Engine.getAppFlagCount() <= 0) {
            SessionProcessor.recordSessionEnd(activity);
            Singleton.dataHandler.flush();
        }
    }
}
