/*
 * Narrows a StyleSetD style box to its dimension styles, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.DimensionStyles
import network.model.StyleBox
import network.model.StyleSetD

internal object MapStyleToShadowD : (StyleBox<StyleSetD>) -> StyleBox<DimensionStyles?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetD>): StyleBox<DimensionStyles?> =
        ownStyle.mapStyle(ExtractShadowD)
}

private object ExtractShadowD : (StyleSetD) -> DimensionStyles? {
    override fun invoke(style: StyleSetD): DimensionStyles? = style.dimension
}
