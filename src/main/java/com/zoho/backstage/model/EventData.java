/*
 * Holds the current event's deep-link values in one static shared instance that callers reach
 * through getInstance. Builder is how that instance gets replaced. Creating a Builder drops the
 * current instance, and build stores the new one and passes its extra parameters to
 * DeepLinkParams. getInstance instead lazily creates an empty fallback and clears DeepLinkParams.
 * newBuilder copies the current values so that some of them can be changed and the instance
 * rebuilt.
 */
package com.zoho.backstage.model;

import com.zoho.backstage.util.DeepLinkParams;

import java.util.HashMap;

public class EventData {
    private String key = "";
    private String scheme = "";
    private String host = "";
    private String eventId = "";
    private String portalId = "";
    private String fragment = "";
    /**
     * tld defaults to "eu" when nothing else is set, and the Builder uses the same default.
     */
    private String tld = "eu";
    private HashMap<String, String> extraParams;


    /**
     * Replaced by getInstance and by either build method, and set back to null by clearInstance
     * and by every Builder constructor.
     */
    private static EventData instance;

    private EventData() {

    }

    /**
     * An instance created here starts with an empty extraParams map, while one made by build holds
     * whatever map the builder had, which is null if setExtraParams was never called. Clearing
     * DeepLinkParams keeps it from holding parameters of a discarded instance.
     */
    public static EventData getInstance() {
        if (instance == null) {
            instance = new EventData();
            instance.extraParams = new HashMap<>();
            DeepLinkParams.instance.clearParams();
        }
        return instance;
    }


    /**
     * Stores the values as given, with no checks; unlike build, it neither becomes the shared
     * instance nor touches DeepLinkParams.
     */
    public EventData(String key, String scheme, String host, String eventId, String portalId, String fragment, String tld, HashMap<String, String> extraParams) {
        this.key = key;
        this.scheme = scheme;
        this.host = host;
        this.eventId = eventId;
        this.portalId = portalId;
        this.fragment = fragment;
        this.tld = tld;
        this.extraParams = extraParams;
    }

    /**
     * Writes to the shared instance, so getInstance or build must have run since the last
     * clearInstance; otherwise instance is null here.
     */
    public static void clearFragment() {
        instance.fragment = "";
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * The Builder constructor clears the shared instance, so until build runs, getInstance would
     * create an empty one. extraParams is handed over by reference.
     */
    public Builder newBuilder() {
        return new Builder()
                .setKey(key)
                .setScheme(scheme)
                .setHost(host)
                .setEventId(eventId)
                .setPortalId(portalId)
                .setFragment(fragment)
                .setTLD(tld)
                .setExtraParams(extraParams);
    }

    public String getKey() {
        return key;
    }

    private void setKey(String key) {
        this.key = key;
    }

    public String getEventId() {
        return eventId;
    }

    private void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPortalId() {
        return portalId;
    }

    private void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    /**
     * An empty key marks a preview, and build() skips the scheme and host checks in that case.
     */
    public boolean isPreview() {
        return key.isEmpty();
    }

    public static class Builder {
        private String key = "";
        private String scheme = "";
        private String host = "";
        private String eventId = "";
        private String portalId = "";
        private String fragment = "";
        private String tld = "eu";
        private HashMap<String, String> extraParams;

        /**
         * The shared instance is discarded as soon as a builder exists, before build runs.
         */
        public Builder() {
            EventData.clearInstance();
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setPortalId(String portalId) {
            this.portalId = portalId;
            return this;
        }

        public Builder setTLD(String tld) {
            this.tld = tld;
            return this;
        }

        public Builder setExtraParams(HashMap<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setFragment(String fragment) {
            this.fragment = fragment;
            return this;
        }

        /**
         * Uses the argument as the key, not any key set on the builder, and always validates.
         * Example: with host "", this throws IllegalArgumentException("host cannot be empty"), and
         * the shared instance stays null because the constructor already cleared it.
         */
        public EventData build(String key) {
            checkVars(key, scheme, host, eventId, portalId);
            EventData.clearInstance();
            instance = new EventData(key, scheme, host, eventId, portalId, fragment, tld, extraParams);
            DeepLinkParams.instance.setParams(extraParams);
            return instance;
        }

        /**
         * Checks run only for a non-empty builder key, so a preview with empty scheme and host
         * still builds.
         */
        public EventData build() {
            if (!key.isEmpty()) {
                checkVars(key, scheme, host, eventId, portalId);
            }
            EventData.clearInstance();
            EventData.instance = new EventData(key, scheme, host, eventId, portalId, fragment, tld, extraParams);
            DeepLinkParams.instance.setParams(extraParams);
            return instance;
        }

        /**
         * Only scheme and host are checked; null or empty fails, and scheme is checked first.
         */
        private static void checkVars(String key, String scheme, String host, String eventId, String portalId) {
            if (scheme == null || scheme.isEmpty()) {
                throwException("scheme");
            }
            if (host == null || host.isEmpty()) {
                throwException("host");
            }
        }

        private static void throwException(String message) {
            throw new IllegalArgumentException(message + " cannot be empty");
        }
    }

    public String getScheme() {
        return scheme;
    }

    private void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    private void setHost(String host) {
        this.host = host;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public String getTld() {
        return tld;
    }

    public void setTld(String tld) {
        this.tld = tld;
    }

    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }

    /**
     * Requires a non-null map; instances built without setExtraParams hold null here.
     */
    public void clearExtraParams() {
        extraParams.clear();
    }

    @Override
    public String toString() {
        // tld does not appear in this text.
        return "EventData{" +
                "key='" + key + '\'' +
                ", scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", eventId='" + eventId + '\'' +
                ", portalId='" + portalId + '\'' +
                ", fragment='" + fragment + '\'' +
                ", extraParams=" + extraParams +
                '}';
    }
}
