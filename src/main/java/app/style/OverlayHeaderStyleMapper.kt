/*
 * Selects the border styling properties from an overlay style box through mapStyle, giving a
 * StyleBox of nullable border properties.
 */
package app.style

import network.model.BorderStylingProperties
import network.model.OverlayStyles
import network.model.StyleBox

internal object OverlayHeaderStyleMapper : (StyleBox<OverlayStyles>) -> StyleBox<BorderStylingProperties?> {
    override fun invoke(ownStyle: StyleBox<OverlayStyles>): StyleBox<BorderStylingProperties?> {
        return ownStyle.mapStyle { it.border }
    }
}
