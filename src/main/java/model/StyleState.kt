package model

/**
 * The interaction state a node is drawn in; each state picks its own style block, and style
 * animations run between states.
 */
enum class StyleState {
    Default,
    Pressed,
    Hovered,
    Focussed,
    Disabled,
}
