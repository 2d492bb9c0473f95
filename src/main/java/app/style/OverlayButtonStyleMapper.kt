/*
 * Selects the dimension styles from an overlay style box through mapStyle, giving a StyleBox of
 * nullable dimension styles.
 */
package app.style

import network.model.DimensionStyles
import network.model.OverlayStyles
import network.model.StyleBox

internal object OverlayButtonStyleMapper : (StyleBox<OverlayStyles>) -> StyleBox<DimensionStyles?> {
    override fun invoke(ownStyle: StyleBox<OverlayStyles>): StyleBox<DimensionStyles?> {
        return ownStyle.mapStyle { it.dimension }
    }
}
