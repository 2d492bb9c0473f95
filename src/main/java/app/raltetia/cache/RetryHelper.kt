package app.raltetia.cache

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.net.SocketTimeoutException
import kotlin.math.pow
import retrofit2.HttpException

// Timeouts and HTTP 500, 502 and 503 responses are treated as transient and may be retried.
fun isTransientError(throwable: Throwable): Boolean = when {
    throwable is TimeoutException || throwable is SocketTimeoutException -> true
    // Only 500, 502 and 503 count; other 5xx codes such as 504 are not retried.
    throwable is HttpException && throwable.code() in listOf(500, 502, 503) -> true
    else -> false
}

private object RetryableErrorCheck : (Throwable) -> Boolean {
    override operator fun invoke(throwable: Throwable): Boolean =
        isTransientError(throwable)
}

/**
 * Attempt n waits 100 * 2^(n - 1) ms; for example, attempt 3 waits 400 ms.
 */
private object BackoffIntervalFunction : (Int) -> Long {
    override operator fun invoke(number: Int): Long = calculateBackoff(number)

    // Calculate backOff: expected [100, 200, 400...] ms
    fun calculateBackoff(attemptNumber: Int): Long = (100 * 2.0.pow((attemptNumber - 1).toDouble())).toLong()
}

/**
 * Retries a suspend block up until [maxAttempts] times if it throws a retryable exception.
 * Returns the [fallbackValue] if
 * all attempts have been failed.
 * If fallbackValue is null - the exception will be rethrown.
 *
 * @param fallbackValue default return value in case all attempts are failed
 * @param maxAttempts max number of attempts before failing
 * @param intervalMillis interval between the retries (calculates intervals based on the the
 * attempt number)
 * @param retryCheck callback which return true or false defining if the operation must be
 * retried
 * @param block the block being retried
 */
suspend fun <T> retrying(
    fallbackValue: T? = null,
    maxAttempts: Int = 3,
    intervalMillis: (Int) -> Long =
        BackoffIntervalFunction,
    retryCheck: (Throwable) -> Boolean = RetryableErrorCheck,
    block: suspend () -> T
): T {
    try {
        // Runs maxAttempts - 1 guarded attempts; with the default 3 that is attempts 0 and 1, then
        // the final call below, giving 3 calls in total.
        for (attempt in 0 until maxAttempts - 1) {
            try {
                return block()
            } catch (e: Exception) {
                // Cancellation and errors the check rejects skip the delay and go straight to the
                // outer catch.
                if (e is CancellationException || !retryCheck(e)) {
                    throw e
                }
                // Backoff is keyed by attempt + 1, so the default waits are 100 ms and then 200
                // ms.
                delay(intervalMillis(attempt + 1))
            }
        }
        // The last attempt always runs, even when maxAttempts is below one
        return block()
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of being turned into the
        // fallback value.
        if (e is CancellationException) {
            throw e
        }
        // A null fallbackValue cannot be told apart from no fallback, so the error is rethrown
        // instead.
        return fallbackValue ?: throw e
    }
}
