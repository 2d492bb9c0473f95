/*
 * Runs a subclass's queueRequest over and over on a single-thread scheduled executor. The first
 * run waits initial_delay_seconds, and each later run starts delay_period_seconds after the
 * previous one ends. start schedules the work once per instance, stop shuts the executor down, and
 * resume swaps in a fresh executor and schedules again. Each run goes through
 * executeWithExceptionHandling, which logs failures instead of letting them escape.
 */
package com.garnora.granifysdk.periodic

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class PeriodicRequestQueuer(
    private val initial_delay_seconds: Long,
    private val delay_period_seconds: Long,
    private var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
) {
    /**
     * Only start sets this and nothing clears it, so after stop only resume can restart the
     * schedule.
     */
    private var started = false

    private fun schedule() {
        // A shut-down executor would reject new tasks, so it is replaced before scheduling.
        if (executor.isShutdown) {
            Logger.write({ "${this::class.java.simpleName}: Executor was shutdown, creating a new one" }, Level.DEBUG)
            executor = Executors.newSingleThreadScheduledExecutor()
        }
        executor.scheduleWithFixedDelay(
            ::queueRequestWithErrorHandling,
            initial_delay_seconds,
            delay_period_seconds,
            TimeUnit.SECONDS
        )
    }

    /**
     * Catching here matters because under scheduleWithFixedDelay, a run that throws stops every
     * later run.
     */
    private fun queueRequestWithErrorHandling() {
        executeWithExceptionHandling(::queueRequest)
    }

    protected fun executeWithExceptionHandling(process: () -> Unit) {
        try {
            process()
        } catch (e: Exception) {
            Logger.write(
                "${this::class.java.simpleName} execution failed due to exception: ${e.stackTraceToString()}",
                Level.ERROR
            )
        }
    }

    /**
     * Resume the periodic queuer after it has been stopped.
     * Automatically creates a new executor if the previous one was shut down.
     */
    fun resume() {
        // Returning here keeps a running schedule from being doubled.
        if (!executor.isShutdown) {
            Logger.write({ "${this::class.java.simpleName}: resume() ignored; executor already running" }, Level.DEBUG)
            return
        }
        Logger.write({ "${this::class.java.simpleName}: resuming with new executor" }, Level.DEBUG)
        executor = Executors.newSingleThreadScheduledExecutor()
        schedule()
    }

    fun start() {
        if (started) {
            Logger.write({ "${this::class.java.simpleName}: start() ignored; already started" }, Level.DEBUG)
            return
        }
        Logger.write({ "${this::class.java.simpleName}: starting" }, Level.DEBUG)
        schedule()
        started = true
    }

    fun stop() {
        if (executor.isShutdown) {
            Logger.write({ "${this::class.java.simpleName}: stop() ignored; executor already stopped" }, Level.DEBUG)
            return
        }
        Logger.write({ "${this::class.java.simpleName}: stopping" }, Level.DEBUG)
        // Interrupts a run in progress and drops the pending scheduled run.
        executor.shutdownNow()
    }

    protected abstract fun queueRequest()
}
