/*
 * Narrows a close-button style box to its border properties, running the extraction on the default
 * style and on each interaction state that is set.
 */
package app.style

import network.model.BorderStylingProperties
import network.model.CloseButtonStyles
import network.model.StyleBox

internal object MapStyleToBackgroundB : (StyleBox<CloseButtonStyles>) -> StyleBox<BorderStylingProperties?> {
    override operator fun invoke(ownStyle: StyleBox<CloseButtonStyles>): StyleBox<BorderStylingProperties?> =
        ownStyle.mapStyle(ExtractBackgroundB)
}

private object ExtractBackgroundB : (CloseButtonStyles) -> BorderStylingProperties? {
    override fun invoke(style: CloseButtonStyles): BorderStylingProperties? = style.border
}
