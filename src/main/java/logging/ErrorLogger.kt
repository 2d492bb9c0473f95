package logging

/**
 * Logs a caught exception at error level through Logger2.
 */
object ErrorLogger {

    @JvmStatic
    fun logError(throwable: Throwable) {
        Logger2.error(null, throwable.toString(), throwable)
    }
}
