package com.zoho.zanalytics.corePackage;

/**
 * Thrown when the engine cannot start, for instance when the manifest meta-data is missing.
 */
public class EngineFailure extends Exception {

    public EngineFailure(String message) {
        super(message);
    }
}
