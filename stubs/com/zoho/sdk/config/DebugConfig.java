/*
 * Stand-in for the SDK's debug switch (com.zoho.sdk.config.DebugConfig, not served): off unless the
 * "sdk.debug" system property is "true".
 */
package com.zoho.sdk.config;

public final class DebugConfig {

    public static boolean enabled = Boolean.getBoolean("sdk.debug");

    private DebugConfig() {
    }
}
