/*
 * Selects the spacing from a ProductGallery style box, and toBottomSheetSchema passes it to
 * toMarketingStyleMap.
 */
package app.style

import network.model.ProductGallery
import network.model.Spacing
import network.model.StyleBox

internal object SheetIconStyleMapper : (StyleBox<ProductGallery>) -> StyleBox<Spacing?> {
    override fun invoke(ownStyle: StyleBox<ProductGallery>): StyleBox<Spacing?> {
        return ownStyle.mapStyle { it.spacing }
    }
}
