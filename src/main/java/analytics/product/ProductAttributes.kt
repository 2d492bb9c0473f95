/*
 * Renders one product's analytics values as a semicolon-delimited entry: an empty leading field,
 * then product ID, quantity, total price, a pipe-joined event segment and a pipe-joined variable
 * segment. The constructor fields are the only state. toString walks them in a fixed order and
 * passes each one through appendValue. appendValue skips null or empty values and otherwise turns
 * the value into a "key=value" piece through one of the companion formatters. removeExtraPipe then
 * post-processes the joined result. equals and hashCode cover every constructor field, so
 * instances behave consistently as set members or map keys.
 */
package analytics.product

/**
 * Every field defaults to an empty string. For the nullable fields, null and "" render identically
 * because appendValue drops both, but equals still tells them apart.
 */
class ProductAttributes(
        private val productID: String = "",
        private val colorCode: String? = "",
        private val sizeCode: String? = "",
        private val brandName: String? = "",
        private val quantity: String = "",
        private val event72Quantity: String = "",
        private val totalProdPrice: String = "",
        private val shippingHandlingCost: String = "",
        private val name: String = "",
        private val brandID: String? = "",
        private val availability: String = "",
        private val creditTermCode: String = "",
        private val specialPriceCode: String? = "",
        private val onAirItem: String = "",
        private val referringProductID: String? = "",
        private val findingMethod: String = "",
        private val variantId: String = "",
        private val easyPaymentNo: String = "",
        private val deliveryDate: String = "",
        private val deliveryOption: String? = "",
        private val shoppingCategory: String = "",
        private val categoryId: String? = "",
        private val singleProdPrice: String = "",
        private val shippingOptionsCode: String = "",
        private val basePrice: String = "",
        private val shippingOptions: String = "",
        private val promoDisc: String = ""
) {

    /**
     * Each formatter reads its field straight from the instance and ignores the value argument.
     * toString only calls a formatter after appendValue has found that same field non-null and
     * non-empty, so a nullable field never renders as "null". Every formatter except event56 and
     * eVar17 starts with a pipe, since those two open their segments.
     */
    companion object {
        private fun formatEvent56(attributes: ProductAttributes, value: String): String = "event56=${attributes.shippingHandlingCost}"
        /**
         * With shippingHandlingCost "5" and event72Quantity "2" this yields "event56=5|event72=2";
         * with shippingHandlingCost "" it yields just "event72=2".
         */
        private fun formatEvent72(attribute: ProductAttributes, value: String): String = "${if (attribute.shippingHandlingCost.isEmpty()) "" else "|"}event72=${attribute.event72Quantity}"
        private fun formatEVar32(attribute: ProductAttributes, value: String): String = "|eVar32=${attribute.findingMethod}"
        private fun formatEVar33(attribute: ProductAttributes, value: String): String = "|eVar33=${attribute.totalProdPrice}"
        private fun formatEVar42(attribute: ProductAttributes, value: String): String = "|eVar42=${attribute.easyPaymentNo}"
        private fun formatEVar40(attribute: ProductAttributes, value: String): String = "|eVar40=${attribute.deliveryDate}"
        private fun formatEVar34(attribute: ProductAttributes, value: String): String = "|eVar34=${attribute.colorCode}"
        private fun formatEVar35(attribute: ProductAttributes, value: String): String = "|eVar35=${attribute.sizeCode}"
        private fun formatEVar43(attribute: ProductAttributes, value: String): String = "|eVar43=${attribute.variantId}"
        private fun formatEVar41(attribute: ProductAttributes, value: String): String = "|eVar41=${attribute.deliveryOption}"
        private fun formatEVar10(attribute: ProductAttributes, value: String): String = "|eVar10=${attribute.shoppingCategory}"
        private fun formatEVar14(attribute: ProductAttributes, value: String): String = "|eVar14=${attribute.categoryId}"
        private fun formatEVar17(attribute: ProductAttributes, value: String): String = "eVar17=${attribute.name}"
        private fun formatSinglePriceEVar15(attribute: ProductAttributes, value: String): String = "|eVar15=${attribute.singleProdPrice}"
        private fun formatEVar13(attribute: ProductAttributes, value: String): String = "|eVar13=${attribute.shippingOptionsCode}"
        /**
         * singleProdPrice and basePrice both render under the key eVar15, so when both are set the
         * entry carries eVar15 twice.
         */
        private fun formatBasePriceEVar15(attribute: ProductAttributes, value: String): String = "|eVar15=${attribute.basePrice}"
        private fun formatEVar44(attribute: ProductAttributes, value: String): String = "|eVar44=${attribute.shippingOptions}"
        private fun formatEVar45(attribute: ProductAttributes, value: String): String = "|eVar45=${attribute.promoDisc}"
        private fun formatEVar38(attribute: ProductAttributes, value: String): String = "|eVar38=${attribute.shippingHandlingCost}"
        private fun formatEVar19(attribute: ProductAttributes, value: String): String = "|eVar19=${attribute.brandID}"
        private fun formatEVar20(attribute: ProductAttributes, value: String): String = "|eVar20=${attribute.brandName}"
        private fun formatEVar28(attribute: ProductAttributes, value: String): String = "|eVar28=${attribute.availability}"
        private fun formatEVar24(attribute: ProductAttributes, value: String): String = "|eVar24=${attribute.creditTermCode}"
        private fun formatEVar26(attribute: ProductAttributes, value: String): String = "|eVar26=${attribute.specialPriceCode}"
        private fun formatEVar29(attribute: ProductAttributes, value: String): String = "|eVar29=${attribute.onAirItem}"
        private fun formatEVar30(attribute: ProductAttributes, value: String): String = "|eVar30=${attribute.referringProductID}"
    }

    /**
     * Compares all constructor fields with ==, which treats two nulls as equal and null as
     * different from "".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttributes) return false

        return productID == other.productID &&
                colorCode == other.colorCode &&
                sizeCode == other.sizeCode &&
                brandName == other.brandName &&
                quantity == other.quantity &&
                event72Quantity == other.event72Quantity &&
                totalProdPrice == other.totalProdPrice &&
                shippingHandlingCost == other.shippingHandlingCost &&
                name == other.name &&
                brandID == other.brandID &&
                availability == other.availability &&
                creditTermCode == other.creditTermCode &&
                specialPriceCode == other.specialPriceCode &&
                onAirItem == other.onAirItem &&
                referringProductID == other.referringProductID &&
                findingMethod == other.findingMethod &&
                variantId == other.variantId &&
                easyPaymentNo == other.easyPaymentNo &&
                deliveryDate == other.deliveryDate &&
                deliveryOption == other.deliveryOption &&
                shoppingCategory == other.shoppingCategory &&
                categoryId == other.categoryId &&
                singleProdPrice == other.singleProdPrice &&
                shippingOptionsCode == other.shippingOptionsCode &&
                basePrice == other.basePrice &&
                shippingOptions == other.shippingOptions &&
                promoDisc == other.promoDisc

    }

    /**
     * Combines the field hashes in the same order as equals with the multiply-by-31 scheme, using
     * 0 for null, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = productID.hashCode()
        result = 31 * result + (colorCode?.hashCode() ?: 0)
        result = 31 * result + (sizeCode?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + quantity.hashCode()
        result = 31 * result + event72Quantity.hashCode()
        result = 31 * result + totalProdPrice.hashCode()
        result = 31 * result + shippingHandlingCost.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (brandID?.hashCode() ?: 0)
        result = 31 * result + availability.hashCode()
        result = 31 * result + creditTermCode.hashCode()
        result = 31 * result + (specialPriceCode?.hashCode() ?: 0)
        result = 31 * result + onAirItem.hashCode()
        result = 31 * result + (referringProductID?.hashCode() ?: 0)
        result = 31 * result + findingMethod.hashCode()
        result = 31 * result + variantId.hashCode()
        result = 31 * result + easyPaymentNo.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + (deliveryOption?.hashCode() ?: 0)
        result = 31 * result + shoppingCategory.hashCode()
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + singleProdPrice.hashCode()
        result = 31 * result + shippingOptionsCode.hashCode()
        result = 31 * result + basePrice.hashCode()
        result = 31 * result + shippingOptions.hashCode()
        result = 31 * result + promoDisc.hashCode()
        return result
    }

    override fun toString(): String {
        // The builder starts with ";", so the first field of the entry is always empty and
        // removeExtraPipe always finds a semicolon at index 0.
        val builder = StringBuilder(";")

        // The separators after the first three fields are appended unconditionally, so each field
        // keeps its position even when empty; an instance with every field empty renders as
        // ";;;;;".
        builder.appendValue(productID).append(";")
        builder.appendValue(quantity).append(";")
        builder.appendValue(totalProdPrice).append(";")
        // The two events are separated by a pipe when both are present.
        builder.appendValue(shippingHandlingCost) { formatEvent56(this, it) }
        builder.appendValue(event72Quantity) { formatEvent72(this, it) }
        // This separator is also unconditional, so the variable segment always follows the fourth
        // semicolon even when no events were written.
        builder.append(";")
        // Only eVar17 lacks a leading pipe, so when name is empty the segment begins with the pipe
        // of the next non-empty value.
        builder.appendValue(name) { formatEVar17(this, it) }
        builder.appendValue(brandID) { formatEVar19(this, it) }
        builder.appendValue(brandName) { formatEVar20(this, it) }
        builder.appendValue(availability) { formatEVar28(this, it) }
        builder.appendValue(creditTermCode) { formatEVar24(this, it) }
        builder.appendValue(specialPriceCode) { formatEVar26(this, it) }
        builder.appendValue(onAirItem) { formatEVar29(this, it) }
        builder.appendValue(referringProductID) { formatEVar30(this, it) }
        builder.appendValue(findingMethod) { formatEVar32(this, it) }
        // totalProdPrice appears a second time here as eVar33; shippingHandlingCost likewise
        // appears again at the end as eVar38.
        builder.appendValue(totalProdPrice) { formatEVar33(this, it) }
        builder.appendValue(easyPaymentNo) { formatEVar42(this, it) }
        builder.appendValue(deliveryDate) { formatEVar40(this, it) }
        builder.appendValue(colorCode) { formatEVar34(this, it) }
        builder.appendValue(sizeCode) { formatEVar35(this, it) }
        builder.appendValue(variantId) { formatEVar43(this, it) }
        builder.appendValue(deliveryOption) { formatEVar41(this, it) }
        builder.appendValue(shoppingCategory) { formatEVar10(this, it) }
        builder.appendValue(categoryId) { formatEVar14(this, it) }
        builder.appendValue(singleProdPrice) { formatSinglePriceEVar15(this, it) }
        builder.appendValue(shippingOptionsCode) { formatEVar13(this, it) }
        builder.appendValue(basePrice) { formatBasePriceEVar15(this, it) }
        builder.appendValue(shippingOptions) { formatEVar44(this, it) }
        builder.appendValue(promoDisc) { formatEVar45(this, it) }
        builder.appendValue(shippingHandlingCost) { formatEVar38(this, it) }

        return builder.toString().removeExtraPipe()
    }

    /**
     * Returns the builder unchanged for null or empty input and otherwise appends the value,
     * applying the transform first when one is given. This lets toString omit whole "key=value"
     * pieces instead of emitting empty ones.
     */
    private fun StringBuilder.appendValue(str: String?, transform: ((String) -> String)? = null): StringBuilder {
        var value = str ?: return this
        if (value.isEmpty()) return this

        transform?.let {
            value = it(value)
        }

        return append(value)
    }

    /**
     * Strips pipes only when exactly one occurs after the first semicolon; with none, or with two
     * or more, the string is returned as is. For example, with only productID "P" and brandID "B"
     * set, ";P;;;;|eVar19=B" has one pipe and becomes ";P;;;;eVar19=B".
     */
    private fun String.removeExtraPipe(): String {
        val firstSemicolonIndex = indexOf(';')
        // toString never reaches this branch because its output begins with ";", but the check
        // keeps the extension defined for any string.
        if (firstSemicolonIndex == -1) return this

        val afterSemicolonSubstring = substring(firstSemicolonIndex + 1)
        val pipeCount = afterSemicolonSubstring.count { it == '|' }

        return if (pipeCount == 1) {
            val beforeSemicolonSubstring = substring(0, firstSemicolonIndex + 1)
            beforeSemicolonSubstring + afterSemicolonSubstring.replace("|", "")

        } else {
            this
        }
    }
}
