/*
 * Sends each log entry to a LogQueuer along with a text stack trace of the current thread, so the
 * queued entry records where it came from.
 */
package com.garnora.granifysdk.logging

import com.garnora.granifysdk.requests.matching.log.LogQueuer
import kotlinx.serialization.json.JsonElement

class HTTPLogEndPoint(override var threshold: Level, private val logQueuer: LogQueuer)
    :LogEndPoint {

    /**
     * Builds a header naming the caller's function and line, then lists every remaining frame on
     * its own line.
     */
    private fun stackTrace(function: String, line: Int): String {
        // skip the frames belonging to the stack lookup and the logging calls
        val toDrop = 5

        var stackTrace = "log sent from line $line in function: $function \n" +
                "Full stack trace: \n" +
                Thread.currentThread().stackTrace.drop(
                    toDrop,
                ).joinToString("\n")

        return stackTrace
    }
    override fun write(
        message: String,
        logLevel: Level,
        function: String,
        line: Int,
        source: LogSource,
        context: Map<String, JsonElement>?
    ) {
        var stackTrace = stackTrace(function, line)

        // The context is copied into a new mutable map, and a null context stays null.
        logQueuer.queueRequest(message, logLevel, stackTrace, source, context?.toMutableMap())
    }
}
