/*
 * Tracks activities through the application lifecycle callbacks: the most recently started
 * activity is kept behind a weak reference, and a counter rises on each creation and falls on each
 * destruction of a BaseAppCompatActivity. Both values live in the companion object, so they are
 * shared across the process but written only by these callbacks.
 */
package com.zoho.backstage.organizer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import java.lang.ref.WeakReference

class ActivityLifeCycleCallback : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Replaced on every start and never cleared here, so it can point at an activity that has
         * since stopped.
         */
        var currentActivity: WeakReference<Activity>? = null
            private set
        var activityCount = 0
            private set
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
       // Other activity types are skipped on both create and destroy, which keeps the count
       // balanced.
       if(activity is BaseAppCompatActivity) {
           activityCount--
       }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is BaseAppCompatActivity) {
            activityCount++
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
