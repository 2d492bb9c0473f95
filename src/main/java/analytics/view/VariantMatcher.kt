package analytics.view

import app.product2.Item2
import app.product2.OrderLine
import app.product2.ProductModel

/**
 * Finds a matching item in the product based on the selected product variant
 * @param selectedProduct The OrderLine with variant (color) and locationCode (size)
 * @return The item matching both color and size, else one matching either, else the first item
 */
fun ProductModel.findMatchingItem(
    selectedProduct: OrderLine
): Item2? {
    val firstItem = items.firstOrNull()

    // Exact match first, then a match on color or size alone
    return items.firstOrNull {
        it.colorCode == selectedProduct.variant &&
            it.sizeCode == selectedProduct.locationCode
    } ?: items.firstOrNull {
        // A partial match takes the first item sharing either color or size, so which one it is
        // depends on item order.
        it.colorCode == selectedProduct.variant ||
            it.sizeCode == selectedProduct.locationCode
    } ?: firstItem
}
