/*
 * Holds the lists read under the JSON keys talkSettings and plugin, and reports whether both
 * arrived with content.
 */
package com.zoho.showtime.viewer_aar.model.broadcast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastSettings {
    @SerializedName("talkSettings")
    public List<SessionSettings> broadcastTalkSettings;
    @SerializedName("plugin")
    public List<BroadcastPlugin> broadcastPlugins;

    /**
     * Example: one talk setting with an empty or null plugin list gives false.
     */
    public boolean isEverythingAvailable() {
        return broadcastTalkSettings != null && broadcastTalkSettings.size() > 0 && broadcastPlugins != null && broadcastPlugins.size() > 0;
    }
}
