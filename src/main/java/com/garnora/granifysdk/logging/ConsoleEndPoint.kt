/*
 * Writes log entries to Android's Log under a tag built from the caller's function and line,
 * adding the source tag for any source other than ANDROID. The level picks the Log priority; the
 * threshold is not checked here but by callers through thresholdMet.
 */
package com.garnora.granifysdk.logging

import android.util.Log
import kotlinx.serialization.json.JsonElement

open class ConsoleEndPoint(override var threshold: Level): LogEndPoint {
    private fun androidLog(level: Level, loggingKey: String, message: String) {
        when (level) {
            Level.DEBUG -> Log.d(loggingKey, message)
            Level.INFO -> Log.i(loggingKey, message)
            // CALL has no Log priority of its own, so it is logged at info priority with a prefix
            // that sets it apart from INFO.
            Level.CALL -> {
                val callMessage = "[CALL] " + message
                Log.i(loggingKey, callMessage)
            }
            Level.WARN -> Log.w(loggingKey, message)
            Level.ERROR -> Log.e(loggingKey, message)
            Level.CRITICAL -> Log.e(loggingKey, message)
            else -> {}
        }
    }

    override fun write(
        message: String,
        logLevel: Level,
        function: String,
        line: Int,
        source: LogSource,
        context: Map<String, JsonElement>?
    ) {
        val loggingKey = if (source != LogSource.ANDROID) {
            "[Granify] [${source.tag}] [$function:$line]"
        } else {
            "[Granify] [$function:$line]"
        }

        androidLog(logLevel, loggingKey, message)
    }
}
