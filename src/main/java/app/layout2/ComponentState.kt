package app.layout2

/**
 * The state a component's styles are taken from: its normal styles, or its transition styles
 * while its when-rules hold.
 */
enum class ComponentState {
    Normal,
    Transition
}
