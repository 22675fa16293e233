/*
 * Holds the backstage flag, which is assigned from a resource at application start.
 */
package com.zoho.showtime.viewer_aar.util.common;

import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;

public class BuildUtils {

    public static boolean backstage = false;

    /**
     * True only when both flags are set.
     */
    public static boolean isClientSDKLogin() {
        return backstage && OAuthLoginUtil.INSTANCE.getClientLogin();
    }
}
