package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Manages the Engine Piston
 */
class Strokes {

    /**
     * These fields are static, so registration and listeners are shared by every Strokes instance
     * in the process.
     */
    private static Application application;
    /**
     * Listeners are only ever added. Starting twice with the same listener delivers every event to
     * it twice.
     */
    private static ArrayList<Valves> listeners = new ArrayList<>();
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Starts Tracking the lifecycle
     *
     * @param application Application context
     * @param listener    lifecycle listener
     */
    void start(Application application, Valves listener) {
        registerLifecycle(application);
        // A null listener is skipped, but lifecycle tracking is still registered.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Registers the application instance with lifecycle
     * This enables lifecycle callback for the entire application
     *
     * @param application Application instance
     */
    void registerLifecycle(Application application) {

        /**
         * First time callback is lazy-initialized.
         * Pass the context to {@link Gasoline}
         * Accountabilities: Increase activity count, {@link AppFlags#activityCount}
         * Additional Action : Triggers {@link #dispatchEvent(Activity, strokeStates)} with status {@link strokeStates#STROKE_START}
         */
        if (lifecycleCallbacks == null) {

            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                }


                @Override
                public void onActivityStarted(Activity activity) {
                    // The context is refreshed on every start and resume, so Gasoline follows the
                    // application context even when initialize was never called.
                    Gasoline.setContext(activity.getApplicationContext());
                    Gasoline.setActivity(activity);
                    // The count is raised before dispatch, so listeners already see the new value.
                    AppFlags.activityCount++;
                    dispatchEvent(activity, strokeStates.STROKE_START);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    Gasoline.setContext(activity.getApplicationContext());
                    Gasoline.setActivity(activity);
                    dispatchEvent(activity, strokeStates.STROKE_RESUME);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    dispatchEvent(activity, strokeStates.STROKE_PAUSE);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // The count drops before dispatch. The activity is cleared only when no
                    // started activity remains; <=0 also covers stops of activities started before
                    // registration.
                    AppFlags.activityCount--;
                    if(AppFlags.activityCount<=0){
                        Gasoline.setActivity(null);
                    }
                    dispatchEvent(activity, strokeStates.STROKE_STOP);
                }


                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };
        }

        //Framework is initialized with application instance. Register the framework lifecycle callback using application context registration
        if (Strokes.application == null) {
            Strokes.application = application;
            Strokes.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Dispatches lifecycle event
     *
     * @param activity the foreground Activity
     * @param state    Matching activity lifecycle events
     */
    static void dispatchEvent(Activity activity, strokeStates state) {
        if (listeners != null && !listeners.isEmpty()) {
            // This iterates the live list, so adding a listener from inside a callback throws
            // ConcurrentModificationException.
            for (Valves valves : listeners) {
                switch (state) {
                    case STROKE_START:
                        valves.onStart(activity);
                        break;
                    case STROKE_RESUME:
                        valves.onResume(activity);
                        break;
                    case STROKE_PAUSE:
                        valves.onPause(activity);
                        break;
                    case STROKE_STOP:
                        valves.onStop(activity);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Maps lifecycle events of application
     */
    enum strokeStates {
        STROKE_START,
        STROKE_RESUME,
        STROKE_PAUSE,
        STROKE_STOP
    }

}
