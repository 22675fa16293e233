package com.zoho.zanalytics;

import com.zoho.zanalytics.corePackage.Valves;

/**
 * The SDK's shared state. engine and instance name the same running engine (set together by
 * EngineImpl.install and ShakeForFeedbackEngine.createInstance).
 */
class Singleton {

    static EngineImpl engine;
    static EngineImpl instance;

    /** The shake-for-feedback engine; null until ShakeForFeedback.initialize. */
    static ShakeForFeedbackEngine shakeEngine;

    /** The lifecycle listener handed to the engine (ShakeForFeedbackStrokes). */
    static Valves config;

    /** Moves the recorded data into the database; Sync sends it. */
    static Sync dataHandler = new Sync();
}
