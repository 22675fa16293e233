/*
 * Turns process-wide lifecycle callbacks into an RxJava stream: each annotated handler logs,
 * pushes its event into a shared BehaviorSubject, then logs the process's current lifecycle state.
 * Only create, start, resume and stop are pushed; pause and destroy have no handler. The subject
 * is created on first use, so handlers and subscribers can reach it in either order.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;

public class AppStateListener implements LifecycleObserver {
    private static final String TAG = AppStateListener.class.getSimpleName();

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a late subscriber
     * still learns whether the process last started or stopped.
     */
    private io.reactivex.subjects.BehaviorSubject<Lifecycle.Event> appStateObserver;

    io.reactivex.subjects.BehaviorSubject<Lifecycle.Event> getAppStateObserver() {
        if (appStateObserver == null) {
            appStateObserver = io.reactivex.subjects.BehaviorSubject.create();
        }
        return appStateObserver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {
        VmLog.i(TAG, "onAppCreate");
        getAppStateObserver().onNext(Lifecycle.Event.ON_CREATE);
        getCurrentState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        VmLog.i(TAG, "onAppStart");
        getAppStateObserver().onNext(Lifecycle.Event.ON_START);
        getCurrentState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        VmLog.i(TAG, "onAppResume");
        getAppStateObserver().onNext(Lifecycle.Event.ON_RESUME);
        getCurrentState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        VmLog.i(TAG, "onAppStop");
        getAppStateObserver().onNext(Lifecycle.Event.ON_STOP);
        getCurrentState();
    }

    private void getCurrentState() {
        Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        VmLog.i(TAG, "Application currentState = " + currentState);
    }


}
