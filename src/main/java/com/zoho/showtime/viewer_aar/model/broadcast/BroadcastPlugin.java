/*
 * Holds one broadcast plugin entry: type and role codes, ids, a token and an API key.
 */
package com.zoho.showtime.viewer_aar.model.broadcast;

public class BroadcastPlugin {
    public int type;
    public String id;
    public String token;
    public int talkRole;
    public int pluginRole;
    public String talkId;
    public String sessionId;
    public String apiKey;
}
