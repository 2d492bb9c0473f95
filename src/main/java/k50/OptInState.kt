package k50

/**
 * Whether the promotional e-mail opt-in is shown.
 */
enum class OptInState {
    SHOW,
    HIDE
}
