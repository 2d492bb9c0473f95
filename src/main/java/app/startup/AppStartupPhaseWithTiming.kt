/*
 * Pairs a startup phase with the Long start value recorded for it.
 */
package app.startup

data class AppStartupPhaseWithTiming(val phase: StartupPhase, val start: Long)
