/*
 * ProductAssetTag is a type/value pair attached to a ProductAsset; it is equal to another tag
 * exactly when both strings match.
 */
package app.product5

class ProductAssetTag(
    private val type: String,
    private val value: String
) {
    companion object {
        private val defaultTag = ProductAssetTag(type = "COLORS", value = "120")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAssetTag) return false

        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashes type then value with factor 31, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductAssetTag(type=$type, value=$value)"
    }
}
