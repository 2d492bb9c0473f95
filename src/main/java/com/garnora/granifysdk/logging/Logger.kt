/*
 * Routes log calls to a shared list of endpoints. The list starts with a console endpoint at DEBUG
 * and gains an HTTP endpoint once configureLogEndpoints runs. Each write reads the caller's frame
 * from the current thread's stack. Then, under the read lock, it sends the entry to each endpoint
 * whose threshold the entry meets. Configuration takes the write lock, so it never interleaves
 * with a write that is in progress.
 */
package com.garnora.granifysdk.logging

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.requests.matching.log.LogQueuer
import com.garnora.granifysdk.state.State
import kotlinx.serialization.json.JsonElement
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

object Logger {
    private val consoleEndPoint = ConsoleEndPoint(Level.DEBUG)
    var endpoints: ArrayList<LogEndPoint> = arrayListOf(consoleEndPoint)
    var lock = getLock()

    private fun writeToApplicableEndpoints(
        messageBuilder: () -> String,
        logLevel: Level,
        callerStackInfo: StackTraceElement,
        source: LogSource,
        context: Map<String, JsonElement>? = null
    ){
        lock.readLock().withLock {
            val endPointsToWriteTo = endpoints.filter { it.thresholdMet(logLevel) }

            if (endPointsToWriteTo.isNotEmpty()) {
                // The message is built only when at least one endpoint will take it, so a costly
                // builder costs nothing at filtered levels.
                val message = messageBuilder()
                val caller = callerStackInfo.className + ":" + callerStackInfo.methodName
                val lineNumber = callerStackInfo.lineNumber

                endPointsToWriteTo.forEach {
                    it.write(message, logLevel, caller, lineNumber, source, context)
                }
            }
        }
    }

    private fun createHTTPLogEndpoint(
        sdkConfig: SDKConfiguration,
        state: State,
        volleyRequester: VolleyRequester
    ): HTTPLogEndPoint  {
        val logQueuer = LogQueuer(sdkConfig, state, volleyRequester)
        return HTTPLogEndPoint(sdkConfig.siteConfiguration.httpLogLevel, logQueuer)
    }

    fun configureLogEndpoints(sdkConfig: SDKConfiguration, state: State, volleyRequester: VolleyRequester) {
        val httpLogEndpoint = createHTTPLogEndpoint(sdkConfig, state, volleyRequester)

        // The HTTP endpoint is built before the lock is taken. Inside the lock, the console
        // threshold is reset from the site configuration. Each call appends another HTTP endpoint,
        // and first throws if the list holds no ConsoleEndPoint.
        lock.writeLock().withLock {
            (endpoints.first{ it is ConsoleEndPoint }).threshold = sdkConfig.siteConfiguration.consoleLogLevel
            endpoints.add(httpLogEndpoint)
        }
    }

    internal fun getLock(): ReentrantReadWriteLock {
        // Fair mode grants the lock in roughly arrival order, so a waiting configuration is not
        // starved by a steady stream of writes.
        return ReentrantReadWriteLock(true)
    }

    fun write(
        message: String,
        logLevel: Level,
        context: Map<String, JsonElement>? = null,
        source: LogSource = LogSource.ANDROID
    ){
        val stack = Thread.currentThread().stackTrace
        // frame of the code that called the logger
        val toDrop = 4

        writeToApplicableEndpoints({ message }, logLevel, stack[toDrop], source, context)
    }

    fun writeToConsole(
        message: String,
        level: Level = Level.DEBUG,
        context: String? = null
    ) {
        val stack = Thread.currentThread().stackTrace
        val toDrop = 4

        // Bypasses the endpoint list and every threshold check, so the message prints even when
        // the configured console level is higher than the given level.
        consoleEndPoint.write(
            message,
            level,
            stack[toDrop].className + ":" + stack[toDrop].methodName,
            stack[toDrop].lineNumber,
            LogSource.ANDROID
        )
    }

    fun write(messageBuilder: () -> String, logLevel: Level, context: Map<String, JsonElement>? = null) {
        val stack = Thread.currentThread().stackTrace
        // frame of the code that called the logger
        val toDrop = 4

        writeToApplicableEndpoints(messageBuilder, logLevel, stack[toDrop], source = LogSource.ANDROID, context)
    }
}
