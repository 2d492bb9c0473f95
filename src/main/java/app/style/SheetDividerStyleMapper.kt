/*
 * Selects the background styles from a ProductGallery style box, and toBottomSheetSchema passes it
 * to toMarketingStyleMap.
 */
package app.style

import network.model.BackgroundStyles
import network.model.ProductGallery
import network.model.StyleBox

internal object SheetDividerStyleMapper : (StyleBox<ProductGallery>) -> StyleBox<BackgroundStyles?> {
    override fun invoke(ownStyle: StyleBox<ProductGallery>): StyleBox<BackgroundStyles?> {
        return ownStyle.mapStyle { it.background }
    }
}
