/*
 * Funnels tagged level methods and many untagged aliases into one private log step, which builds a
 * LogEvent and hands it to each printer in a fixed list. Aliases that take format arguments go
 * through format first. The printer, not this object, applies the minLevel threshold. Every
 * instance accessor returns this same object.
 */
package logging

import java.io.Flushable
import timber.log.Timber

/**
 * Logger that dispatches log events to its printers.
 */
object Logger2 {

    /**
     * Threshold read by AndroidLogPrinter; events below it in LogLevel order are dropped. Only
     * this object can assign it, and no code here does, so it stays WARN and verbose, debug and
     * info calls print nothing.
     */
    @JvmStatic
    var minLevel = LogLevel.WARN
        private set

    /**
     * Both log and flush iterate this list, so a new output means adding a printer here.
     */
    private val printers: List<AndroidLogPrinter> = listOf(
        AndroidLogPrinter()
    )

    /**
     * The five tagged methods differ only in the level they pass to log; their message goes out
     * unformatted even if it holds format specifiers.
     */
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

    /** The logger itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: Logger2
        get() = this

    /**
     * Returns the object itself, as instance and logger do.
     */
    @JvmStatic
    fun getLogger(): Logger2 = this

    /** The logger itself, under the names Kotlin callers reach it by. */
    val logger: Logger2
        /**
         * Renamed because the default JVM getter name, getLogger, would clash with the getLogger
         * function above.
         */
        @JvmName("loggerProperty") get() = this

    /**
     * Unlike instance, this alias has no static form for Java callers.
     */
    val shared: Logger2
        get() = this

    // The forms below take a message (formatted with String.format when arguments follow) and an
    // optional throwable, and log it untagged at the level their name gives.

    @JvmStatic
    fun d(message: String, vararg args: Any?) = debug(null, format(message, args))

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = debug(null, format(message, args))

    @JvmStatic
    fun logDebug(message: String) = debug(null, message)

    @JvmStatic
    fun i(message: String, vararg args: Any?) = info(null, format(message, args))

    @JvmStatic
    fun i(throwable: Throwable, message: String, vararg args: Any?) = info(null, format(message, args), throwable)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = info(null, format(message, args))

    @JvmStatic
    fun info(throwable: Throwable, message: String) = info(null, message, throwable)

    @JvmStatic
    fun logInfo(message: String) = info(null, message)

    @JvmStatic
    fun log(message: String, vararg args: Any?) = info(null, format(message, args))

    @JvmStatic
    fun log(throwable: Throwable, message: String) = info(null, message, throwable)

    @JvmStatic
    fun logMessage(message: String, vararg args: Any?) = info(null, format(message, args))

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = warn(null, format(message, args))

    // A Kotlin call with a tag, a message and a throwable takes the tagged form, not a format
    // with arguments (both would fit it otherwise).
    @JvmStatic
    @JvmName("warnTagged")
    fun warn(tag: String, message: String, throwable: Throwable) = log(LogLevel.WARN, tag, message, throwable)

    @JvmStatic
    fun warn(throwable: Throwable, message: String, vararg args: Any?) = warn(null, format(message, args), throwable)

    @JvmStatic
    fun warning(message: String) = warn(null, message)

    @JvmStatic
    fun logWarn(message: String) = warn(null, message)

    @JvmStatic
    fun logWarning(message: String, vararg args: Any?) = warn(null, format(message, args))

    @JvmStatic
    fun logWarning(throwable: Throwable, message: String) = warn(null, message, throwable)

    /**
     * With no message given, the event text is throwable.toString(), the class name followed by
     * its message when it has one.
     */
    @JvmStatic
    fun e(throwable: Throwable) = error(null, throwable.toString(), throwable)

    @JvmStatic
    fun e(throwable: Throwable, message: String, vararg args: Any?) = error(null, format(message, args), throwable)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = error(null, format(message, args))

    @JvmStatic
    fun error(throwable: Throwable) = error(null, throwable.toString(), throwable)

    @JvmStatic
    fun error(throwable: Throwable, message: String, vararg args: Any?) = error(null, format(message, args), throwable)

    @JvmStatic
    fun exception(throwable: Throwable, message: String) = error(null, message, throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = error(null, throwable.toString(), throwable)

    @JvmStatic
    fun logError(throwable: Throwable, message: String, vararg args: Any?) = error(null, format(message, args), throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = error(null, throwable.toString(), throwable)

    @JvmStatic
    fun logException(throwable: Throwable, message: String) = error(null, message, throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = error(null, throwable.toString(), throwable)

    @JvmStatic
    fun logThrowableWithMessage(throwable: Throwable, message: String) = error(null, message, throwable)

    @JvmStatic
    fun logFailure(throwable: Throwable, message: String) = error(null, message, throwable)

    /** Adds a Timber tree (crash reporting), which then receives what is logged through Timber. */
    @JvmStatic
    fun addTree(tree: Timber.Tree) = Timber.plant(tree)

    /**
     * Args are empty when a caller passes only a message, so text such as "100% done" is logged
     * unchanged; with arguments, "%d items" and 3 yield "3 items" in the default locale, and a
     * specifier that does not match its argument throws from String.format.
     */
    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)

    private fun log(
        level: LogLevel,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        // All printers share one event object, and each decides on its own whether the level
        // passes.
        val logEvent = LogEvent(level, tag, message, throwable)
        printers.forEach { it.print(logEvent) }
    }

    /**
     * Only printers implementing Flushable are flushed, which AndroidLogPrinter as shown does not;
     * runCatching keeps one failing flush from skipping the rest.
     */
    fun flush() {
        printers.filterIsInstance<Flushable>().forEach {
            runCatching { it.flush() }
        }
    }
}
