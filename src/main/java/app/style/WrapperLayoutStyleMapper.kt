package app.style

import network.model.BackgroundStyles
import network.model.StyleBox
import network.model.BottomSheetWrapperStyles as WrapperStyles

/**
 * Maps [WrapperStyles] of the wrapper node to [BackgroundStyles] in the UI model.
 */
internal object WrapperLayoutStyleMapper : (StyleBox<WrapperStyles>) -> StyleBox<BackgroundStyles?> {
    /**
     * Only the background part of the wrapper styles is kept; other wrapper fields are dropped
     * here.
     */
    override fun invoke(wrapperStyle: StyleBox<WrapperStyles>): StyleBox<BackgroundStyles?> {
        return wrapperStyle.mapStyle { it.background }
    }
}
