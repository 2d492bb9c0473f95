/*
 * Narrows a StyleSetD style box to its spacing values, for the default style and for each
 * interaction state that is set.
 */
package app.style

import network.model.Spacing2
import network.model.StyleBox
import network.model.StyleSetD

internal object MapStyleToSpacingD : (StyleBox<StyleSetD>) -> StyleBox<Spacing2?> {
    override operator fun invoke(ownStyle: StyleBox<StyleSetD>): StyleBox<Spacing2?> =
        ownStyle.mapStyle(ExtractSpacingD)
}

private object ExtractSpacingD : (StyleSetD) -> Spacing2? {
    override fun invoke(style: StyleSetD): Spacing2? = style.spacing
}
