/*
 * Runs the library's engine. initialize picks a network stack, builds the user agent, starts one
 * background worker thread and installs a crash handler, once per instance. The crash handler
 * records a Crash, ends the session and flushes data. It then either hands the crash to
 * AppBgJobThread or saves it in preferences, and finally chains to the handler that was installed
 * before. postMessage and postMessageAtFront queue work on the worker, while setTracking switches
 * analyticsEnabled and notifies Sync.
 */
package com.zoho.zanalytics;

import android.app.Application;
import android.os.Message;

import com.zoho.zanalytics.corePackage.Engine;
import com.zoho.zanalytics.corePackage.Valves;

class EngineImpl extends Engine {

    NetworkStack networkStack;
    /**
     * Set only at the very end of initialize, so a call that throws partway can be repeated.
     */
    boolean initialized = false;
    boolean trackingEnabled = true;
    boolean analyticsEnabled = true;
    boolean logEnabled = true;
    String userAgent = "";
    /**
     * Single background worker. It stays null until initialize runs, and until then posted
     * messages are dropped.
     */
    LPThread worker = null;

    /**
     * The handler that was in place before this engine's handler, kept so crashes are passed on to
     * it.
     */
    Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Produces "<handset info>/<engine version> (Android <engine name>; <app id>)", joined from
     * the Utils getters in that order.
     */
    static String buildUserAgent() {
        StringBuilder ua = new StringBuilder();
        ua.append(Utils.getHandsetInfo());
        ua.append("/");
        ua.append(Utils.getEngineVersion());
        ua.append(" (Android ");
        ua.append(Utils.getEngineName());
        ua.append("; ");
        ua.append(Utils.getAppId());
        ua.append(")");
        return ua.toString();
    }

    /** The app key sent in the "zak" header: the api token of the manifest meta-data. */
    String getAppKey() {
        try {
            return getApiToken();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Points both Singleton fields at the same new engine.
     */
    static void install() {
        Singleton.engine = Singleton.instance = new EngineImpl();
    }


    @Override
    protected void initialize(Application application, Valves config) throws Exception {
        // The superclass initialize runs on every call, before the already-initialized check.
        super.initialize(application, config);

        if (initialized) {
            return;
        }
        try {
            Class.forName("okhttp3.OkHttpClient");
            Class.forName("okhttp3.Request");
            networkStack = new OkHttp3Stack();

        } catch (Exception e) {
            networkStack = new HUrlStack();
        }
        networkStack = new HUrlStack();

        userAgent = buildUserAgent();

        // Guarded so that the worker thread is created and started only once.
        if (worker == null) {
            worker = new LPThread("janalyticsThread", 1);
            worker.start();
        }

        // The old handler is read before the new one replaces it; reading it after would make the
        // handler chain to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, final Throwable ex) {

                try {

                    Crash crash = new Crash();

                    crash.setTrace(StackTraceBuilder.build(ex));
                    // The screen name and the battery level each fall back to "" when no activity
                    // is current.
                    crash.setScreenName(getActivity() == null ? "" : getActivity().getClass().getCanonicalName());
                    crash.setHappenedAt(Utils.getCurrentTimeMillis());

                    String message = ex.getMessage();

                    crash.setIssueName(message == null ? "" : message);
                    crash.setBatteryStatus(Utils.getActivity() == null ? "" : Utils.getBatteryLevel(Utils.getActivity()));
                    crash.setOrientation(Utils.getScreenOrientation());
                    crash.setEdge(Utils.getNetworkGeneration());

                    crash.setBundle(getContext() == null ? "" : getContext().getPackageName());

                    // Ends the session and flushes the data handler before the crash is stored, so
                    // pending data is written before the process ends.
                    SessionProcessor.recordSessionEnd(getActivity());
                    Singleton.dataHandler.flush();

                    // When tracking is disabled, any saved crash is cleared from preferences and
                    // this crash goes to AppBgJobThread; otherwise the crash JSON and trace are
                    // saved for a later run.
                    if (ZAnalytics.isTrackingDisabled()) {

                        if (getContext() != null) {
                            PrefWrapper.saveString(getContext(), "lastCrashInfo", null, "JProxyHandsetId");
                            PrefWrapper.saveString(getContext(), "lastCrashTrace", null, "JProxyHandsetId");
                        }
                        new AppBgJobThread(crash).start();
                    } else {
                        // Keep the crash so it can be sent later
                        if (getContext() != null) {
                            PrefWrapper.saveString(getContext(), "lastCrashInfo", crash.toString(), "JProxyHandsetId");
                            PrefWrapper.saveString(getContext(), "lastCrashTrace", crash.getTrace(), "JProxyHandsetId");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Passing the crash on to the previous handler keeps the platform's normal crash
                // behaviour. Without one, the process is killed so that it does not keep running
                // after the failure.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, ex);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

            }
        });
        initialized = true;
    }

    /**
     * Sync is notified after the enabled flag changes, and trackingEnabled is recorded last.
     */
    void setTracking(Application application, boolean enabled) {

        if (!enabled) {
            disable(application);
            Sync.onDisabled();
        } else {
            enable(application);
            Sync.onEnabled();
        }
        this.trackingEnabled = enabled;
    }

    void postMessage(Message message) {
        if (worker != null) {
            worker.handler.sendMessage(message);
        }

    }

    /**
     * Puts the message ahead of any queued work, for messages that must run next.
     */
    void postMessageAtFront(Message message) {
        if (worker != null) {
            worker.handler.sendMessageAtFrontOfQueue(message);
        }
    }

    /**
     * Only sets analyticsEnabled and logs; the application argument is not read.
     */
    private void disable(Application application) {
        try {
            analyticsEnabled = false;
            Utils.logDebug("ZAnalytics Disabled.");

        } catch (Exception e) {
        }
    }

    private void enable(Application application) {
        try {
            analyticsEnabled = true;
            Utils.logDebug("ZAnalytics Enabled.");
        } catch (Exception e) {
        }
    }
}
