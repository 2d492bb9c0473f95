package app.layout2

/**
 * The state an animated transition is in: at its start, at its end, or at a progress value
 * between them or past its end.
 */
sealed class TransitionState {

    object Start : TransitionState()

    object End : TransitionState()

    data class Between(val value: Float) : TransitionState()

    data class Above(val value: Float) : TransitionState()
}
