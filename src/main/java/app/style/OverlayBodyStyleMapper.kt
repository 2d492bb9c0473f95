/*
 * Selects the container styles from an overlay wrapper style box through mapStyle, keeping the
 * StyleBox shape for the body map.
 */
package app.style

import network.model.ContainerStyles
import network.model.OverlayWrapperStyles
import network.model.StyleBox

internal object OverlayBodyStyleMapper : (StyleBox<OverlayWrapperStyles>) -> StyleBox<ContainerStyles?> {
    override fun invoke(ownStyle: StyleBox<OverlayWrapperStyles>): StyleBox<ContainerStyles?> {
        return ownStyle.mapStyle { it.container }
    }
}
