/*
 * Application subclass whose onCreate builds app-wide state in a fixed order: database helper, PEX
 * connection manager, lifecycle listener, backstage flag, debug flag, theme, screen-connection
 * watcher, OAuth utility and key encryption. A static instance backs getContext and
 * getAppStateListener. Two consumers react to streams: appStateConsumer handles process stop, and
 * screenConnectionSizeConsumer handles changes in the screen connection count by starting or
 * stopping a notification foreground service. Activity visibility is a separate static flag that
 * activities set.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.join.ExitTaskActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDatabaseHelper;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.service.RemoveNotificationService;
import com.zoho.chat.impl.PexConnectionManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class ViewMoteApplication extends MultiDexApplication {
    private static final String TAG = ViewMoteApplication.class.getSimpleName();
    public static ViewmoteDatabaseHelper database_helper_instance;
    @SuppressLint("StaticFieldLeak")
    private static ViewMoteApplication mInstance = null;
    private static boolean activityVisible;
    private CompositeDisposable viewerDisposables;
    private static final String JPROXY_APP_MODE = "com.zoho.zanalytics.appmode";

    public ViewMoteApplication() {
        mInstance = ViewMoteApplication.this;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    /**
     * Null when setLifecycleListener created no listener, so callers must check before
     * subscribing.
     */
    @Nullable
    public static io.reactivex.subjects.BehaviorSubject<Lifecycle.Event> getAppStateListener() {
        return mInstance != null && mInstance.appStateListener != null ?
                mInstance.appStateListener.getAppStateObserver() :
                null;
    }

    public void onCreate() {
        mInstance = ViewMoteApplication.this;
        super.onCreate();
        database_helper_instance = new ViewmoteDatabaseHelper(getApplicationContext());
        initWmsHandler();
        // setLifecycleListener reads BuildUtils.backstage here, before setLibraryMode assigns it
        // from resources.
        setLifecycleListener();
        setLibraryMode();
        setDebugMode();
        setVmTheme();
        enableBackgroundServices();
        OAuthLoginUtil.INSTANCE.init(getContext());
        initEncryption();

    }

    private void initEncryption() {
        EncryptedPreferences.encryptKeysToDb();
    }

    private void initWmsHandler() {
        PexConnectionManager.initialize();
    }

    private void setLifecycleListener() {
        if (!BuildUtils.backstage) {
            appStateListener = new AppStateListener();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appStateListener);
            // The subject has no scheduler, so appStateConsumer runs synchronously inside each
            // lifecycle handler.
            appStateListener.getAppStateObserver().subscribe(appStateConsumer);
        }
    }

    private AppStateListener appStateListener;
    protected Consumer<Lifecycle.Event> appStateConsumer = new Consumer<Lifecycle.Event>() {
        @Override
        public void accept(Lifecycle.Event event) throws Exception {
            // Only ON_STOP is acted on. When the current screen connection count is 0 and the app
            // is not backstage, PEX is told the app closed and the task is exited. With one screen
            // still connected, stopping does nothing.
            switch (event) {
                case ON_STOP:
                    if (PEXUtility.getScreenConnectionInfoObservable().get() == 0) {
                        if (!BuildUtils.backstage) {
                            VmLog.e(TAG, "ON_STOP :: Viewer app - so ExitTaskActivity called");
                            PEXUtility.onAppClosed();
                            ExitTaskActivity.exitApplication(getApplicationContext());
                        }
                    }
                    break;
            }
        }
    };

    private void setLibraryMode() {
        BuildUtils.backstage = getResources().getBoolean(R.bool.backstage);

        // Client login is forced off, so isClientSDKLogin reports false right after this, whatever
        // backstage holds.
        OAuthLoginUtil.INSTANCE.setClientLogin(false);

        VmLog.toast(TAG, "BuildUtils.isClientSDKLogin? = " + BuildUtils.isClientSDKLogin());
        VmLog.toast(TAG, "Login mode used :: " + (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup() ? "AuthToken" : "oAuth"));
    }

    private void setDebugMode() {
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            // A missing meta-data bundle or key, or a non-numeric value, throws inside the try and
            // lands in the catch, which leaves debug off. A value of "0" turns debug on, and any
            // other number turns it off.
            String buildMode = applicationInfo.metaData.getString(JPROXY_APP_MODE);
            Log.i("Viewer", "buildMode = " + buildMode);
            VmLog.debugMode = (Integer.parseInt(buildMode) == 0) ? true : false; // 0 Development Mode
        } catch (Exception e) {
            e.printStackTrace();
            VmLog.debugMode = false;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        PEXUtility.getInstance().quitPex();
        PEXUtility.closePex();
    }

    private ThemeUtils.VmTheme currentVmTheme;

    public void setVmTheme() {
        // Reads the persisted theme number, maps it to the enum, writes it back, and applies the
        // matching theme resource to the application; getCurrentVmTheme is null until this runs.
        currentVmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmPermTheme(this));
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), currentVmTheme);
        setTheme(ThemeUtils.getCurrentThemeResId(currentVmTheme));
    }

    public ThemeUtils.VmTheme getCurrentVmTheme() {
        return currentVmTheme;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    private void enableBackgroundServices() {
        viewerDisposables = new CompositeDisposable();
        // Feeds screen connection counts to screenConnectionSizeConsumer; the subscription is kept
        // in viewerDisposables.
        OpenTokStateWatcher.INSTANCE.addDistinctIntegerStateChangeWatcher(
                PEXUtility.getScreenConnectionInfoObservable(),
                screenConnectionSizeConsumer,
                viewerDisposables
        );
    }
    private final Consumer<Integer> screenConnectionSizeConsumer = new Consumer<Integer>() {
        @Override
        public void accept(Integer size) throws Exception {
            VmLog.i(TAG, "screenConnectionSizeConsumer :: size = " + size);
            // A positive count starts the notification foreground service only while a session is
            // in progress. A zero count stops services when backstage, or when the process is in
            // CREATED, which holds after it stopped or before it first started. Negative counts do
            // nothing.
            if (size > 0) {
                VmLog.i(TAG, "sessionInProgress ? "+ TalkDetails.INSTANCE.sessionInProgress);
                if (TalkDetails.INSTANCE.sessionInProgress) {
                    RemoveNotificationService.startForegroundService(getApplicationContext());
                }
            } else if (size == 0) {
                // Last session is disconnected
                Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
                VmLog.i(TAG, "Application stopped :: currentState = " + currentState);
                if (BuildUtils.backstage || currentState == Lifecycle.State.CREATED) {
                    stopServices(getApplicationContext());
                }
            }
        }
    };

    /**
     * Acts only in backstage mode, where it stops the notification foreground service; otherwise
     * it returns without effect.
     */
    private static void stopServices(Context context) {
        if (BuildUtils.backstage) {
            VmLog.e(TAG, "stopServices :: Backstage app - so stopping services alone");
            RemoveNotificationService.stopForegroundService(context);
        }
    }
}
