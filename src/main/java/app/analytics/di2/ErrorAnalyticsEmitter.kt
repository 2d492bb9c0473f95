package app.analytics.di2

/**
 * Reports an error to analytics: where it happened, its type and its message.
 */
interface ErrorAnalyticsEmitter {
    fun emitError(source: String, errorType: String, errorMessage: String)
}
