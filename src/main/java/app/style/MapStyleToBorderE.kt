/*
 * Narrows a StyleSetE style box to its container styles, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.ContainerStyles
import network.model.StyleBox
import network.model.StyleSetE

internal object MapStyleToBorderE : (StyleBox<StyleSetE>) -> StyleBox<ContainerStyles?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetE>): StyleBox<ContainerStyles?> =
        ownStyle.mapStyle(ExtractBorderE)
}

private object ExtractBorderE : (StyleSetE) -> ContainerStyles? {
    override fun invoke(style: StyleSetE): ContainerStyles? = style.container
}
