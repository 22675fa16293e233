package com.zoho.showtime.viewer_aar.model.broadcast;

import com.google.a.a.c_2;

import java.util.List;

public class BroadcastSettings {
    @c_2(a = "talkSettings")
    public List<SessionSettings> broadcastTalkSettings;
    @c_2(a = "plugin")
    public List<BroadcastPlugin> broadcastPlugins;

    /**
     * True only when both lists are non-null and each holds at least one entry.
     */
    public boolean isEverythingAvailable() {
        return broadcastTalkSettings != null && broadcastTalkSettings.size() > 0 && broadcastPlugins != null && broadcastPlugins.size() > 0;
    }
}
