package app.style

import network.model.BackgroundStyles
import network.model.OverlayWrapperStyles
import network.model.StyleBox

/**
 * Maps [OverlayWrapperStyles] of the wrapper node to [BackgroundStyles] in the UI model.
 */
internal object OverlayWrapperLayoutStyleMapper : (StyleBox<OverlayWrapperStyles>) -> StyleBox<BackgroundStyles?> {
    /**
     * Only the background part of the overlay wrapper styles is kept; the container part is mapped
     * separately.
     */
    override fun invoke(wrapperStyle: StyleBox<OverlayWrapperStyles>): StyleBox<BackgroundStyles?> {
        return wrapperStyle.mapStyle { it.background }
    }
}
