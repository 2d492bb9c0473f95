/*
 * Attaches activity lifecycle callbacks to the Application, picking the implementation by platform
 * version and reporting the APPLICATION_CREATE startup phase just before registering.
 */
package app.lifecycle

import android.app.Application
import android.os.Build
import app.activity.ActivityCallbacksApi29
import app.activity.ActivityCallbacksLegacy
import app.startup.StartupPhase

class LifecycleRegistrar(
    private val startupManager: StartupPhaseListener,
    visibilityManager: ActivityVisibilityListener,
    private val application: Application
) {

    /**
     * Guards register so repeated calls neither report the phase again nor add the callbacks
     * twice; unregister clears it, so a later register repeats both.
     */
    private var registered = false

    /**
     * Chosen once at construction: Q (API 29) and newer get ActivityCallbacksApi29, older versions
     * ActivityCallbacksLegacy.
     */
    private val callbacks: Application.ActivityLifecycleCallbacks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ActivityCallbacksApi29(startupManager, visibilityManager)
    } else {
        ActivityCallbacksLegacy(startupManager, visibilityManager)
    }

    fun unregister() {
        registered = false
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }

    fun register() {
        if (!registered) {
            registered = true
            startupManager.onStartupPhase(StartupPhase.APPLICATION_CREATE)
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }
}
