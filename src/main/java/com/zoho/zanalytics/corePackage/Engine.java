package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Core Engine performs the initialization and management of Framework
 */
public abstract class Engine {

    private Strokes lifecycleDispatcher = new Strokes();

    //region Package:Initialization Methods

    /**
     * Initializes the environment: stores the context, loads the meta data
     * and registers the lifecycle listener.
     *
     * @param application Application instance
     * @param listener    lifecycle listener for the framework module
     * @throws Exception
     */
    protected void initialize(Application application, Valves listener) throws Exception {
        // The context has to be set first, because loadMetaData reads the package manager through
        // Gasoline.getContext().
        Gasoline.setContext(application);
        // The flag is set before the metadata load, so it stays true even when loadMetaData throws
        // and the listener never gets registered.
        AppFlags.initialized = true;
        Gasoline.loadMetaData();
        // This is reached only when the metadata loaded without an exception, so a failed load
        // registers no lifecycle callbacks.
        lifecycleDispatcher.start(application, listener);
    }


    /**
     * Utility method to get API Tocken
     *
     * @return API tocken
     * @throws {@link EngineFailure}
     */
    public String getApiToken() throws Exception {
        // When the token is still null, this reloads the metadata and can throw EngineFailure.
        return Gasoline.getApiToken();
    }

    /**
     * Utility method to get Application Name
     *
     * @return Application Name
     * @throws {@link EngineFailure}
     */
    public String getAppName() throws Exception {
        return Gasoline.getAppName();
    }

    /**
     * Utility method to get Application Mode
     *
     * @return Applicaation Mode
     * @throws {@link EngineFailure}
     */
    public int getAppMode() throws Exception {
        // Returns 0, 1 or 2 once the metadata has loaded; a failed load throws instead.
        return Gasoline.getAppMode();
    }



    /**
     * Utility method to get Android {@link android.content.Context}
     *
     * @return App context
     */
    public Context getContext() {
        return Gasoline.getContext();
    }

    /**
     * Utility method to get Android {@link Activity}
     *
     * @return App foreground Activity
     */
    public Activity getActivity() {
        return Gasoline.getActivity();
    }



    //region Compatibility Methods: Engine to Gasoline

    /**
     * Utility method to get Device Name
     *
     * @return Device Name
     */
    public String getDeviceName() {
        return Gasoline.getDeviceName();
    }

    /**
     * Utility method to get Android Version
     *
     * @return Android Version
     */
    public static String getOsVersion() {
        return Gasoline.getOsVersion();
    }

    /**
     * Utility method to get Application Version Name
     *
     * @return App version name
     */
    public static String getAppVersion() {
        return Gasoline.getAppVersionName();
    }

    /**
     * Utility method to get Application Version Code
     *
     * @return App version code
     */
    public static String getAppVersionCode() {
        return Gasoline.getAppVersionCode();
    }
    //endregion

    //endregion

    //region Package:Flags Management methods

    /**
     * @return number of currently started activities
     */
    public static int getAppFlagCount() {
        // Strokes raises this on every activity start and lowers it on every stop.
        return AppFlags.activityCount;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        AppFlags.debugEnabled = debugEnabled;
    }

    public static boolean isDebugEnabled() {
        return AppFlags.debugEnabled;
    }

    /**
     * @return whether the engine has been initialized
     */
    public static boolean isInitialized() {
        return AppFlags.initialized;
    }

    /**
     * Sets the initialized flag of the engine
     */
    public static void setInitialized(boolean enabled) {
        AppFlags.initialized = enabled;
    }

    //endregion


}
