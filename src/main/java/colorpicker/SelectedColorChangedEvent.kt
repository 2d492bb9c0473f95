/*
 * An event holding an optional selected color and index; the shared empty instance leaves both
 * null.
 */
package colorpicker

import app.product5.OptionsColor

data class SelectedColorChangedEvent(
        private val selectedColor: OptionsColor? = null,
        val index: Int? = null
) {

    companion object {
        val empty = SelectedColorChangedEvent()
    }
}
