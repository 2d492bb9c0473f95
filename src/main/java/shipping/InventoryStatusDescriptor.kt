package shipping

/**
 * Describes a product's inventory status: the resource id that stands for the given product type
 * (e.g. in stock, advance order, wait list).
 */
interface InventoryStatusDescriptor {
    fun getStatusCode(productType: String?): Int
}
