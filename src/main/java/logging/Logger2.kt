package logging

import java.io.Flushable

/**
 * Logger that dispatches log events to its printers.
 */
object Logger2 {

    @JvmStatic
    var minLevel = LogLevel.WARN
        /**
         * The setter is private and nothing here changes it, so the threshold stays WARN.
         */
        private set

    /**
     * Every event is passed to each printer in this list. Filtering by level happens inside each
     * printer.
     */
    private val printers: List<AndroidLogPrinter> = listOf(
        AndroidLogPrinter()
    )

    @JvmStatic
    fun verbose(
        tag: String?,
        message: String,
        throwable: Throwable? = null
    ) {
        log(LogLevel.VERBOSE, tag, message, throwable)
    }

    @JvmStatic
    fun debug(
        tag: String?,
        message: String,
        throwable: Throwable? = null
    ) {
        log(LogLevel.DEBUG, tag, message, throwable)
    }

    @JvmStatic
    fun info(
        tag: String?,
        message: String,
        throwable: Throwable? = null
    ) {
        log(LogLevel.INFO, tag, message, throwable)
    }

    @JvmStatic
    fun warn(
        tag: String?,
        message: String,
        throwable: Throwable? = null
    ) {
        log(LogLevel.WARN, tag, message, throwable)
    }

    @JvmStatic
    fun error(
        tag: String?,
        message: String,
        throwable: Throwable? = null
    ) {
        log(LogLevel.ERROR, tag, message, throwable)
    }

    private fun log(
        level: LogLevel,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        val logEvent = LogEvent(level, tag, message, throwable)
        printers.forEach { it.print(logEvent) }
    }

    fun flush() {
        // Only printers that implement Flushable are flushed. A failure in one is swallowed so the
        // others still flush.
        printers.filterIsInstance<Flushable>().forEach {
            runCatching { it.flush() }
        }
    }
}
