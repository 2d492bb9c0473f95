/*
 * Selects the container styles from a ProductGallery style box, and toBottomSheetSchema passes it
 * to toMarketingStyleMap.
 */
package app.style

import network.model.ContainerStyles
import network.model.ProductGallery
import network.model.StyleBox

internal object SheetFooterStyleMapper : (StyleBox<ProductGallery>) -> StyleBox<ContainerStyles?> {
    override fun invoke(ownStyle: StyleBox<ProductGallery>): StyleBox<ContainerStyles?> {
        return ownStyle.mapStyle { it.container }
    }

}
