/*
 * Called with a failed request's URL before the failure is rethrown.
 */
package app.network.retry

interface RetryPolicy {
    fun onRetry(url: String)
}
