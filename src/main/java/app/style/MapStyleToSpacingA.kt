/*
 * Narrows a progress-indicator style box to its spacing values, extracting them from the default
 * style and from every non-null interaction state.
 */
package app.style

import network.model.ProgressIndicatorStyles
import network.model.Spacing2
import network.model.StyleBox

internal object MapStyleToSpacingA : (StyleBox<ProgressIndicatorStyles>) -> StyleBox<Spacing2?> {
    override operator fun invoke(ownStyle: StyleBox<ProgressIndicatorStyles>): StyleBox<Spacing2?> =
        ownStyle.mapStyle(ExtractSpacingA)
}

private object ExtractSpacingA : (ProgressIndicatorStyles) -> Spacing2? {
    override fun invoke(style: ProgressIndicatorStyles): Spacing2? = style.spacing
}
