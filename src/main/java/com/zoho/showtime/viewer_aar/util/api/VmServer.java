/*
 * Enumerates server targets. getDefaultServerId picks TEST1_LOCAL, through
 * getPreferredLocalServer, when VmLog.debugMode is set, and a fixed other constant otherwise.
 */
package com.zoho.showtime.viewer_aar.util.api;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

public enum VmServer {
    CSEZ, LOCAL, ZOHO, API_LOCAL, TEST1_LOCAL, PRESHOWTIME, WEBINAR;

    public static VmServer getDefaultServerId() {
        return (VmLog.debugMode) ? getPreferredLocalServer() : ZOHO;
    }

    public static VmServer getPreferredLocalServer() {
        return TEST1_LOCAL;
    }
}
