package com.zoho.zanalytics;

import android.net.Uri;

/**
 * URLs of the analytics server. Its address is a setting: the string resource
 * zanal_config_server_url (this machine's stub server in the shipped resources). Every URL has a
 * query string, so callers can append "&name=value".
 */
class ApiBuilder {

    /** Set to use another server than the string resource's (a stub server on a free port). */
    static String serverUrl;

    static String host() {
        String url = serverUrl != null ? serverUrl : Utils.getStringResource("zanal_config_server_url");
        return url == null ? "" : url;
    }

    private static Uri.Builder api(String path) {
        return Uri.parse(host() + path).buildUpon().appendQueryParameter("appversion", Utils.getEngineVersion());
    }

    private static Uri.Builder optional(Uri.Builder builder, String name, String value) {
        return value == null ? builder : builder.appendQueryParameter(name, value);
    }

    static String addDeviceUrl() {
        return api("/device/add").build().toString();
    }

    static String updateDeviceUrl() {
        return api("/device/update").build().toString();
    }

    static String addUserUrl(String deviceId) {
        return api("/user/add").appendQueryParameter("deviceid", deviceId).build().toString();
    }

    static String addUserUrlWithoutDevice() {
        return api("/user/add").build().toString();
    }

    static String removeUserUrl(String deviceId, String userId) {
        return api("/user/remove").appendQueryParameter("deviceid", deviceId).appendQueryParameter("userid", userId).build().toString();
    }

    /** status "true" turns tracking off for the device (and user), "false" on. */
    static String trackingUrl(String deviceId, String userId, String status) {
        return optional(api("/tracking").appendQueryParameter("deviceid", deviceId), "userid", userId)
                .appendQueryParameter("dontsend", status).build().toString();
    }

    static String anonymousTrackingUrl(String status) {
        return api("/tracking").appendQueryParameter("dontsend", status).build().toString();
    }

    /** The key under which the server knows the user, or "" when the user has none yet. */
    static String identityKey(UInfo user) {
        return user == null || user.getUserKey() == null ? "" : user.getUserKey();
    }

    static String identityUrl(String deviceId, String key) {
        return optional(api("/identity").appendQueryParameter("key", key), "deviceid", deviceId).build().toString();
    }

    static String deviceIdentityUrl(UInfo user) {
        return optional(api("/device/identity"), "email", user.getEmailId()).build().toString();
    }

    static String getRateUsCriteriaUrl() {
        return api("/rateus/criteria").build().toString();
    }

    static String buildStatsApi(int type, int subType, int version) {
        return api("/stats/popup").appendQueryParameter("type", "" + type)
                .appendQueryParameter("subtype", "" + subType).appendQueryParameter("version", "" + version).build().toString();
    }

    static String getFeedbackUrl(String deviceId, String userId) {
        return optional(api("/feedback").appendQueryParameter("deviceid", deviceId), "userid", userId).build().toString();
    }

    static String getGuestFeedbackUrl() {
        return api("/feedback/guest").build().toString();
    }

    /** Batches of sessions, screens, events, API calls and non-fatals. */
    static String batchUrl(String deviceId) {
        return optional(api("/stats/batch"), "deviceid", deviceId).build().toString();
    }

    /** A crash: its info in the query ("crashinfo"), its trace as the multipart file. */
    static String crashUrl(String deviceId) {
        return optional(api("/crash"), "deviceid", deviceId).build().toString();
    }

    static String updateInfoUrl() {
        return api("/appupdate").appendQueryParameter("versioncode", Utils.getEngineKey()).build().toString();
    }
}
