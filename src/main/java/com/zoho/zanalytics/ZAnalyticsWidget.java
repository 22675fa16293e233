/*
 * A settings panel of three switches for sharing usage stats, crash reports and the user's email.
 * initView inflates the layout and seeds each switch from the user info returned by
 * UInfoProcessor, or from preferences when there is none. Its listeners call straight into
 * ZAnalytics. The email row is shown only when user info exists and crash or stats sharing is on.
 */
package com.zoho.zanalytics;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public class ZAnalyticsWidget extends RelativeLayout {

    private Switch shareStatsSwitch, shareCrashSwitch, shareEmailSwitch;
    private TextView shareEmailTitle, shareEmailDesc;
    private View includeEmailView;
    public int state = 0;

    public ZAnalyticsWidget(Context context) {
        super(context);
        initView();
    }

    public ZAnalyticsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZAnalyticsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Recolours the three title labels; these lookups rely on initView having inflated the layout,
     * which every constructor does.
     */
    public void setTitleTextColor(int color){
        ((TextView)findViewById(R.id.share_crash_title)).setTextColor(color);
        ((TextView)findViewById(R.id.share_stats_title)).setTextColor(color);
        ((TextView)findViewById(R.id.share_email_title)).setTextColor(color);
    }
    /**
     * Same as setTitleTextColor, but for the three description labels.
     */
    public void setHintTextColor(int color){
        ((TextView)findViewById(R.id.share_crash_desc)).setTextColor(color);
        ((TextView)findViewById(R.id.share_stats_desc)).setTextColor(color);
        ((TextView)findViewById(R.id.share_email_desc)).setTextColor(color);
    }
    /**
     * Applies one typeface to all six labels, titles and descriptions alike.
     */
    public void setTypeFace(Typeface typeFace){
        ((TextView) findViewById(R.id.share_crash_desc)).setTypeface(typeFace);
        ((TextView)findViewById(R.id.share_stats_desc)).setTypeface(typeFace);
        ((TextView)findViewById(R.id.share_email_desc)).setTypeface(typeFace);
        ((TextView) findViewById(R.id.share_crash_title)).setTypeface(typeFace);
        ((TextView)findViewById(R.id.share_email_title)).setTypeface(typeFace);
        ((TextView)findViewById(R.id.share_stats_title)).setTypeface(typeFace);
    }

    /**
     * Shared by all three constructors. Inflating with this as root attaches the layout directly,
     * so the lookups below search the inflated children.
     */
    private void initView(){
        View v = inflate(getContext(), R.layout.zanalytics_widget, this);

        shareStatsSwitch = (Switch) v.findViewById(R.id.share_stats_switch);
        shareCrashSwitch = (Switch) v.findViewById(R.id.share_crash_switch);
        shareEmailSwitch = (Switch) v.findViewById(R.id.share_email_switch);
        shareEmailTitle = (TextView) v.findViewById(R.id.share_email_title);
        shareEmailDesc = (TextView) v.findViewById(R.id.share_email_desc);
        includeEmailView = v.findViewById(R.id.include_email);

        // Held final so the listeners below read this same snapshot; it is not refreshed when the
        // switches change.
        final UInfo uInfo = UInfoProcessor.getUInfo();

        // With no user, the email row is hidden and stays hidden, because every listener checks
        // uInfo before touching it; the switches come from global preferences.
        if(uInfo == null){
            includeEmailView.setVisibility(View.GONE);
            shareStatsSwitch.setChecked(PrefWrapper.getBooleanPref("is_enabled"));
            shareCrashSwitch.setChecked(PrefWrapper.isSendCrashAloneByDefault());
        } else {
            // A non-empty id that is not an email address relabels the row as a user id; an empty
            // id keeps the email wording.
            if(!uInfo.getEmailId().isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(uInfo.getEmailId()).matches()) {
                shareEmailTitle.setText(getResources().getString(R.string.zanalytics_settings_user_id_title));
                shareEmailDesc.setText(getResources().getString(R.string.zanalytics_settings_user_id_desc));
            }

            String shareCrash = uInfo.getShareCrash();
            String autoTracking = uInfo.getDontSendStats();

            // Flags are stored as strings and compared to "true"; stats sharing is the inverse of
            // the dont-send flag. Example: shareCrash "false" with dontSend "false" still shows
            // the row, because stats are on.
            if(shareCrash.equals("true") || !autoTracking.equals("true")) {
                includeEmailView.setVisibility(View.VISIBLE);
                // Email sharing is on unless the user is marked anonymous.
                shareEmailSwitch.setChecked(!uInfo.getIsAnonymous().equals("true"));
            } else {
                includeEmailView.setVisibility(View.GONE);
            }

            shareStatsSwitch.setChecked(!autoTracking.equals("true"));
            shareCrashSwitch.setChecked(shareCrash.equals("true"));
        }

        // The setChecked calls above run before any listener is attached, so seeding the switches
        // triggers none of these ZAnalytics calls.
        shareCrashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ZAnalytics.enableCrashSendAlone();
                } else {
                    ZAnalytics.disableCrashSendAlone();
                }

                // Re-evaluates the email row from both switches, using the passed-in value for
                // this one.
                if(uInfo != null) {
                    if (shareStatsSwitch.isChecked() || isChecked) {
                        includeEmailView.setVisibility(View.VISIBLE);
                    } else {
                        includeEmailView.setVisibility(View.GONE);
                    }
                }
            }
        });

        shareStatsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Casting the application context to Application holds for a normal Android
                    // app.
                    ZAnalytics.enable((Application)getContext().getApplicationContext());
                } else {
                    ZAnalytics.disable((Application)getContext().getApplicationContext());
                }

                if(uInfo != null) {
                    if (shareCrashSwitch.isChecked() || isChecked) {
                        includeEmailView.setVisibility(View.VISIBLE);
                    } else {
                        includeEmailView.setVisibility(View.GONE);
                    }
                }
            }
        });

        shareEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // createUser is called on each toggle, and the sharing setting is applied
                    // through the object it returns.
                    ZAnalytics.createUser().enableEmailSharing();
                } else {
                    ZAnalytics.createUser().disableEmailSharing();
                }
            }
        });
    }
}
