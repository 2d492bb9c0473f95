package app.activity

import android.app.Activity
import android.os.Bundle
import app.lifecycle.ActivityVisibilityListener
import app.lifecycle.StartupPhaseListener
import app.startup.StartupPhase

/**
 * Activity callbacks for Q and later: the startup phases are reported from the pre/post callbacks,
 * so a phase is seen before the activity's own onCreate/onStart and after its onResume.
 */
class ActivityCallbacksApi29(
    startupManager: StartupPhaseListener,
    visibilityManager: ActivityVisibilityListener
) : ActivityCallbacksLegacy(startupManager, visibilityManager) {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        startupManager.onStartupPhase(StartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPreStarted(activity: Activity) {
        startupManager.onStartupPhase(StartupPhase.ACTIVITY_START)
    }

    override fun onActivityStarted(activity: Activity) {
        visibilityManager.onActivityShown(activityId(activity))
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPostResumed(activity: Activity) {
        startupManager.onStartupPhase(StartupPhase.ACTIVITY_RESUMED)
    }
}
