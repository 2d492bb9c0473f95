package core

/**
 * Denotes the different types of shared state that can be requested.
 */
enum class SharedStateType {
    /**
     * STANDARD and XDM shared states are requested separately by type.
     */
    STANDARD,

    XDM
}
