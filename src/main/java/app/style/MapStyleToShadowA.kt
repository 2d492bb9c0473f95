/*
 * Narrows a progress-indicator style box to its dimension styles, extracting them from the default
 * style and from every non-null interaction state.
 */
package app.style

import network.model.DimensionStyles
import network.model.ProgressIndicatorStyles
import network.model.StyleBox

internal object MapStyleToShadowA : (StyleBox<ProgressIndicatorStyles>) -> StyleBox<DimensionStyles?> {
    override operator fun invoke(ownStyle: StyleBox<ProgressIndicatorStyles>): StyleBox<DimensionStyles?> =
        ownStyle.mapStyle(ExtractShadowA)
}

private object ExtractShadowA : (ProgressIndicatorStyles) -> DimensionStyles? {
    override fun invoke(style: ProgressIndicatorStyles): DimensionStyles? = style.dimension
}
