package app.style

import network.model.ContainerStyles
import network.model.OverlayWrapperStyles
import network.model.StyleBox

/**
 * Maps [OverlayWrapperStyles] of the wrapper node to [ContainerStyles] in the UI model.
 */
internal object OverlayWrapperBodyStyleMapper : (StyleBox<OverlayWrapperStyles>) -> StyleBox<ContainerStyles?> {
    /**
     * Only the container part of the overlay wrapper styles is kept; the background is mapped by
     * the layout mapper.
     */
    override fun invoke(wrapperStyle: StyleBox<OverlayWrapperStyles>): StyleBox<ContainerStyles?> {
        return wrapperStyle.mapStyle { it.container }
    }
}
