/*
 * Narrows a progress-indicator style box to its border properties, running the same extraction on
 * the default style and on each interaction state that is set.
 */
package app.style

import network.model.BorderStylingProperties
import network.model.ProgressIndicatorStyles
import network.model.StyleBox

internal object MapStyleToBackgroundA : (StyleBox<ProgressIndicatorStyles>) -> StyleBox<BorderStylingProperties?> {
    override operator fun invoke(ownStyle: StyleBox<ProgressIndicatorStyles>): StyleBox<BorderStylingProperties?> =
        ownStyle.mapStyle(ExtractBackgroundA)
}

private object ExtractBackgroundA : (ProgressIndicatorStyles) -> BorderStylingProperties? {
    override fun invoke(style: ProgressIndicatorStyles): BorderStylingProperties? = style.border
}
