/*
 * Tracks whether any activity of the app is started by counting start and stop callbacks, which
 * are registered when the object is constructed. isInForeground reads the count.
 */
package com.calbelor.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts the started activities of the application: the app is in the foreground while at least
 * one of them is started.
 */
@Singleton
class AppForegroundStateProvider @Inject constructor(application: Application) {

    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                // The floor at zero covers an activity started before registration, whose stop
                // would otherwise drive the count to -1.
                if (startedActivities > 0) startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * Returns false right after construction, even while an activity is already started, until the
     * next start callback.
     */
    fun isInForeground(): Boolean = startedActivities > 0
}
