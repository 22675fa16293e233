package com.zoho.zanalytics;

import android.graphics.drawable.Drawable;

/**
 * Exposable Methods for Customising App Update alert ui
 */
public class AppUpdateAlertUI {
    /**
     * @return white color code
     */
    public int getWhiteColor() {
        // Every getter here resolves resources through the context of Singleton.engine. Call them
        // only once the engine is installed and has a context.
        return Singleton.engine.getContext().getResources().getColor(R.color.janalytics_wite);
    }

    /**
     * @return black color code
     */
    public int getBlackColor() {
        return Singleton.engine.getContext().getResources().getColor(R.color.janalytics_black);
    }

    /**
     * @return 70% black color code
     */
    public int getBlack70Color() {
        return Singleton.engine.getContext().getResources().getColor(R.color.janalytics_70_black);
    }

    /**
     * Override this method to provide icon in app update alert activity
     *
     * @return drawable of the icon
     */
    public Drawable getAlertIcon() {
        return Singleton.engine.getContext().getResources().getDrawable(R.drawable.ic_version_alert);
    }

    /**
     * Override this method to provide theme color in app update alert activity
     *
     * @return color for the theme
     */
    public int getThemeColor() {
        return Singleton.engine.getContext().getResources().getColor(R.color.janalytics_version_alert_theme);
    }

    /**
     * Override this method to provide a color for text in app update alert activity
     *
     * @return color for the text
     */
    public int getLightTextColor() {
        // By default this uses the same color resource as getWhiteColor. Overriding one does not
        // change the other.
        return Singleton.engine.getContext().getResources().getColor(R.color.janalytics_wite);
    }

    /**
     * Override to provide label for update tab in app update alert activity
     *
     * @return update label text
     */
    public String getUpdateLabel() {
        // The labels are plain literals, not string resources, so they stay in English unless a
        // subclass overrides them.
        return "Update";
    }

    /**
     * Override to provide label for ignore tab in app update alert activity
     *
     * @return ignore label text
     */
    public String getIgnoreLabel() {
        return "Ignore";
    }

    /**
     * Override to provide label for remind later tab in app update alert activity
     *
     * @return remind later label text
     */
    public String getRemindLaterLabel() {
        return "Remind me later";
    }

    /**
     * Override to set the app update alert is dismissble or not
     *
     * @return true if dismissible else false
     */
    public boolean isDismissible() {
        // The default is true. Override it to return false if the alert must not be dismissible.
        return true;
    }
}
