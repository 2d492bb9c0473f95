package logging

/**
 * The app's static logging front: formats each message (String.format when arguments are given)
 * and hands it to Logger2 at the matching level. logger and instance name the same object for
 * callers that go through a reference.
 */
object Logger {

    @JvmField
    val logger: Logger = this

    @JvmField
    val instance: Logger = this

    @JvmStatic
    fun log(message: String) {
        Logger2.debug(null, message)
    }

    /** Logs at the level whose LogLevel ordinal is given (0 verbose .. 4 error), tagged with the class. */
    @JvmStatic
    fun log(source: Class<*>, level: Int, message: String) {
        at(level, source.simpleName, message, null)
    }

    @JvmStatic
    fun log(throwable: Throwable, message: String) {
        Logger2.debug(null, message, throwable)
    }

    @JvmStatic
    fun logf(format: String, vararg args: Any?) {
        Logger2.debug(null, format(format, args))
    }

    @JvmStatic
    fun logError(source: Class<*>, level: Int, throwable: Throwable) {
        at(level, source.simpleName, throwable.toString(), throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String) {
        Logger2.error(null, message, throwable)
    }

    @JvmStatic
    fun reportError(throwable: Throwable) {
        Logger2.error(null, throwable.toString(), throwable)
    }

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Logger2.debug(null, format(message, args))
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Logger2.error(null, throwable.toString(), throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable, message: String, vararg args: Any?) {
        Logger2.error(null, format(message, args), throwable)
    }

    @JvmStatic
    fun i(throwable: Throwable, message: String, vararg args: Any?) {
        Logger2.info(null, format(message, args), throwable)
    }

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Logger2.debug(null, format(message, args))
    }

    @JvmStatic
    fun info(message: String) {
        Logger2.info(null, message)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Logger2.warn(null, format(message, args))
    }

    @JvmStatic
    fun warn(throwable: Throwable, message: String) {
        Logger2.warn(null, message, throwable)
    }

    @JvmStatic
    fun error(message: String) {
        Logger2.error(null, message)
    }

    @JvmStatic
    fun error(message: String, code: Int) {
        Logger2.error(null, "$message (code $code)")
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Logger2.error(null, throwable.toString(), throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Logger2.error(null, message, throwable)
    }

    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)

    private fun at(level: Int, tag: String?, message: String, throwable: Throwable?) {
        when (LogLevel.values().getOrElse(level) { LogLevel.ERROR }) {
            LogLevel.VERBOSE -> Logger2.verbose(tag, message, throwable)
            LogLevel.DEBUG -> Logger2.debug(tag, message, throwable)
            LogLevel.INFO -> Logger2.info(tag, message, throwable)
            LogLevel.WARN -> Logger2.warn(tag, message, throwable)
            LogLevel.ERROR, LogLevel.OFF -> Logger2.error(tag, message, throwable)
        }
    }
}
