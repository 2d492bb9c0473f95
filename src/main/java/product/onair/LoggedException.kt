package product.onair

import timber.log.Timber

/**
 * Custom exception that provides a more detailed error message
 * and can log it together with the message of its cause.
 *
 * @param cause optional exception that caused this error
 */
internal class LoggedException (
    message: String,
    cause: Throwable?
) : Throwable(message, cause) {
    /**
     * Logs the error message.
     */
    fun logError() {
        // When there is no cause, a fixed fallback text is logged in place of the cause message.
        Timber.d("$message, ${cause?.message ?: "An unknown error occurred:"}")
    }

    companion object
}
