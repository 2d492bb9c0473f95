/*
 * Tracks the most recently resumed activity by registering an application-wide lifecycle callback
 * that stores it in the shared ApplicationStateRepository. startObserving and stopObserving must
 * receive the same Application, so the same callback object gets unregistered.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class ActivityLifeCycleObserver(
    private val applicationStateRepository: ApplicationStateRepository
) {
    /**
     * A single held instance ensures that unregistering removes exactly the callback that was
     * registered.
     */
    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // The weak reference does not keep the activity alive. Nothing resets it on pause or
            // destroy, so readers may see an activity that is no longer in front, or null once it
            // has been collected.
            applicationStateRepository.currentActivity = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit
    }

    fun startObserving(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }

    fun stopObserving(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }
}
