/*
 * Counts BaseEventActivity instances that have been created but not yet destroyed. It adds one on
 * creation and subtracts one on destruction. Other activity types and the other lifecycle
 * callbacks leave the count unchanged.
 */
package com.zoho.backstage

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zoho.backstage.activity.BaseEventActivity

class ActivityTracker : Application.ActivityLifecycleCallbacks{
    companion object {
         /**
          * Shared across the process; the private setter means only these callbacks change it.
          */
         var startedActivityCount = 0
            private set
    }
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Same type check as in onActivityCreated, so each increment is matched by exactly one
        // decrement.
        if(activity is BaseEventActivity)
            startedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is BaseEventActivity) startedActivityCount++
    }

}
