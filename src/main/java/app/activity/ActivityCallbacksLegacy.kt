package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.ActivityVisibilityListener
import app.lifecycle.StartupPhaseListener
import app.startup.StartupPhase

/**
 * Activity callbacks for releases before Q: startup phases are reported from the plain callbacks,
 * visibility from start and stop, keyed by the activity's identity hash.
 */
open class ActivityCallbacksLegacy(
    protected val startupManager: StartupPhaseListener,
    protected val visibilityManager: ActivityVisibilityListener
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        startupManager.onStartupPhase(StartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        startupManager.onStartupPhase(StartupPhase.ACTIVITY_START)
        visibilityManager.onActivityShown(activityId(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        startupManager.onStartupPhase(StartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        visibilityManager.onActivityHidden(activityId(activity))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        visibilityManager.onActivityDestroyed(activityId(activity), activity.isChangingConfigurations)
    }

    protected fun activityId(activity: Activity): Int = System.identityHashCode(activity)
}
