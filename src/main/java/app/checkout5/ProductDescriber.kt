/*
 * Produces a text description of cart items and their related products.
 */
package app.checkout5

import com.evtetra.common.model.dto.cart.Item
import com.evtetra.common.model.dto.cart.RelatedProduct

interface ProductDescriber {

    fun describe(
        items: List<Item>?,
        relatedProducts: List<RelatedProduct>?
    ): String?
}
