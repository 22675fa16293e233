/*
 * Backs the shake prompt: its handlers open a text feedback dialog, capture a screenshot, disable
 * shake detection or dismiss the prompt. The handlers work on the single dialog stored in
 * ShakeForFeedbackEngine. The feedback dialog keeps Send disabled until the text is non-blank. It
 * then passes the text, the source and, optionally, the user's name and email to a background
 * SendThread. SendThread builds a JSON report, picks the endpoint from the known device id and
 * user name, and posts it through the engine's network stack.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class ShakeDialogModel {

    /**
     * Source value recorded in the sent report. ShakeForFeedback.showFeedback sets it; otherwise
     * it stays 0.
     */
    int source = 0;

    //colors
    public Drawable getWhiteDrawable(){
        // getDrawable on a color resource yields a ColorDrawable of that color.
        return Utils.getSecondaryContext().getResources().getDrawable(R.color.janalytics_wite);
    }


    public int getBlackColor(){
        return Utils.getSecondaryContext().getResources().getColor(R.color.janalytics_black);
    }

    public int getGreenColor(){
        return Utils.getSecondaryContext().getResources().getColor(R.color.janalytics_green);
    }

    public int getGreyColor(){
        return Utils.getSecondaryContext().getResources().getColor(R.color.janalytics_grey);
    }

    //to show feedback dialog
    public void showFeedbackDialog(View view){

        // The shared field may hold the shake prompt. It is dismissed so that only the feedback
        // dialog stays on screen.
        if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
            ShakeForFeedbackEngine.dialog.dismiss();
        }
        final View dialogView = LayoutInflater.from(Utils.getSecondaryContext())
                .inflate(R.layout.janalytics_feedback_dialog, null);
        // A value of -1 means no custom theme or text color was configured.
        if (ShakeForFeedbackEngine.dialogTheme != -1) {
            ShakeForFeedbackEngine.dialogBuilder = new AlertDialog.Builder(Utils.getSecondaryActivity(), ShakeForFeedbackEngine.dialogTheme);
        } else {
            ShakeForFeedbackEngine.dialogBuilder = new AlertDialog.Builder(Utils.getSecondaryActivity());
        }
        final EditText feedbackInput = (EditText) dialogView.findViewById(R.id.et_janalytics_feedback);
        if (ShakeForFeedbackEngine.feedbackTextColor != -1) {
            feedbackInput.setTextColor(ShakeForFeedbackEngine.feedbackTextColor);
        }
        final View mailDetailView = dialogView.findViewById(R.id.mail_detail);
        final TextView emailView = (TextView) dialogView.findViewById(R.id.email);
        final Switch anonymousSwitch = (Switch) dialogView.findViewById(R.id.anoyn_switch);
        final UInfo userInfo = BasicInfo.getUserInfo();
        // The email row is shown, with the switch turned on, only for a non-empty email that
        // matches the platform's email pattern. Otherwise the row keeps the layout's default
        // visibility.
        if (userInfo != null && userInfo.getEmail() != null && !userInfo.getEmail().equals("")) {
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(userInfo.getEmail()).matches()) {
                mailDetailView.setVisibility(View.VISIBLE);
                emailView.setText(userInfo.getEmail());
                anonymousSwitch.setChecked(true);
            }
        }

        ShakeForFeedbackEngine.dialogBuilder.setView(dialogView);

        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Send is enabled only while the text contains a character other than whitespace.
                // For example, three spaces keep it disabled.
                if (ShakeForFeedbackEngine.dialog != null) {
                    if (charSequence != null && !charSequence.toString().trim().equals("")) {
                        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    } else {
                        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A null handler here, replaced after show, stops the button from closing the dialog on
        // its own. A failed check below therefore leaves the dialog open.
        ShakeForFeedbackEngine.dialogBuilder.setPositiveButton("Send", null);
        ShakeForFeedbackEngine.dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ShakeForFeedbackEngine.dialog.dismiss();
            }
        });
        ShakeForFeedbackEngine.dialog = ShakeForFeedbackEngine.dialogBuilder.create();
        // Keeps the soft keyboard open while the dialog is shown.
        ShakeForFeedbackEngine.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ShakeForFeedbackEngine.dialog.show();

        // getButton returns the button only after show, so both the disabling and the click
        // override must come after show.
        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: connection first, then non-blank text. Each failure
                // shows a toast and leaves the dialog open.
                if (Utils.isNetworkConnected()) {
                    if (feedbackInput.getText() != null && !feedbackInput.getText().toString().trim().equals("")) {
                        Toast.makeText(Utils.getSecondaryActivity(), "Sending feedback", Toast.LENGTH_SHORT).show();
                        try {
                            String feedbackString = feedbackInput.getText().toString();
                            if (feedbackString != null && !feedbackString.trim().isEmpty()) {
                                SendThread sendThread = new SendThread(feedbackString, Utils.getSecondaryActivity());

                                sendThread.setSource(source);

                                // When the switch is on, the user's name and email are attached if
                                // they are non-empty. When it is off, the report is sent without
                                // them.
                                if (anonymousSwitch.isChecked()) {
                                    if (userInfo != null && userInfo.getUserName() != null && !userInfo.getUserName().equals("")) {
                                        sendThread.setUserName(userInfo.getUserName());
                                    }
                                    if (userInfo != null && userInfo.getEmail() != null && !userInfo.getEmail().equals("")) {
                                        sendThread.setEmail(userInfo.getEmail());
                                    }
                                }

                                // The request runs on the new thread, so the dialog closes without
                                // waiting for the result.
                                sendThread.start();

                                ((InputMethodManager) Utils.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ShakeForFeedbackEngine.dialog.getWindow().getDecorView().getWindowToken(), 0);
                                ShakeForFeedbackEngine.dialog.dismiss();
                            } else {
                                ((InputMethodManager) Utils.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ShakeForFeedbackEngine.dialog.getWindow().getDecorView().getWindowToken(), 0);
                                ShakeForFeedbackEngine.dialog.dismiss();
                            }
                        } catch (Exception e) {
                            // An error while preparing the send is logged, and the dialog stays
                            // open if the error came before dismiss.
                            Utils.logError(e.getMessage());
                        }

                    } else {
                        Toast.makeText(Utils.getSecondaryContext(), "Enter few lines about your feedback", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Utils.getSecondaryContext(), "Uh oh\u2026 Looks like your internet connection is lost.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //to capture screenshot for feedback
    public void captureScreenshot(View view){
        try {
            if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
                ShakeForFeedbackEngine.dialog.dismiss();
            }
            // The drawing cache is captured, and createBitmap copies it so the bitmap outlives the
            // cache freed when caching is turned off.
            View v1 = Utils.getSecondaryActivity().getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            // The bitmap is saved under key bitmap in sff. The started activity receives the
            // capturing activity's canonical class name as from_activity.
            PrefWrapper.saveBitmap(bitmap, Utils.getSecondaryActivity(), "bitmap", "sff");
            Intent intent = new Intent(Utils.getSecondaryActivity(), ShakeForFeedbackActivity.class);
            intent.putExtra("from_activity", Utils.getSecondaryActivity().getClass().getCanonicalName());
            Utils.getSecondaryActivity().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //to disable the shake gesture
    public void onDisableClick(View view){
        // Acts only while the prompt is showing: it disables shake detection, notifies any
        // configured disable listener, then closes the dialog.
        if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
            ShakeForFeedback.disable();
            ShakeForFeedbackOnDisableListener listener = ConfigLoaders.getDisableListener();
            if (listener != null) {
                listener.onDisable();
            }
            ShakeForFeedbackEngine.dialog.dismiss();
        }
    }

    //to dismiss the shake dialog
    public void onDismissClick(View view){
        if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
            ShakeForFeedbackEngine.dialog.dismiss();
        }
    }

    /**
     * Sends one feedback report off the UI thread. Its fields must be set before start, because
     * run reads them.
     */
    private class SendThread extends Thread {
        String email;
        String userName;
        int source = 0;
        String report;
        Activity activity;

        SendThread(String report, Activity activity) {
            this.report = report;
            this.activity = activity;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        @Override
        public void run() {
            try {
                JSONObject requestJSon = new JSONObject();
                requestJSon.put("deviceinfo", BasicInfo.getDeviceInfoJson());
                JSONObject feedInfoJson = new JSONObject();
                // The screen name is the activity's canonical class name, or an empty string when
                // there is no activity.
                feedInfoJson.put("screenname", activity != null ? activity.getClass().getCanonicalName() : "");
                feedInfoJson.put("happendat", Utils.getCurrentTimeMillis());
                feedInfoJson.put("sessionstarttime", BasicInfo.getSessionStartTime());
                feedInfoJson.put("source", source);
                feedInfoJson.put("type", 1);
                // The report is trimmed. A blank report is stored as an empty string, and a null
                // one is left out.
                if (report != null) {
                    String trimmedReport = report.trim();
                    if (!trimmedReport.isEmpty()) {
                        feedInfoJson.put("report", trimmedReport);
                    } else {
                        feedInfoJson.put("report", "");
                    }
                }

                requestJSon.put("feedinfo", feedInfoJson);

                HashMap<String,String>params=new HashMap<>();
                params.put("zak", Singleton.engine.getAppKey());

                String url = null;
                // With both a device id and a user name, the name goes into the URL and no email
                // is sent. With only a device id, the email goes in the mam parameter. Without a
                // device id, the guest URL is used, with the device serial as uuid plus the email
                // if present.
                DInfo dInfoProcessor = DInfoProcessor.currentInfo;
                if (dInfoProcessor.getDeviceId() != null && userName != null) {
                    url = ApiBuilder.getFeedbackUrl(dInfoProcessor.getDeviceId(), userName);
                } else {
                    if (dInfoProcessor.getDeviceId() != null) {
                        url = ApiBuilder.getFeedbackUrl(dInfoProcessor.getDeviceId(), null);
                        if (email!=null) {
                            params.put("mam", email);
                        }
                    } else {
                        url = ApiBuilder.getGuestFeedbackUrl();
                        params.put("uuid", Utils.getDeviceSerial());
                        if (email!=null)
                            params.put("mam", email);
                    }
                }

                // The whole request JSON is URL-encoded as UTF-8 and appended as the feedinfo
                // query parameter. The app key and any email or uuid go as separate params.
                url += "&feedinfo=" + URLEncoder.encode(requestJSon.toString(), "utf-8");
                JSONRequest jsonRequest = new JSONRequest("");
                Singleton.engine.networkStack.sendRequest(url, "POST", jsonRequest, params, Singleton.engine.userAgent);
            } catch (Exception e) {
                // Any failure is printed and the report is not retried.
                e.printStackTrace();
            }
        }
    }
}
