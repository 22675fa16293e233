package com.zoho.backstage;

import com.zoho.backstage.util.config.EventMode;

/**
 * The build's constants for the portal flavor (the Application is PortalApplication).
 */
public final class BuildConfig {
    public static final EventMode mode = EventMode.PORTAL;

    private BuildConfig() {
    }
}
