/*
 * Public entry points for shake feedback. initialize builds the engine and stroke helpers once and
 * starts the engine on every call. setShakeCount changes how many shakes trigger feedback, disable
 * turns detection off, and showFeedback opens the text dialog tagged with a source.
 */
package com.zoho.zanalytics;

import android.app.Application;

import com.zoho.zanalytics.corePackage.EngineFailure;

/*
*<p>
* The <code>ShakeForFeedback</code> class exposes the methods to initialize, disable
*shakeforfeedback.
*</p>
*/
public class ShakeForFeedback {



    /**Initializes shakeforfeedback.
     * @param context The application context.
     * @throws Exception if shakeforfeedback fails to initialize
     */
    public static void initialize(Application context) throws Exception {
        try {
                // Instances are created only on the first call; later calls go straight to start.
                if(Singleton.shakeEngine==null) {
                    ShakeForFeedbackEngine.createInstance();
                    ShakeForFeedbackStrokes.createInstance();
                    Singleton.shakeEngine.initialize(context, Singleton.config);
                }
            Singleton.shakeEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
            // The original exception is printed, not attached to the EngineFailure.
            throw new EngineFailure("Error while initializing shakeforfeedback");
        }
    }

    public static void setShakeCount(int shakeCount) {
        if (ShakeForFeedbackEngine.shakeDetector != null) {
            // Changes the static count shared by all detectors, but only after the engine has
            // created a detector. Calls made earlier are ignored.
            ShakeDetector.requiredShakes = shakeCount;
        }
    }

    /**
     * Used the disable the shake feedback.
     *
     */
    public static void disable() {
        try {
            if (ShakeForFeedbackEngine.shakeDetector == null) {
                return;
            }
            // Stores the disabled state under shake_to_feedback_new before unregistering the
            // sensor listener.
            PrefWrapper.putBooleanPref(false, "shake_to_feedback_new");
            if (ShakeForFeedbackEngine.sensorManager != null) {
                ShakeForFeedbackEngine.sensorManager.unregisterListener(ShakeForFeedbackEngine.shakeDetector);
            }
        } catch (Exception e) {
        }
    }

    static void showFeedback(int source){
        try{
            ShakeDialogModel model = new ShakeDialogModel();
            // The source is copied into the report that SendThread builds.
            model.source = source;
            model.showFeedbackDialog(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
