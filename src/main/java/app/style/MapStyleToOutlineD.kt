/*
 * Narrows a StyleSetD style box to its flex-child styles, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.FlexChildStyles
import network.model.StyleBox
import network.model.StyleSetD

internal object MapStyleToOutlineD : (StyleBox<StyleSetD>) -> StyleBox<FlexChildStyles?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetD>): StyleBox<FlexChildStyles?> =
        ownStyle.mapStyle(ExtractOutlineD)
}

private object ExtractOutlineD : (StyleSetD) -> FlexChildStyles? {
    override fun invoke(style: StyleSetD): FlexChildStyles? = style.flexChild
}
