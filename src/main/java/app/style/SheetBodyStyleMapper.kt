/*
 * Selects the container styles from a bottom sheet wrapper style box through mapStyle, the same
 * field WrapperBodyStyleMapper reads.
 */
package app.style

import network.model.ContainerStyles
import network.model.StyleBox
import network.model.BottomSheetWrapperStyles as WrapperStyles

internal object SheetBodyStyleMapper : (StyleBox<WrapperStyles>) -> StyleBox<ContainerStyles?> {
    override fun invoke(ownStyle: StyleBox<WrapperStyles>): StyleBox<ContainerStyles?> {
        return ownStyle.mapStyle { it.container }
    }
}
