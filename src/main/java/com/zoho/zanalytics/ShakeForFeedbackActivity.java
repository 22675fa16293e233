/*
 * Shows a stored screenshot for the user to mark up, collects feedback text, and posts both to the
 * feedback endpoint. onCreate binds the layout, hands the screenshot to the TouchView and wires
 * undo and redo. sendFeedback checks the text and the connection, renders the marked screenshot,
 * posts it on a new thread, then closes the screen without waiting. The binding field is cast back
 * to ShakeBinding in sendFeedback and retry, so both need onCreate to have run first.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The feedback screen opened from the shake dialog: the screenshot to scribble on, then the
 * feedback text; both are sent (the screenshot as the attachment).
 */
public class ShakeForFeedbackActivity extends Activity {

    /**
     * Holds the ShakeBinding set in onCreate; sendFeedback and retry cast it back to reach the
     * input and the TouchView.
     */
    ViewDataBinding binding;
    private final DefaultFeedbackModel model = new DefaultFeedbackModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ShakeBinding shake = DataBindingUtil.setContentView(this, R.layout.shake_for_feedback_activity);
        binding = shake;
        shake.setModel(model);
        // The screenshot is read from preferences under the keys shown, and whatever the loader
        // returns, null included, goes to the view, which skips drawing a null screenshot.
        shake.touchView.setScreenshot(PrefWrapper.loadBitmap(this, "bitmap", "sff"));
        shake.undoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shake.touchView.undo();
            }
        });
        shake.redoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shake.touchView.redo();
            }
        });
    }

    /**
     * Sends with neither user id nor email, so the URL is built with a null user id and no "mam"
     * header is added.
     */
    void sendFeedback() {
        sendFeedback(null, null);
    }

    /** Sends the text and the marked screenshot, under the user id or the email when given. */
    void sendFeedback(final String userId, final String email) {
        final ShakeBinding shake = (ShakeBinding) binding;
        // Trimmed, so input made only of spaces counts as empty and shows the toast instead of
        // sending.
        final String report = shake.feedbackInput.getText().toString().trim();
        if (report.isEmpty()) {
            Toast.makeText(this, "Enter few lines about your feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.isNetworkConnected()) {
            Toast.makeText(this, "Uh oh\u2026 Looks like your internet connection is lost.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rendered here on the UI thread, before the thread starts and before finish, so the
        // strokes as they are at this moment go with the feedback.
        final Bitmap screenshot = shake.touchView.getBitmap();
        final String screen = getIntent().getStringExtra("from_activity");
        new Thread() {
            @Override
            public void run() {
                try {
                    JSONObject feedInfo = new JSONObject();
                    feedInfo.put("screenname", screen == null ? "" : screen);
                    feedInfo.put("happendat", Utils.getCurrentTimeMillis());
                    feedInfo.put("sessionstarttime", BasicInfo.getSessionStartTime());
                    feedInfo.put("source", 1);
                    feedInfo.put("type", 0);
                    feedInfo.put("report", report);
                    JSONObject json = new JSONObject();
                    json.put("deviceinfo", BasicInfo.getDeviceInfoJson());
                    json.put("feedinfo", feedInfo);
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("zak", Singleton.engine.getAppKey());
                    // Without a registered device id the guest URL is used, and the device serial
                    // goes in a "uuid" header instead.
                    String deviceId = DInfoProcessor.currentInfo == null ? null : DInfoProcessor.currentInfo.getDeviceId();
                    String url;
                    if (deviceId != null) {
                        url = ApiBuilder.getFeedbackUrl(deviceId, userId);
                    } else {
                        url = ApiBuilder.getGuestFeedbackUrl();
                        headers.put("uuid", Utils.getDeviceSerial());
                    }
                    if (email != null) {
                        headers.put("mam", email);
                    }
                    // The whole device-and-feed JSON travels URL-encoded in the query string,
                    // while the request body carries only the screenshot.
                    url += "&feedinfo=" + URLEncoder.encode(json.toString(), "utf-8");
                    Singleton.engine.networkStack.sendRequest(url, "POST", new ImageRequest(screenshot), headers, Singleton.engine.userAgent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
        // Shown, and the screen closed, right away, without waiting for the thread's result.
        Toast.makeText(this, "Sending feedback", Toast.LENGTH_SHORT).show();
        finish();
    }

    /** Takes the marked screenshot along to the feedback text. */
    void attach() {
        model.onFeedbackFaceClick(null);
    }

    /** Starts the marking over. */
    void retry() {
        ((ShakeBinding) binding).touchView.clear();
    }

    void cancel() {
        finish();
    }

    void dismissDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this with none open does
        // nothing.
        if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
            ShakeForFeedbackEngine.dialog.dismiss();
        }
    }
}
