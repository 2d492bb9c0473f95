/*
 * Assembles the RUM lifecycle pieces around a single StartupCallbacks that is shared by the
 * StartupManager and the LifecycleRegistrar. All of them receive the same time provider,
 * dispatcher and metrics.
 */
package app.oneagent

import android.app.Application
import app.lifecycle.LifecycleRegistrar
import app.lifecycle.StartupCallbacks
import app.lifecycle.StartupManager
import app.telemetry.DeviceMetrics
import app.startup.DefaultStartupClock
import app.api.RumEventDispatcher
import app.clock.TimeProvider

class RumReporterFactory(
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val rumEventDispatcher: RumEventDispatcher,
    private val provider: DeviceMetrics,

) {
    /**
     * Creates the RUM lifecycle components.
     */
    fun createReporter(): LifecycleRegistrar {
        val startupCallbacks = StartupCallbacks(timeProvider,rumEventDispatcher,provider)
        // The bound reference startupCallbacks::startupState lets the manager read the callbacks'
        // state when it needs it, not a value taken now; each createReporter call builds a fresh
        // set.
        val activityLifecycleManager = StartupManager(
            timeProvider,
            DefaultStartupClock(),
            rumEventDispatcher,
            provider,
            startupCallbacks::startupState
        )
        val registrar =
            LifecycleRegistrar(activityLifecycleManager, startupCallbacks, application)
        return registrar
    }
}
