/*
 * Callback that takes a PEXMessageChangeResponse and acts on it.
 */
package com.zoho.showtime.viewer_aar.activity.common;

import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;

public interface CommandRunnable  {

    void execute (PEXMessageChangeResponse response);

}
