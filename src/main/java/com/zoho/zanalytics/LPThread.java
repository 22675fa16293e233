/*
 * Runs analytics bookkeeping on a background looper: the message code picks a job that updates
 * storage through DataWrapper and shared state in UInfoProcessor and DInfoProcessor, and calls the
 * server through Singleton.instance.networkStack when needed. Code 1 stores a crash, 2 merges or
 * adds a user and fetches its server id, 3 removes a user, 4 loads state and registers the device,
 * 7 and 8 send tracking changes, and 9 sends identity requests. The handler exists only after
 * onLooperPrepared, which queues code 4 first. A single looper runs every case, so jobs run one at
 * a time in queue order, blocking network calls included.
 */
package com.zoho.zanalytics;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONObject;

class LPThread extends HandlerThread {

    /**
     * Null until onLooperPrepared runs on the new thread; a sender that posts before then meets a
     * null handler.
     */
    Handler handler;

    LPThread(final String name, final int priority) {
        super(name, priority);
    }

    @Override
    protected void onLooperPrepared() {
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                // Codes with no case are ignored.
                switch (msg.what) {
                    case 1:
                        // A payload of any other type is dropped.
                        if (msg.obj != null && msg.obj instanceof Crash) {
                            DataWrapper.addCrash((Crash) msg.obj);
                        }
                        break;
                    case 2:
                        if (msg.obj != null && msg.obj instanceof UInfo) {
                            final UInfo incomingUser = (UInfo) msg.obj;
                            // Whether a stored match exists decides between merging into it and
                            // inserting the incoming user as new.
                            UInfo oldUser = DataWrapper.findUser(incomingUser);
                            if (oldUser != null) {
                                // The stored record takes the incoming tracking status, key and
                                // metadata, is saved, and becomes the current user, whether or not
                                // the incoming user was marked current.
                                oldUser.setTrackingStatus(incomingUser.getTrackingStatus());
                                oldUser.setUserKey(incomingUser.getUserKey());
                                oldUser.setMetadata(incomingUser.getMetadata());
                                DataWrapper.saveUser(oldUser);
                                UInfoProcessor.currentUser = oldUser;
                                UInfoProcessor.currentUserSet = true;

                                // Finds the last list entry equal to the incoming user and
                                // replaces it with the merged object at the end of the list; if
                                // none matches, the list is unchanged.
                                int pos = -1;
                                for (int i = 0; i < UInfoProcessor.users.size(); i++) {
                                    if (incomingUser.equals(UInfoProcessor.users.get(i))) {
                                        pos = i;
                                    }
                                }
                                if (pos != -1) {
                                    UInfoProcessor.users.remove(pos);
                                    UInfoProcessor.users.add(oldUser);
                                }
                                // Returning here means a merged user skips the tracking-switch
                                // check at the end of this case.
                                return;
                            } else {
                                // A new user gets a generated key before its first save.
                                incomingUser.setUserKey(DataWrapper.createUserKey(incomingUser));
                                DataWrapper.saveUser(incomingUser);
                                UInfoProcessor.users.add(incomingUser);
                                if (incomingUser.isCurrent()) {
                                    UInfoProcessor.currentUser = incomingUser;
                                    UInfoProcessor.currentUserSet = true;
                                }
                                try {
                                    // Runs only when the current user has no server id: posts the
                                    // device JSON, using the device-scoped add-user URL when a
                                    // device id is known, then stores the returned data field as
                                    // the user id in memory and in storage; if currentUser is
                                    // still null, the exception is caught and logged.
                                    if (UInfoProcessor.currentUser.getUserId() == null || UInfoProcessor.currentUser.getUserId().isEmpty()) {
                                        String url = null;
                                        final JSONRequest request = new JSONRequest(DInfoProcessor.getCurrentJson().toString());
                                        final HashMap<String, String> headers = new HashMap<>();
                                        headers.put("zak", Singleton.instance.getAppKey());
                                        headers.put("mam", UInfoProcessor.currentUser.getEmailId());
                                        headers.put("uuid", Utils.getDeviceSerial());
                                        if (DInfoProcessor.currentInfo.getDeviceId() != null && !DInfoProcessor.currentInfo.getDeviceId().isEmpty()) {
                                            url = ApiBuilder.addUserUrl(DInfoProcessor.currentInfo.getDeviceId());
                                        } else {
                                            url = ApiBuilder.addUserUrlWithoutDevice();
                                        }
                                        // Blocking call on this thread; a response without a
                                        // string data field throws and is logged by the catch,
                                        // leaving the user id unset.
                                        final String res = Singleton.instance.networkStack.sendRequest(url, "POST", request, headers, Singleton.instance.userAgent);
                                        final JSONObject jo = new JSONObject(res);
                                        final String uid = jo.getString("data");
                                        UInfoProcessor.currentUser.setUserId(uid);
                                        DataWrapper.updateUserId(UInfoProcessor.getCurrentUser().getEmailId(), uid);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Makes the Singleton's tracking switch match ZAnalytics.isEnabled,
                        // calling setTracking only when the two differ.
                        if (ZAnalytics.isEnabled()) {
                            if (Singleton.instance != null && !Singleton.instance.trackingEnabled) {
                                Singleton.instance.setTracking((Application) Utils.getContext(), true);
                            }
                        } else {
                            if (Singleton.instance != null && Singleton.instance.trackingEnabled) {
                                Singleton.instance.setTracking((Application) Utils.getContext(), false);
                            }
                        }
                        break;
                    case 3:
                        if (msg.obj != null && msg.obj instanceof UInfo) {
                            final UInfo uInfo = (UInfo) msg.obj;
                            // The local record is removed first; the server call needs both a
                            // device id and the user's server id and is skipped otherwise.
                            DataWrapper.deleteUser(uInfo.getEmailId());
                            try {
                                if (DInfoProcessor.currentInfo.getDeviceId() != null && !DInfoProcessor.currentInfo.getDeviceId().isEmpty() && uInfo.getUserId() != null && !uInfo.getUserId().isEmpty()) {
                                    String url = ApiBuilder.removeUserUrl(DInfoProcessor.currentInfo.getDeviceId(), uInfo.getUserId());
                                    HashMap<String, String> headers = new HashMap<>();
                                    headers.put("zak", Singleton.instance.getAppKey());
                                    // POST without a body; the response is discarded.
                                    Singleton.instance.networkStack.sendRequest(url, "POST", null, headers, Singleton.instance.userAgent);
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 4:
                        try {
                            // Device and user state load first because every later check reads
                            // DInfoProcessor.currentInfo.
                            DInfoProcessor.getCurrentId();
                            UInfoProcessor.loadUsers();

                            // When analytics is disabled, disable runs and the rest of setup,
                            // registration and sync scheduling included, is skipped.
                            if (!ZAnalytics.isEnabled()) {
                                ZAnalytics.disable((Application) Utils.getContext());
                                return;
                            }

                            if (DInfoProcessor.currentInfo.getDeviceId() == null || DInfoProcessor.currentInfo.getDeviceId().equals("")) {
                                String url = null;
                                final JSONRequest request = new JSONRequest(DInfoProcessor.getCurrentJson().toString());
                                final HashMap<String, String> headers = new HashMap<>();
                                headers.put("zak", Singleton.instance.getAppKey());
                                headers.put("uuid", Utils.getDeviceSerial());
                                String res = null;
                                // A listSize above 1 picks the update-device URL and otherwise
                                // add-device; both post the same JSON and headers, and a non-null
                                // response's data field becomes the device id in storage and
                                // memory.
                                if (DInfoProcessor.listSize > 1) {
                                    url = ApiBuilder.updateDeviceUrl();
                                    res = Singleton.instance.networkStack.sendRequest(url, "POST", request, headers, Singleton.instance.userAgent);
                                } else {
                                    url = ApiBuilder.addDeviceUrl();
                                    res = Singleton.instance.networkStack.sendRequest(url, "POST", request, headers, Singleton.instance.userAgent);
                                }
                                if (res != null) {
                                    JSONObject jo = new JSONObject(res);
                                    final String id = jo.getString("data");
                                    DataWrapper.updateDeviceId("" + DInfoProcessor.getCurrentId(), id);
                                    DInfoProcessor.currentInfo.setDeviceId(id);
                                }
                            }
                            // Sync scheduling depends only on the config flag, so it also runs
                            // when the device id was already known.
                            if (ConfigLoaders.getConfigBoolean("zanal_config_sync_adapter")) {
                                Sync.schedule();
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            final UInfo utemp = UInfoProcessor.getCurrentUser();
                            final DInfo dInfo = DInfoProcessor.currentInfo;
                            final HashMap<String, String> headers = new HashMap<>();
                            headers.put("zak", Singleton.instance.getAppKey());
                            headers.put("uuid", Utils.getDeviceSerial());

                            final JSONObject json = new JSONObject();
                            json.put("deviceinfo", dInfo.toJson());
                            final JSONRequest request = new JSONRequest(json.toString());

                            String url = "";
                            // With both a device id and a user id the user-scoped URL is built,
                            // reading ids through BasicInfo; with only a device id the device URL
                            // is used; with neither the anonymous URL is used; in the last two the
                            // AES-encrypted email goes in the mam header when one exists.
                            if (dInfo.getDeviceId() != null && utemp != null && utemp.getUserId() != null) {
                                url = ApiBuilder.trackingUrl(BasicInfo.getDeviceInfo().getDeviceId(), BasicInfo.getUserInfo().getUserId(), "true");
                            } else if (dInfo.getDeviceId() != null) {
                                url = ApiBuilder.trackingUrl(dInfo.getDeviceId(), null, "true");
                                if (utemp != null && utemp.getEmailId() != null) {
                                    headers.put("mam", Utils.encryptAes(utemp.getEmailId()));
                                }
                            } else {
                                url = ApiBuilder.anonymousTrackingUrl("true");
                                if (utemp != null && utemp.getEmailId() != null) {
                                    headers.put("mam", Utils.encryptAes(utemp.getEmailId()));
                                }
                            }

                            if (!url.equals("")) {
                                final String res = Singleton.instance.networkStack.sendRequest(url, "POST", request, headers, Singleton.instance.userAgent);
                                // Success is recognized by the text 2000 anywhere in the response;
                                // the current user's status is then stored as false, and a null
                                // current user ends in the catch.
                                if (res != null && res.contains("2000")) {
                                    DataWrapper.updateTrackingStatus(utemp.getEmailId(), "false");
                                    UInfoProcessor.getCurrentUser().setTrackingStatus("false");
                                }
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Same request flow as case 7, but the URLs carry false, and a response
                    // containing 2000 stores status true.
                    case 8:
                        try {
                            final UInfo utemp = UInfoProcessor.getCurrentUser();
                            final DInfo dInfo = DInfoProcessor.currentInfo;
                            final HashMap<String, String> headers = new HashMap<>();
                            headers.put("zak", Singleton.instance.getAppKey());
                            headers.put("uuid", Utils.getDeviceSerial());

                            final JSONObject json = new JSONObject();
                            json.put("deviceinfo", dInfo.toJson());
                            final JSONRequest request = new JSONRequest(json.toString());
                            String url = "";
                            if (dInfo.getDeviceId() != null && utemp != null && utemp.getUserId() != null) {
                                url = ApiBuilder.trackingUrl(BasicInfo.getDeviceInfo().getDeviceId(), BasicInfo.getUserInfo().getUserId(), "false");
                            } else if (dInfo.getDeviceId() != null) {
                                url = ApiBuilder.trackingUrl(dInfo.getDeviceId(), null, "false");
                                if (utemp != null && utemp.getEmailId() != null) {
                                    headers.put("mam", Utils.encryptAes(utemp.getEmailId()));
                                }
                            } else {
                                url = ApiBuilder.anonymousTrackingUrl("false");
                                if (utemp != null && utemp.getEmailId() != null) {
                                    headers.put("mam", Utils.encryptAes(utemp.getEmailId()));
                                }
                            }

                            if (!url.equals("")) {
                                final String res = Singleton.instance.networkStack.sendRequest(url, "POST", request, headers, Singleton.instance.userAgent);
                                if (res != null && res.contains("2000")) {
                                    DataWrapper.updateTrackingStatus(utemp.getEmailId(), "true");
                                    UInfoProcessor.getCurrentUser().setTrackingStatus("true");
                                }
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 9:
                        if (msg.obj != null && msg.obj instanceof UInfo) {
                            final UInfo ui = (UInfo) msg.obj;
                            try {
                                final JSONRequest dentityrequest = new JSONRequest(DInfoProcessor.getCurrentJson().toString());
                                final HashMap<String, String> dheaders = new HashMap<>();
                                dheaders.put("zak", Singleton.instance.getAppKey());
                                dheaders.put("uuid", Utils.getDeviceSerial());
                                // Two maps with identical content, one for each request below.
                                final HashMap<String, String> cdeheaders = new HashMap<>();
                                cdeheaders.put("zak", Singleton.instance.getAppKey());
                                cdeheaders.put("uuid", Utils.getDeviceSerial());
                                // The identity request is sent only when identityKey gives a
                                // non-empty key, and its response is ignored.
                                String url = ApiBuilder.identityKey(ui);
                                if (url != null && !url.isEmpty()) {
                                    Singleton.instance.networkStack.sendRequest(ApiBuilder.identityUrl(null, ApiBuilder.identityKey(ui)), "POST", dentityrequest, cdeheaders, Singleton.instance.userAgent);
                                }
                                // The device identity call always runs, and its data field
                                // replaces the device id as in case 4.
                                url = ApiBuilder.deviceIdentityUrl(ui);
                                final String res = Singleton.instance.networkStack.sendRequest(url, "POST", dentityrequest, dheaders, Singleton.instance.userAgent);
                                if (res != null) {
                                    JSONObject jo = new JSONObject(res);
                                    final String id = jo.getString("data");
                                    DataWrapper.updateDeviceId("" + DInfoProcessor.getCurrentId(), id);
                                    DInfoProcessor.currentInfo.setDeviceId(id);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        };
        // The setup step runs before anything else queued
        final Message msg = new Message();
        // Code 4 is the state-loading and device-registration job in the switch above.
        msg.what = 4;
        handler.sendMessageAtFrontOfQueue(msg);
    }
}
