/*
 * Callback through which startup phases such as APPLICATION_CREATE are reported.
 */
package app.lifecycle

import app.startup.StartupPhase

interface StartupPhaseListener {

    fun onStartupPhase(startupPhase: StartupPhase)
}
