/*
 * Forwards a log from a given source to Logger with no context.
 */
package com.garnora.granifysdk.logging

object SdkLogger {
    fun write(log: String, level: Level, source: LogSource) {
        Logger.write(log, level, source = source)
    }
}
