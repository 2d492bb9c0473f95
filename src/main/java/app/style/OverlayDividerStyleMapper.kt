/*
 * Selects the background styles from an overlay style box through mapStyle, giving a StyleBox of
 * nullable background styles.
 */
package app.style

import network.model.BackgroundStyles
import network.model.OverlayStyles
import network.model.StyleBox

internal object OverlayDividerStyleMapper : (StyleBox<OverlayStyles>) -> StyleBox<BackgroundStyles?> {
    override fun invoke(ownStyle: StyleBox<OverlayStyles>): StyleBox<BackgroundStyles?> {
        return ownStyle.mapStyle { it.background }
    }
}
