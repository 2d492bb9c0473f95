/*
 * Maps a product type name to a resource id, matching case-insensitively against six known names.
 */
package app.solrinor

import app.resources4.ResourceIds
import shipping.InventoryStatusDescriptor

class ProductTypeResolver : InventoryStatusDescriptor {

    private val typeMap: Map<String, Int> = mapOf(
        "InStock".lowercase() to ResourceIds.productTypeInStock,
        "BulkItem".lowercase() to ResourceIds.productTypeBulkItem,
        "AdvancedOrder".lowercase() to ResourceIds.productTypeAdvancedOrder,
        "Waitlist".lowercase() to ResourceIds.productTypeWaitlist,
        "IxnoTor".lowercase() to ResourceIds.productTypeIxnoTor,
        "DropShip".lowercase() to ResourceIds.productTypeDropShip
    )

    /**
     * Null or unknown input falls back to the default id; for example, "instock" and "INSTOCK"
     * both give productTypeInStock.
     */
    override fun getStatusCode(productType: String?): Int =
        typeMap[productType?.lowercase()] ?: ResourceIds.productTypeDefault

}
