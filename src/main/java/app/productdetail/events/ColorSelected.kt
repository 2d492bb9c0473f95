/*
 * Product event that carries the selected color option, which may be null.
 */
package app.productdetail.events

import app.product5.OptionsColor

data class ColorSelected(
    val color: OptionsColor?
): ProductEvent()
