/*
 * Checks the analytics server for a newer app version and shows an update dialog for it. check
 * runs off the UI thread, posts the device info and keeps a qualifying update in pending.
 * showPending then runs on the UI thread, hands pending to show once and clears it. show fills the
 * version_alert layout and wires three buttons: open the store, just dismiss, or remember that
 * this version code is ignored. A forced update hides the last two buttons and cannot be
 * cancelled.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.zoho.zanalytics.databinding.VersionAlertBinding;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The app update alert: the server tells the latest version; when it is newer than this one the
 * alert (version_alert, styled by AppUpdateAlertUI) offers update, remind later (next start) and
 * ignore (this version).
 */
class AppUpdateAlert {

    /**
     * Shared by every dialog that show builds; its isDismissible decides whether back or an
     * outside tap can close a non-forced alert.
     */
    static AppUpdateAlertUI alertUI = new AppUpdateAlertUI();

    /** On the worker: asks the server and shows the alert on the foreground activity. */
    static void check() throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("zak", Singleton.instance.getAppKey());
        headers.put("uuid", Utils.getDeviceSerial());
        // The request carries the app key and device serial as headers and the device info JSON as
        // its body; a null response ends the check quietly.
        String res = Singleton.instance.networkStack.sendRequest(ApiBuilder.updateInfoUrl(), "POST",
                new JSONRequest(BasicInfo.getDeviceInfoJson().toString()), headers, Singleton.instance.userAgent);
        if (res == null) {
            return;
        }
        final JSONObject update = new JSONObject(res).optJSONObject("update");
        // Example: engine key "40" with server versioncode 42 passes unless update_ignored_42 was
        // saved by the ignore button. A missing versioncode reads as 0 and is skipped against any
        // non-negative engine key.
        if (update == null || update.optInt("versioncode") <= Integer.parseInt(Utils.getEngineKey())
                || PrefWrapper.loadBoolean(Utils.getContext(), "update_ignored_" + update.optInt("versioncode"), "JProxyHandsetId")) {
            return;
        }
        // Stored before posting, so when no activity is in front the update waits for a later
        // showPending call.
        pending = update;
        final Activity activity = Utils.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPending(activity);
                }
            });
        }
    }

    /** An update found while no activity was in front, shown by the next one. */
    static JSONObject pending;

    /**
     * Synchronized, and clears pending after showing it, so an update that was found is shown at
     * most once.
     */
    static synchronized void showPending(Activity activity) {
        if (pending != null) {
            show(activity, pending);
            pending = null;
        }
    }

    static AlertDialog show(final Activity activity, final JSONObject update) {
        VersionAlertBinding binding = VersionAlertBinding.inflate(LayoutInflater.from(activity));
        binding.setAppUpdateAlertUi(alertUI);
        binding.executePendingBindings();
        binding.dateText.setText(update.optString("title", "New version available"));
        binding.sizeText.setText(update.optString("version"));
        binding.updateText.setText(update.optString("message"));
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot())
                .setCancelable(alertUI.isDismissible()).create();
        // descriptionText, versionText, titleText hold the update, remind later and ignore labels
        binding.descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // optString gives "" for a missing storeurl, and that case falls back to the Play
                // Store.
                String store = update.optString("storeurl");
                if (store.isEmpty()) {
                    ZRateUs.openPlayStore(activity);
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
                }
            }
        });
        binding.versionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remind later only dismisses and stores nothing, so a later check offers the same
                // version again.
                dialog.dismiss();
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is keyed by version code, so only this version is skipped; a higher
                // version code is offered again.
                PrefWrapper.saveBoolean(activity, "update_ignored_" + update.optInt("versioncode"), true, "JProxyHandsetId");
                dialog.dismiss();
            }
        });
        // This runs after the builder's cancelable setting, so force overrides isDismissible.
        if (update.optBoolean("force")) {
            binding.versionText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }
        dialog.show();
        return dialog;
    }
}
