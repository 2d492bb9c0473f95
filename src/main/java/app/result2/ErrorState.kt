package app.result2

/**
 * The step failed with error.
 */
class ErrorState(val error: Throwable) : SealedState()
