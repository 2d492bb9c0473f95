/*
 * Declares a one-method callback, onFlagsChanged, which takes a single Boolean argument.
 */
package ui.node

internal interface ModifierFlagsListener {
    fun onFlagsChanged(newMFR: Boolean)
}
