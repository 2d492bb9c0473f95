/*
 * Selects the flex child styles from a ProductGallery style box, and toBottomSheetSchema passes it
 * to toMarketingTextStyleMap.
 */
package app.style

import network.model.FlexChildStyles
import network.model.ProductGallery
import network.model.StyleBox

internal object SheetTitleStyleMapper : (StyleBox<ProductGallery>) -> StyleBox<FlexChildStyles?> {
    override fun invoke(ownStyle: StyleBox<ProductGallery>): StyleBox<FlexChildStyles?> {
        return ownStyle.mapStyle { it.flexChild }
    }
}
