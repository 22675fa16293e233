/*
 * Shows the privacy switches layout with the theme passed by openSettings.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.os.Bundle;

/**
 * The privacy settings screen of ZAnalytics.openSettings: the switches of ZAnalyticsWidget.
 */
public class ZAnalyticsSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and setContentView so the inflated switches use
        // it; 0 keeps the manifest theme.
        int theme = getIntent().getIntExtra("theme", 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle("Privacy");
        setContentView(R.layout.activity_zanalytics_settings);
    }
}
