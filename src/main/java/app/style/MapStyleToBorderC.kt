/*
 * Narrows a StyleSetC style box to its container styles, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.ContainerStyles
import network.model.StyleBox
import network.model.StyleSetC

internal object MapStyleToBorderC : (StyleBox<StyleSetC>) -> StyleBox<ContainerStyles?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetC>): StyleBox<ContainerStyles?> =
        ownStyle.mapStyle(ExtractBorderC)
}

private object ExtractBorderC : (StyleSetC) -> ContainerStyles? {
    override fun invoke(style: StyleSetC): ContainerStyles? = style.container
}
