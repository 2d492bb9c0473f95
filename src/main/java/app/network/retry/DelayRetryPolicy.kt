/*
 * Blocks the calling thread before a retry with a per-URL exponential backoff. Counts live in a
 * concurrent map that this class never clears.
 */
package app.network.retry

import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class DelayRetryPolicy : RetryPolicy {

    companion object {
        private const val BASE_DELAY_SECONDS = 10L
        private const val EXPONENTIAL_BASE = 2f
    }

    private val retryCounts = ConcurrentHashMap<String, Int>()

    override fun onRetry(url: String) {
        try {
            val retries = retryCounts[url] ?: 0
            retryCounts[url] = retries + 1

            // The delay doubles with each failure of the same URL and is capped at 60 seconds
            val backOffPower =
                (BASE_DELAY_SECONDS.toFloat() * EXPONENTIAL_BASE.pow(retries)).toLong()
            // Retries 0, 1, 2 and 3 give 10, 20 and 40 seconds, then 80 capped to 60.
            val backOffSeconds = min(backOffPower.toLong(), 60L)

            Thread.sleep(TimeUnit.SECONDS.toMillis(backOffSeconds))
        } catch (e: InterruptedException) {
            Timber.e(e, "Backoff interrupted")
            // Thread.sleep clears the interrupt flag when it throws, so this restores it for
            // callers.
            Thread.currentThread().interrupt()
        }
    }
}
