/*
 * Narrows a progress-indicator style box to its background styles, for the default style and each
 * set state; a state whose style has no background maps to null.
 */
package app.style

import network.model.BackgroundStyles
import network.model.ProgressIndicatorStyles
import network.model.StyleBox

internal object MapStyleToLayoutA : (StyleBox<ProgressIndicatorStyles>) -> StyleBox<BackgroundStyles?> {
    override operator fun invoke(ownStyle: StyleBox<ProgressIndicatorStyles>): StyleBox<BackgroundStyles?> =
        ownStyle.mapStyle(ExtractLayoutA)
}

private object ExtractLayoutA : (ProgressIndicatorStyles) -> BackgroundStyles? {
    override fun invoke(style: ProgressIndicatorStyles): BackgroundStyles? = style.background
}
