/*
 * Selects the container styles from an overlay style box through mapStyle, the same field the
 * overlay footer mapper reads.
 */
package app.style

import network.model.ContainerStyles
import network.model.OverlayStyles
import network.model.StyleBox

internal object OverlaySubtitleStyleMapper : (StyleBox<OverlayStyles>) -> StyleBox<ContainerStyles?> {
    override fun invoke(ownStyle: StyleBox<OverlayStyles>): StyleBox<ContainerStyles?> {
        return ownStyle.mapStyle { it.container }
    }
}
