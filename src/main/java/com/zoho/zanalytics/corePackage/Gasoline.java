package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The Fuel for the Engine
 */
class Gasoline {

    static Context context = null;
    static Activity activity = null;
    static String appName;
    static String apiToken;
    /**
     * -1 means "not loaded yet"; getAppMode uses it to trigger loadMetaData, so it must stay
     * outside the accepted 0..2.
     */
    static int appMode = -1;
    static int integrationType;

    static {
        // This stays -1 until loadMetaData runs. After that it is 1 for OAuth and 2 otherwise.
        integrationType = -1;
    }

    static void loadMetaData() throws EngineFailure {
        try {
            // metaData is null when the manifest declares no meta-data; the resulting exception is
            // caught below and rethrown as EngineFailure.
            ApplicationInfo ai = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            String app_name = ai.metaData.getString("com.zoho.zanalytics.appname");
            String api_token = ai.metaData.getString("com.zoho.zanalytics.apitoken");
            String app_mode = ai.metaData.getString("com.zoho.zanalytics.appmode");
            String integration = ai.metaData.getString("com.zoho.zanalytics.integration.oauth");
            // Any value other than exactly "OAuthIntegration", including a missing key, gives type
            // 2.
            if (integration != null && integration.equals("OAuthIntegration")) {
                integrationType = 1;
            } else {
                integrationType = 2;
            }
            // All three keys are required. Nothing is stored unless all are present, and the mode
            // is set first, so an out-of-range mode throws before the name and token change.
            if (app_name != null && api_token != null && app_mode != null) {
                setAppMode(Integer.parseInt(app_mode));
                setAppName(app_name);
                setApiToken(api_token);
            } else {
                throw new EngineFailure("Need to set Meta Data for Application");
            }
        } catch (NumberFormatException e) {
            throw new EngineFailure("Appmode should be given as specifed");
        } catch (Exception e) {
            throw new EngineFailure(e.getMessage());
        }

    }


    static void setContext(Context context) {
        Gasoline.context = context;
    }

    /**
     * Uitility  method to get {@link Context}
     *
     * @return App context
     */
    static Context getContext() {
        return context;
    }

    static void setActivity(Activity current) {
        activity = current;
    }

    /**
     * Uitility  method to get {@link Activity}
     *
     * @return foreground Activity
     */
    static Activity getActivity() {
        return activity;
    }


    /**
     * Utility method to get Application Name
     *
     * @return Application Name
     * @throws {@link EngineFailure}
     */
    static String getAppName() throws EngineFailure {
        // The lazy reload needs the context to be set already, otherwise it throws.
        if (appName == null) {
            loadMetaData();
        }
        return appName;
    }


    /**
     * Utility method to set Application Name
     *
     * @param appName Application Name
     */
    static void setAppName(String appName) {
        Gasoline.appName = appName;
    }

    /**
     * Utility method to set API Tocken
     *
     * @param token API tocken
     */
    static void setApiToken(String token) {
        Gasoline.apiToken = token;
    }

    static String getApiToken() throws EngineFailure {
        if (apiToken == null) {
            loadMetaData();
        }
        return apiToken;
    }


    /**
     * Utility method to set Application Mode, which must be 0, 1 or 2
     *
     * @param mode App Mode
     * @throws {@link EngineFailure}
     */
    static void setAppMode(int mode) throws EngineFailure {
        // Only 0, 1 and 2 are accepted. -1 stays reserved for the unloaded state.
        if (mode == 2 || mode == 1 || mode == 0) {
            appMode = mode;
        } else {
            throw new EngineFailure("Appmode should be given as specifed");
        }
    }

    static int getAppMode() throws EngineFailure {
        if (appMode == -1) {
            loadMetaData();
        }
        return appMode;
    }


    /**
     * Utility method to get Application version
     *
     * @return App version
     */
    static String getAppVersionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty string means the package lookup failed.
        return "";
    }

    /**
     * Utility method to get Application version code
     *
     * @return App version code
     */
    static String getAppVersionCode() {
        try {
            // versionCode is an int; prefixing "" turns 42 into "42". A null context is also
            // caught here and gives "".
            return "" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Utility method to get Android OS version
     *
     * @return Android OS version
     */
    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Utility method to get Device Name
     *
     * @return Device Name
     */
    static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // This avoids repeating the manufacturer. "ABC" with "ABC 10" gives "ABC 10", while "ABC"
        // with "X1" gives "ABC X1". The match is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }

    }

}
