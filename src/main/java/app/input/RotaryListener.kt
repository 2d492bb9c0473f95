package app.input

import androidx.compose.ui.node.DelegatableNode as ModifierNodeElementHolder

/**
 * Identifies a component that can handle a rotary scroll event.
 */
interface RotaryListener : ModifierNodeElementHolder {
    /**
     * Both callbacks receive the same RotaryScrollEvent type and return a Boolean.
     */
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
