package checkout.providers

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.support.RemoteHandledExceptionLogger
import app.motion.CrashLogger

@ApplicationScope
class ApplicationExceptionLogger : RemoteHandledExceptionLogger {
    /**
     * Logs remote message for the exception.
     * @param name the name of the exception
     * @param reason the reason for the exception
     */
    override fun logException(name: String, reason: String, throwable: Throwable?) {
        // Records the message first so it precedes the exception in the remote log.
        logMessage("$name: $reason")
        // When no throwable is given, a LogException built from the same text is sent so something
        // is always reported.
        CrashLogger.logException(name, throwable ?: LogException("$name: $reason"))
    }

    /**
     * Adds custom data for crashes.
     * @param key the key to identify the data
     * @param value the value corresponding to the [key]
     */
    override fun setCustomKey(key: String, value: String?) {
        // A null value is replaced with fixed text rather than skipped, so the key is always set.
        CrashLogger.crashLog(key).withValue(value ?: "Value was not provided")
    }

    /**
     * Logs the [message] to remote API
     */
    override fun logMessage(message: String) {
        CrashLogger.crashLog(message).record()
    }
}
