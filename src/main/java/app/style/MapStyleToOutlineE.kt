/*
 * Narrows a StyleSetE style box to its flex-child styles, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.FlexChildStyles
import network.model.StyleBox
import network.model.StyleSetE

internal object MapStyleToOutlineE : (StyleBox<StyleSetE>) -> StyleBox<FlexChildStyles?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetE>): StyleBox<FlexChildStyles?> =
        ownStyle.mapStyle(ExtractOutlineE)
}

private object ExtractOutlineE : (StyleSetE) -> FlexChildStyles? {
    override fun invoke(style: StyleSetE): FlexChildStyles? = style.flexChild
}
