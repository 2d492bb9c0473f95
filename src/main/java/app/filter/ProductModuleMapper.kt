/*
 * Converts a product list into grid module items, one per product.
 */
@file:JvmName("ProductModuleMapper")

package app.filter

import app.converter.ModuleItem
import app.product.convert.ProductConverter
import app.product3.ProductList2

/**
 * Each item gets its 0-based position as its index; for example, the third product gets 2. A null
 * products list yields an empty list.
 */
fun ProductConverter.toModuleItems(productsList: ProductList2): List<ModuleItem> {
    val products = productsList.products
    if (products != null) {
        val items: MutableList<ModuleItem> = ArrayList(products.size)
        var i = 0
        for (product in products) {
            items.add(PlpAbVariantModuleData(convert(product), i))
            i++
        }
        return items
    }
    return emptyList()
}
