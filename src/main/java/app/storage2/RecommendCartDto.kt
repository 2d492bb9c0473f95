/*
 * Cart recommendation data with defaults on every field, so a no-argument instance can stand for
 * empty storage.
 */
package app.storage2

import com.evtetra.common.model.dto.cart.ItemCategory

data class RecommendCartDto(
    val sku: String = "",
    val listOfCategoryOfAddedItem: List<ItemCategory>? = emptyList(),
    val skn: String? = ""
)
