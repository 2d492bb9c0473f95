/*
 * ProductAttributes bundles a drop-ship flag with optional descriptive strings for a product. It
 * compares, hashes and prints by all seven values, so it can act as a map key or be checked for
 * changes.
 */
package app.product5

/**
 * Class used to isolate different attribute types and provide easy access to them.
 */
class ProductAttributes(
    val isDropShip: Boolean,
    val meta: String?,
    val productType: String?,
    val shape: String?,
    val clothingType: String?,
    val usage: String?,
    val jewelryType: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttributes) return false

        // Null string fields are equal only to null; an empty string and null count as different.
        if (isDropShip != other.isDropShip) return false
        if (meta != other.meta) return false
        if (productType != other.productType) return false
        if (shape != other.shape) return false
        if (clothingType != other.clothingType) return false
        if (usage != other.usage) return false
        if (jewelryType != other.jewelryType) return false
        return true
    }

    /**
     * Null fields add 0, and the order of fields matches equals, so equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = isDropShip.hashCode()
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (clothingType?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        result = 31 * result + (jewelryType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductAttributes(isDropShip=$isDropShip" +
                ", meta=$meta, productType=$productType" +
                ", shape=$shape, clothingType=$clothingType" +
                ", usage=$usage, jewelryType=$jewelryType)"
    }
}
