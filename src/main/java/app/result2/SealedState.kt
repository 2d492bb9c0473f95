package app.result2

/**
 * Outcome of an asynchronous step: a value, an error, or nothing (cancelled).
 */
sealed class SealedState
