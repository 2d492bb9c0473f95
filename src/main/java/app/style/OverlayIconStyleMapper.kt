/*
 * Selects the spacing from an overlay style box through mapStyle, giving a StyleBox of nullable
 * spacing.
 */
package app.style

import network.model.OverlayStyles
import network.model.Spacing
import network.model.StyleBox

internal object OverlayIconStyleMapper : (StyleBox<OverlayStyles>) -> StyleBox<Spacing?> {
    override fun invoke(ownStyle: StyleBox<OverlayStyles>): StyleBox<Spacing?> {
        return ownStyle.mapStyle { it.spacing }
    }
}
