/*
 * Exposes the SDK's public controls and routes them to shared engine state: switches and consents
 * write PrefWrapper settings, update the current UInfo through UInfoProcessor and DataWrapper, and
 * hand work to Singleton.instance as Android Messages. Each path that changes state checks
 * Singleton.instance first, and does nothing when it is null. The two consent dialogs share one
 * three-button builder, and each answer is stored in a preference before the app's callback runs.
 * User gathers an email and custom fields in its own UInfo, but its sharing switches and sign-out
 * act on whichever user UInfoProcessor holds as current.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;

import org.json.JSONObject;

/**
 * Public calls of the SDK: the user and the consents, the on/off switches of stats and crash
 * reports, the settings screen.
 */
public class ZAnalytics {

    /** The answer to a consent dialog. */
    public interface UserConsentInterface {
        void shareAnonymously();

        void dontSend();

        void includePersonalData();
    }

    /** Stats are recorded and sent (the "is_enabled" setting, on by default). */
    static boolean isEnabled() {
        // Without an engine this is false whatever the stored setting says.
        return Singleton.instance != null && PrefWrapper.getBooleanPref("is_enabled");
    }

    static boolean isTrackingDisabled() {
        return !isEnabled();
    }

    public static void enable(Application application) {
        setEnabled(application, true);
    }

    public static void disable(Application application) {
        setEnabled(application, false);
    }

    private static void setEnabled(Application application, boolean enabled) {
        if (Singleton.instance == null) {
            return;
        }
        // Read before the write below, so only a real change posts message 7 or 8; enabling twice
        // stores the setting and updates the user again but posts nothing.
        boolean changed = PrefWrapper.getBooleanPref("is_enabled") != enabled;
        PrefWrapper.putBooleanPref(enabled, "is_enabled");
        UInfo user = UInfoProcessor.getCurrentUser();
        if (user != null) {
            // The user record keeps the inverse flag, so enabling stores "false" under
            // dontSendStats.
            user.setDontSendStats(String.valueOf(!enabled));
            DataWrapper.saveUser(user);
        }
        Singleton.instance.setTracking(application, enabled);
        if (changed) {
            // 7 tells the server to stop tracking this device, 8 to start again
            post(enabled ? 8 : 7, null);
        }
    }

    /** Crash reports are sent even while stats are off. */
    static void enableCrashSendAlone() {
        setCrashSendAlone(true);
    }

    static void disableCrashSendAlone() {
        setCrashSendAlone(false);
    }

    private static void setCrashSendAlone(boolean send) {
        if (Singleton.instance == null) {
            return;
        }
        // Stored as a preference and mirrored onto the current user; with no current user only the
        // preference changes.
        PrefWrapper.putBooleanPref(send, "default_send_crash_alone");
        UInfo user = UInfoProcessor.getCurrentUser();
        if (user != null) {
            user.setShareCrash(String.valueOf(send));
            DataWrapper.saveUser(user);
        }
    }

    private static void post(int what, Object obj) {
        // Requires Singleton.instance to be set; every caller in this class checks it first.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        Singleton.instance.postMessage(msg);
    }

    public static User createUser() {
        // A fresh User with an empty UInfo; two calls share nothing.
        return new User();
    }

    /** The user of the app, under the name the app calls (see User.a). */
    public static User a() {
        // Same as createUser, so settings made on one returned User are not seen by the next
        // call's.
        return new User();
    }

    public static void openSettings(Activity activity) {
        openSettings(activity, 0);
    }

    public static void openSettings(Activity activity, int theme) {
        // Theme 0 leaves the screen on its own theme; any other value is applied by
        // ZAnalyticsSettingsActivity before its content is built.
        activity.startActivity(new Intent(activity, ZAnalyticsSettingsActivity.class).putExtra("theme", theme));
    }

    /**
     * Asks once whether crash reports may be sent: with the user's email, anonymously, or not at
     * all. The answer is kept and handed to the callback, if any.
     */
    public static void showCrashConsent(Activity activity, int theme, final UserConsentInterface callback) {
        // When skipped here, the callback is never called.
        if (Singleton.instance == null || PrefWrapper.isCrashConsentAskSuppressed()) {
            return;
        }
        dialog(activity, theme, "Send crash reports?",
                "Crash reports help us fix problems. They can include your email, or be sent anonymously.",
                new UserConsentInterface() {
                    @Override
                    public void shareAnonymously() {
                        enableCrashSendAlone();
                        // createUser() only gives a throwaway User; disableEmailSharing changes
                        // the current user from UInfoProcessor, not that User's own info.
                        createUser().disableEmailSharing();
                        // Settings change first, then the answer is stored, then the app hears it.
                        answered(callback).shareAnonymously();
                    }

                    @Override
                    public void dontSend() {
                        disableCrashSendAlone();
                        answered(callback).dontSend();
                    }

                    @Override
                    public void includePersonalData() {
                        enableCrashSendAlone();
                        createUser().enableEmailSharing();
                        answered(callback).includePersonalData();
                    }
                });
    }

    private static UserConsentInterface answered(UserConsentInterface callback) {
        // Storing here means each of the three answers stores dont_ask_crash_consent before the
        // app's callback runs.
        PrefWrapper.putBooleanPref(true, "dont_ask_crash_consent");
        // A null callback becomes an object whose methods do nothing, so the handlers can call the
        // result without checking.
        return callback != null ? callback : new UserConsentInterface() {
            public void shareAnonymously() {
            }

            public void dontSend() {
            }

            public void includePersonalData() {
            }
        };
    }

    private static void dialog(Activity activity, int theme, String title, String message, final UserConsentInterface answer) {
        // The one-argument builder takes the activity's theme; a nonzero theme is passed as the
        // dialog's own style.
        AlertDialog.Builder builder = theme == 0 ? new AlertDialog.Builder(activity) : new AlertDialog.Builder(activity, theme);
        // Not cancelable, so back or a tap outside cannot dismiss it: the dialog closes only
        // through a button, and every way out reaches a consent method.
        builder.setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("Include my email", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        answer.includePersonalData();
                    }
                })
                .setNeutralButton("Anonymously", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        answer.shareAnonymously();
                    }
                })
                .setNegativeButton("Don't send", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        answer.dontSend();
                    }
                })
                .show();
    }

    /**
     * A user of the app, identified by email: registered (as the current user) when a consent is
     * asked for it.
     */
    public static class User {

        /**
         * Each User owns a new UInfo, which reaches the engine only when register posts it.
         */
        private final UInfo info = new UInfo();

        public User setUserEmail(String email) {
            info.setEmailId(email);
            return this;
        }

        public User setUserId(String userId) {
            // The id goes into the email field, so a user given by id is registered and keyed for
            // consent exactly like one given by email.
            return setUserEmail(userId);
        }

        public User setCustomFields(String field1, String field2, String field3) {
            try {
                // JSONObject.put with a null value drops the key, so a null field is left out; on
                // a JSON failure the metadata keeps its earlier value and the builder is still
                // returned.
                info.setMetadata(new JSONObject().put("customfield1", field1).put("customfield2", field2)
                        .put("customfield3", field3).toString());
            } catch (Exception ignored) {
            }
            return this;
        }

        private void register() {
            // Without an email nothing is posted, and the sharing calls below keep acting on
            // whatever user is already current.
            if (Singleton.instance == null || info.getEmailId().isEmpty()) {
                return;
            }
            info.setCurrent(true);
            // A snapshot of the global switches when registered: with stats disabled this stores
            // "true", and shareCrash copies the crash-alone default.
            info.setDontSendStats(String.valueOf(!isEnabled()));
            info.setShareCrash(String.valueOf(PrefWrapper.isSendCrashAloneByDefault()));
            // Message 2 carries this UInfo to the engine as its obj.
            post(2, info);
        }

        /** Asks once per user whether stats may be sent with the email, anonymously, or not at all. */
        public void showPermissionDialog(final Activity activity, int theme, final UserConsentInterface callback) {
            // Runs even when the dialog is then skipped, so each call posts the user again.
            register();
            // The asked flag is kept per email in the JProxyHandsetId preferences, the file that
            // also holds the device id, so a new email is asked again.
            if (Singleton.instance == null || PrefWrapper.loadBoolean(activity, "consent_" + info.getEmailId(), "JProxyHandsetId")) {
                return;
            }
            dialog(activity, theme, "Help us improve the app",
                    "May we send usage statistics? They can include your email, or be sent anonymously.",
                    new UserConsentInterface() {
                        @Override
                        public void shareAnonymously() {
                            // Each answer marks the email as asked first, before the switches and
                            // the callback run.
                            asked(activity);
                            // Goes through setEnabled, which posts 7 or 8 only if the stored
                            // setting flips.
                            enable(activity.getApplication());
                            disableEmailSharing();
                            if (callback != null) callback.shareAnonymously();
                        }

                        @Override
                        public void dontSend() {
                            asked(activity);
                            disable(activity.getApplication());
                            if (callback != null) callback.dontSend();
                        }

                        @Override
                        public void includePersonalData() {
                            asked(activity);
                            enable(activity.getApplication());
                            enableEmailSharing();
                            if (callback != null) callback.includePersonalData();
                        }
                    });
        }

        private void asked(Activity activity) {
            PrefWrapper.saveBoolean(activity, "consent_" + info.getEmailId(), true, "JProxyHandsetId");
        }

        public void showCrashConsent(Activity activity, int theme, UserConsentInterface callback) {
            // Registers this user, then shows the same class-wide crash dialog, which is skipped
            // as the static call is.
            register();
            ZAnalytics.showCrashConsent(activity, theme, callback);
        }

        public void enableEmailSharing() {
            setAnonymous("false");
        }

        public void disableEmailSharing() {
            setAnonymous("true");
        }

        private void setAnonymous(String anonymous) {
            // Acts on the current user held by UInfoProcessor, not on this User's info; with no
            // current user the call has no effect.
            UInfo user = UInfoProcessor.getCurrentUser();
            if (user != null) {
                user.setAnonymous(anonymous);
                DataWrapper.saveUser(user);
            }
        }

        /** Signs the current user out of the SDK: forgotten here and on the server. */
        public void a() {
            // Read before the fields are cleared, so the user is still at hand to send with
            // message 3.
            UInfo user = UInfoProcessor.getCurrentUser();
            if (Singleton.instance == null || user == null) {
                return;
            }
            // Local state is cleared first; telling the server is left to the engine through
            // message 3.
            UInfoProcessor.currentUser = null;
            UInfoProcessor.currentUserSet = false;
            UInfoProcessor.users.remove(user);
            post(3, user);
        }
    }
}
