/*
 * Selects the border styling properties from a ProductGallery style box, and toBottomSheetSchema
 * passes it to toMarketingStyleMap.
 */
package app.style

import network.model.BorderStylingProperties
import network.model.ProductGallery
import network.model.StyleBox

internal object SheetHeaderStyleMapper : (StyleBox<ProductGallery>) -> StyleBox<BorderStylingProperties?> {
    override fun invoke(ownStyle: StyleBox<ProductGallery>): StyleBox<BorderStylingProperties?> {
        return ownStyle.mapStyle { it.border }
    }
}
