/*
 * Narrows a StyleSetD style box to its container styles, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.ContainerStyles
import network.model.StyleBox
import network.model.StyleSetD

internal object MapStyleToBorderD : (StyleBox<StyleSetD>) -> StyleBox<ContainerStyles?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetD>): StyleBox<ContainerStyles?> =
        ownStyle.mapStyle(ExtractBorderD)
}

private object ExtractBorderD : (StyleSetD) -> ContainerStyles? {
    override fun invoke(style: StyleSetD): ContainerStyles? = style.container
}
