package app.provider3

/**
 * Reports a text of a component (its accessibility label) for tracking.
 */
data class TextEvent(val data: String) : UiAction()
