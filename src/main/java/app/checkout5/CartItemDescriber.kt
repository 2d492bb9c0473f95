/*
 * Describes only the first cart item as its number, colorCode and sizeCode joined by spaces;
 * related products are ignored, and a null or empty list gives an empty string.
 */
package app.checkout5

import com.evtetra.common.model.dto.cart.Item
import com.evtetra.common.model.dto.cart.RelatedProduct

class CartItemDescriber : ProductDescriber {

    override fun describe(
        items: List<Item>?,
        relatedProducts: List<RelatedProduct>?
    ): String {
        val item = items?.firstOrNull()
        return item?.let { "${item.number} ${item.colorCode} ${item.sizeCode}" } ?: ""
    }
}
