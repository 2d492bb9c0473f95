package checkout.providers

import android.util.Log
import app.motion.CrashLogger
import timber.log.Timber

/**
 * Logging tree that forwards error logs carrying an exception for remote reporting.
 */
class CrashReportingTree : Timber.Tree() {

    /**
     * Only error-level logs that carry a throwable are forwarded; everything else is dropped
     * silently.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority != Log.ERROR) {
            return
        } else if (t == null) {
            return
        }

        CrashLogger.logException(message, t)
    }
}
