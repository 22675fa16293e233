/*
 * Holds process-wide session state: the time zone, a string message cache, the current theme and
 * the community site. A single instance is created when the class loads. reset() clears
 * ThemeSettings and the cache and drops the instance. The next getInstance() then builds a fresh
 * one with the default time zone, an empty cache and null theme and site.
 */
package com.zoho.backstage.util;

import com.zoho.backstage.util.theme.ThemeSettings;
import com.zoho.eventz.proto.community.CommunitySiteProto;
import com.zoho.eventz.proto.community.ThemeProto;

import java.util.HashMap;
import java.util.TimeZone;

public class AppSession {

    /**
     * Created eagerly; it is null only after reset() and until the next getInstance().
     */
    private static AppSession instance = new AppSession();

    public TimeZone timeZone;
    public HashMap<String, String> messageCache;

    private ThemeProto.Themes theme;
    private CommunitySiteProto.CommunitySite communitySite;

    private AppSession(){
        timeZone = TimeZone.getDefault();
        messageCache = new HashMap<>();
    }

    public static AppSession getInstance() {
        // Rebuilds lazily after reset(), so callers never receive null.
        if(instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public static void reset() {
        ThemeSettings.INSTANCE.reset();
        if(instance != null){
            // The old cache is cleared as well as dropped, so anyone still holding the old
            // instance's map sees it empty.
            instance.messageCache.clear();
        }
        instance = null;
    }

    public CommunitySiteProto.CommunitySite getCommunitySite() {
        return communitySite;
    }

    public void setCommunitySite(CommunitySiteProto.CommunitySite communitySite) {
        this.communitySite = communitySite;
    }

    public ThemeProto.Themes getTheme() {
        return theme;
    }

    public void setThemes(ThemeProto.Themes theme) {
        this.theme = theme;
    }

}
