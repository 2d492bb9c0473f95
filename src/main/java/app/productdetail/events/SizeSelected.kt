/*
 * Product event that carries the selected size option, which may be null.
 */
package app.productdetail.events

import app.product5.SizeOption

data class SizeSelected(
    val size: SizeOption?
): ProductEvent()
