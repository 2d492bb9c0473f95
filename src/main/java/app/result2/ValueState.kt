package app.result2

/**
 * The step succeeded with value.
 */
class ValueState<T>(val value: T?) : SealedState()
