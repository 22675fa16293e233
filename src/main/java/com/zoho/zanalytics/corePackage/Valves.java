package com.zoho.zanalytics.corePackage;

import android.app.Activity;

/**
 * Lifecycle listener of a framework module; {@link Strokes} dispatches the activity events to it.
 */
public interface Valves {

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);
}
