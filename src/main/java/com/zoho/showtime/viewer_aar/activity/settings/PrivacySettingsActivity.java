/*
 * Shows a privacy screen built around a ZAnalyticsWidget with usage, crash and email sharing
 * switches, plus a row that opens PrivacyPolicyActivity. init looks up the widget first and then
 * styles it in order: layout transition, typeface, theme colours, switch tint, and finally row
 * backgrounds, padding, margins and click handlers. The click handlers make a tap anywhere on a
 * row toggle that row's switch.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.zanalytics.ZAnalyticsWidget;

public class PrivacySettingsActivity extends BaseActivity {

    private ZAnalyticsWidget zAnalyticsWidget;
    private Typeface typeface;
    private TypedValue headerTypedValue;
    private TypedValue grayTypedValue;
    /**
     * Reacts only to the privacy policy row, opening PrivacyPolicyActivity on top of this screen.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.privacy_policy_layout) {
                Intent intent = new Intent(PrivacySettingsActivity.this,
                        PrivacyPolicyActivity.class);
                startActivity(intent);
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_settings_layout);
        initViews();
        // The up arrow is enabled only when the activity has an action bar.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        init();
        View privacyPolicyLayout = findViewById(R.id.privacy_policy_layout);
        privacyPolicyLayout.setOnClickListener(clickListener);
    }


    private void init() {
        // The widget field must be assigned first, because every later init step reads it.
        zAnalyticsWidget = findViewById(R.id.zanalytics_widget);
        zAnalyticsWidget.setLayoutTransition(new LayoutTransition());
        initTypeface();
        initColors();
        initSwitches();
        addSeparators();
    }

    private void initSwitches() {

        Switch mUsageReportSwitch = zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id
                .share_stats_switch);
        Switch mCrashReportSwitch = zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id
                .share_crash_switch);
        Switch mIncludeEmailSwitch = zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id
                .share_email_switch);

        // setThumbTintList is only called on API 23 (M) and above; on older versions the switches
        // keep the widget's own thumb colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ColorStateList colorStates = ColorStateList.valueOf(getResources().getColor(R.color
                    .vm_orange));
            mUsageReportSwitch.setThumbTintList(colorStates);
            mCrashReportSwitch.setThumbTintList(colorStates);
            mIncludeEmailSwitch.setThumbTintList(colorStates);
        }
    }


    private void initColors() {
        headerTypedValue = new TypedValue();
        grayTypedValue = new TypedValue();

        // Passing true resolves references, so data holds the final colour value of vm_header and
        // vm_gray in the current theme, and the widget's title and hint colours match the active
        // theme.
        getTheme().resolveAttribute(R.attr.vm_header, headerTypedValue, true);
        getTheme().resolveAttribute(R.attr.vm_gray, grayTypedValue, true);

        zAnalyticsWidget.setTitleTextColor(headerTypedValue.data);
        zAnalyticsWidget.setHintTextColor(grayTypedValue.data);
    }

    private void addSeparators() {
        final ViewGroup usageReport = zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.usage_report);
        final ViewGroup crashReport = zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.crash_report);
        final ViewGroup includeEmailLayout = zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.include_email);

        usageReport.setBackgroundResource(R.drawable.selectable_background_view_presentation);
        crashReport.setBackgroundResource(R.drawable.selectable_background_view_presentation);
        includeEmailLayout.setBackgroundResource(R.drawable.selectable_background_view_presentation);

        // The same 15 dp value, converted to pixels, is used as padding on all four sides of each
        // of the three rows.
        int pixels = ViewMoteUtil.INSTANCE.getPixelValFromDp(this, 15.0F);
        usageReport.setPadding(pixels, pixels, pixels, pixels);
        crashReport.setPadding(pixels, pixels, pixels, pixels);
        includeEmailLayout.setPadding(pixels, pixels, pixels, pixels);

        // The casts assume the rows' parent gives them MarginLayoutParams. Only the crash and
        // email rows have their margins cleared; the usage row keeps its margins.
        ViewGroup.MarginLayoutParams crashLayoutParams = (ViewGroup.MarginLayoutParams)
                crashReport.getLayoutParams();
        ViewGroup.MarginLayoutParams emailLayoutParams = (ViewGroup.MarginLayoutParams)
                includeEmailLayout.getLayoutParams();

        crashLayoutParams.setMargins(0, 0, 0, 0);
        emailLayoutParams.setMargins(0, 0, 0, 0);

        // One listener serves all three rows. It compares the clicked view's id with each row's id
        // and toggles the matching switch, which is looked up again on each click.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == usageReport.getId()) {
                    ((Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_stats_switch)).toggle();

                } else if (view.getId() == crashReport.getId()) {
                    ((Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_crash_switch)).toggle();

                } else if (view.getId() == includeEmailLayout.getId()) {
                    ((Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_email_switch)).toggle();
                }
            }
        };

        usageReport.setOnClickListener(listener);
        crashReport.setOnClickListener(listener);
        includeEmailLayout.setOnClickListener(listener);

    }

    /**
     * Keeps the typeface from ViewMoteUtil in a field and passes it to the widget; it must run
     * after the widget field is set.
     */
    public void initTypeface() {
        typeface = ViewMoteUtil.INSTANCE.getTypeFace(this);
        zAnalyticsWidget.setTypeFace(typeface);
    }
}
