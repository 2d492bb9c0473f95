/*
 * Writes a LogEvent to Android's Log, dropping events below Logger2.minLevel and choosing the Log
 * method by level and by whether a throwable is attached.
 */
package logging

import android.util.Log

/**
 * Holds no state of its own; the threshold it reads lives in Logger2.
 */
internal class AndroidLogPrinter {
    fun print(log: LogEvent) {
        // Compares by enum order, so with the default WARN, a WARN or ERROR event prints and a
        // DEBUG event stops here.
        if (Logger2.minLevel <= log.level) {
            // Each level has two branches, one calling the Log overload without a throwable and
            // one passing it; an event at level OFF passes the threshold but matches no branch, so
            // it is never printed.
            if (log.level == LogLevel.VERBOSE && log.throwable == null) {
                Log.v(
                    log.tag,
                    log.message,
                )
            } else if (log.level == LogLevel.VERBOSE && log.throwable != null) {
                Log.v(
                    log.tag,
                    log.message,
                    log.throwable,
                )
            } else if (log.level == LogLevel.DEBUG && log.throwable == null) {
                Log.d(
                    log.tag,
                    log.message,
                )
            } else if (log.level == LogLevel.DEBUG && log.throwable != null) {
                Log.d(
                    log.tag,
                    log.message,
                    log.throwable,
                )
            } else if (log.level == LogLevel.INFO && log.throwable == null) {
                Log.i(
                    log.tag,
                    log.message,
                )
            } else if (log.level == LogLevel.INFO && log.throwable != null) {
                Log.i(
                    log.tag,
                    log.message,
                    log.throwable,
                )
            } else if (log.level == LogLevel.WARN && log.throwable == null) {
                Log.w(
                    log.tag,
                    log.message,
                )
            } else if (log.level == LogLevel.WARN && log.throwable != null) {
                Log.w(
                    log.tag,
                    log.message,
                    log.throwable,
                )
            } else if (log.level == LogLevel.ERROR && log.throwable == null) {
                Log.e(
                    log.tag,
                    log.message,
                )
            } else if (log.level == LogLevel.ERROR && log.throwable != null) {
                Log.e(
                    log.tag,
                    log.message,
                    log.throwable,
                )
            }
        }
    }
}
