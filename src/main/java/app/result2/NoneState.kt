package app.result2

/**
 * The step ended with no value, e.g. the user cancelled it.
 */
class NoneState : SealedState()
