/*
 * Selects the dimension styles from a ProductGallery style box, and toBottomSheetSchema passes it
 * to toMarketingStyleMap.
 */
package app.style

import network.model.DimensionStyles
import network.model.ProductGallery
import network.model.StyleBox

internal object SheetButtonStyleMapper : (StyleBox<ProductGallery>) -> StyleBox<DimensionStyles?> {
    override fun invoke(ownStyle: StyleBox<ProductGallery>): StyleBox<DimensionStyles?> {
        return ownStyle.mapStyle { it.dimension }
    }
}
