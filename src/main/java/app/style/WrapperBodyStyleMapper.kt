package app.style

import network.model.ContainerStyles
import network.model.StyleBox
import network.model.BottomSheetWrapperStyles as WrapperStyles

/**
 * Maps [WrapperStyles] of the wrapper node to [ContainerStyles] in the UI model.
 */
internal object WrapperBodyStyleMapper : (StyleBox<WrapperStyles>) -> StyleBox<ContainerStyles?> {
    /**
     * Only the container part of the wrapper styles is kept; the background goes through another
     * mapper.
     */
    override fun invoke(wrapperStyle: StyleBox<WrapperStyles>): StyleBox<ContainerStyles?> {
        return wrapperStyle.mapStyle { it.container }
    }
}
