/*
 * Holds one product's tracking values as strings and renders them as a single delimited record.
 * toString starts with a semicolon, then writes semicolons that separate the product ID, quantity,
 * total price, the event entries and the eVar entries. Each entry is added by appendField only
 * when its value is non-null and non-empty. The finished string goes through removeDuplicatePipes,
 * which strips the pipe when exactly one appears. equals and hashCode cover every constructor
 * property, so instances with identical values compare equal and hash alike.
 */
package app.tracking5

/**
 * The private formatters are marked inline without taking a lambda parameter, which the compiler
 * would otherwise warn about; this annotation silences that warning.
 */
@Suppress("NOTHING_TO_INLINE")
class ProductAttributes(
    private val productID: String = "",
    private val colorCode: String? = "",
    private val sizeCode: String? = "",
    private val brandName: String? = "",
    private val quantity: String = "",
    private val event72Quantity: String = "",
    private val totalProdPrice: String? = "",
    private val shippingHandlingCost: String? = "",
    private val name: String = "",
    private val brandID: String? = "",
    private val availability: String = "",
    private val creditTermCode: String = "",
    private val specialPriceCode: String? = "",
    private val onAirItem: String = "",
    private val referringProductID: String? = "",
    private val findingMethod: String = "",
    private val variantId: String = "",
    private val easyPaymentNo: String? = "",
    private val deliveryDate: String? = "",
    private val deliveryOption: String? = "",
    private val shoppingCategory: String = "",
    private val categoryId: String? = "",
    private val singleProdPrice: String = "",
    private val shippingOptionsCode: String? = "",
    private val basePrice: String? = "",
    private val shippingOptions: String? = "",
    private val promoDisc: String? = ""
) {
    
    /**
     * Appends s only when it is neither null nor empty, so a property left at its "" default adds
     * nothing beyond the separators toString writes itself. When a transform is given, its output
     * is appended instead of s; returning the receiver lets calls chain.
     */
    private fun StringBuilder.appendField(
        s: String?,
        transform: ((String) -> String)? = null
    ): StringBuilder {
        if (!s.isNullOrEmpty()) {
            // The fallback to s matters only when transform is null, since a transform's result is
            // a non-null String.
            val result = transform?.invoke(s) ?: s
            append(result)
        }
        return this
    }
    
    /**
     * Each formatter ignores its argument and interpolates the backing property directly; toString
     * passes that same property, and appendField calls the transform only for a non-empty value,
     * so a nullable property never renders as the text null. Example: shippingHandlingCost "4.99"
     * yields "event56=4.99".
     */
    private inline fun formatEvent56(s: String) = "event56=$shippingHandlingCost"
    private inline fun formatEvent72(s: String) = "event72=$event72Quantity"
    private inline fun formatEvar32(s: String) = "|eVar32=$findingMethod"
    private inline fun formatEvar33(s: String) = "|eVar33=$totalProdPrice"
    private inline fun formatEvar42(s: String) = "|eVar42=$easyPaymentNo"
    private inline fun formatEvar40(s: String) = "|eVar40=$deliveryDate"
    private inline fun formatEvar34(s: String) = "|eVar34=$colorCode"
    private inline fun formatEvar35(s: String) = "|eVar35=$sizeCode"
    private inline fun formatEvar43(s: String) = "|eVar43=$variantId"
    private inline fun formatEvar41(s: String) = "|eVar41=$deliveryOption"
    private inline fun formatEvar10(s: String) = "|eVar10=$shoppingCategory"
    private inline fun formatEvar14(s: String) = "|eVar14=$categoryId"
    private inline fun formatEvar17(s: String) = "eVar17=$name"
    private inline fun formatEvar15(s: String) = "|eVar15=$singleProdPrice"
    private inline fun formatEvar13(s: String) = "|eVar13=$shippingOptionsCode"
    /**
     * This entry uses the same eVar15 key as formatEvar15 does for singleProdPrice, so both
     * entries can appear in one record.
     */
    private inline fun formatEvar15Base(s: String) = "|eVar15=$basePrice"
    private inline fun formatEvar44(s: String) = "|eVar44=$shippingOptions"
    private inline fun formatEvar45(s: String) = "|eVar45=$promoDisc"
    /**
     * shippingHandlingCost also feeds formatEvent56, so a non-empty cost appears twice in the
     * output: once in the event slot and once as eVar38.
     */
    private inline fun formatEvar38(s: String) = "|eVar38=$shippingHandlingCost"
    private inline fun formatEvar19(s: String) = "|eVar19=$brandID"
    private inline fun formatEvar20(s: String) = "|eVar20=$brandName"
    private inline fun formatEvar28(s: String) = "|eVar28=$availability"
    private inline fun formatEvar24(s: String) = "|eVar24=$creditTermCode"
    private inline fun formatEvar26(s: String) = "|eVar26=$specialPriceCode"
    private inline fun formatEvar29(s: String) = "|eVar29=$onAirItem"
    private inline fun formatEvar30(s: String) = "|eVar30=$referringProductID"
    
    /**
     * Removes the pipe after the first semicolon if there is exactly one pipe there
     */
    private fun removeDuplicatePipes(s: String): String {
        // Because toString always starts its output with ';', the semicolon found here is at index
        // 0 and the scan covers the whole record. Example: ";P1;1;;;|eVar32=search" holds one pipe
        // and becomes ";P1;1;;;eVar32=search"; a record with two or more pipes is returned
        // unchanged.
        val semicolonIndex = s.indexOf(';')
        // Strings without any semicolon are returned untouched; output from toString never takes
        // this branch.
        if (semicolonIndex == -1) return s
        
        val afterSemicolon = s.substring(semicolonIndex + 1)
        
        // Early exit once more than one pipe is found after the semicolon
        var pipeCount = 0
        for (i in afterSemicolon.indices) {
            if (afterSemicolon[i] == '|') {
                pipeCount++
                if (pipeCount > 1) return s // More than one pipe, keep as is
            }
        }
        
        // pipeCount can only be 0 or 1 here, since the loop returns on a second pipe; zero pipes
        // falls through to return s unchanged.
        if (pipeCount == 1) {
            // Remove the single pipe after semicolon
            return s.substring(0, semicolonIndex + 1) + afterSemicolon.replace("|", "")
        }
        
        return s
    }
    
    /**
     * Compares all 27 constructor properties with ==, which is null-safe in Kotlin, so two null
     * values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttributes) return false
        
        return productID == other.productID
            && colorCode == other.colorCode
            && sizeCode == other.sizeCode
            && brandName == other.brandName
            && quantity == other.quantity
            && event72Quantity == other.event72Quantity
            && totalProdPrice == other.totalProdPrice
            && shippingHandlingCost == other.shippingHandlingCost
            && name == other.name
            && brandID == other.brandID
            && availability == other.availability
            && creditTermCode == other.creditTermCode
            && specialPriceCode == other.specialPriceCode
            && onAirItem == other.onAirItem
            && referringProductID == other.referringProductID
            && findingMethod == other.findingMethod
            && variantId == other.variantId
            && easyPaymentNo == other.easyPaymentNo
            && deliveryDate == other.deliveryDate
            && deliveryOption == other.deliveryOption
            && shoppingCategory == other.shoppingCategory
            && categoryId == other.categoryId
            && singleProdPrice == other.singleProdPrice
            && shippingOptionsCode == other.shippingOptionsCode
            && basePrice == other.basePrice
            && shippingOptions == other.shippingOptions
            && promoDisc == other.promoDisc
    }
    
    /**
     * Folds the same 27 properties with a multiply-by-31 combination, keeping it consistent with
     * equals. Calling hashCode() directly on a nullable String resolves to Kotlin's Any?.hashCode
     * extension, which returns 0 for null, the same as the explicit ?: 0 form used for the other
     * nullable properties.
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
    
    /**
     * Example: productID "P1", quantity "2", totalProdPrice "20", name "Mug" and findingMethod
     * "search", with the rest empty, gives ";P1;2;20;;eVar17=Mug|eVar32=search|eVar33=20". That
     * string has two pipes, so removeDuplicatePipes leaves it unchanged.
     */
    override fun toString(): String {
        return buildString {
            append(';')
            appendField(productID)
            append(';')
            appendField(quantity)
            append(';')
            // totalProdPrice is written twice: raw in this price slot and again later as eVar33.
            appendField(totalProdPrice)
            append(';')
            // Both event entries fill the slot between the fourth and fifth semicolons; either is
            // skipped when its value is empty.
            appendField(shippingHandlingCost) { formatEvent56(it) }
            appendField(event72Quantity) { formatEvent72(it) }
            append(';')
            // eVar17 has no leading pipe, so a non-empty name opens the eVar section right after
            // the semicolon. When name is empty, the next present entry keeps its pipe, which
            // removeDuplicatePipes strips only if it is the sole pipe.
            appendField(name) { formatEvar17(it) }
            appendField(brandID) { formatEvar19(it) }
            appendField(brandName) { formatEvar20(it) }
            appendField(availability) { formatEvar28(it) }
            appendField(creditTermCode) { formatEvar24(it) }
            appendField(specialPriceCode) { formatEvar26(it) }
            appendField(onAirItem) { formatEvar29(it) }
            appendField(referringProductID) { formatEvar30(it) }
            appendField(findingMethod) { formatEvar32(it) }
            appendField(totalProdPrice) { formatEvar33(it) }
            appendField(easyPaymentNo) { formatEvar42(it) }
            appendField(deliveryDate) { formatEvar40(it) }
            appendField(colorCode) { formatEvar34(it) }
            appendField(sizeCode) { formatEvar35(it) }
            appendField(variantId) { formatEvar43(it) }
            appendField(deliveryOption) { formatEvar41(it) }
            appendField(shoppingCategory) { formatEvar10(it) }
            appendField(categoryId) { formatEvar14(it) }
            appendField(singleProdPrice) { formatEvar15(it) }
            appendField(shippingOptionsCode) { formatEvar13(it) }
            appendField(basePrice) { formatEvar15Base(it) }
            appendField(shippingOptions) { formatEvar44(it) }
            appendField(promoDisc) { formatEvar45(it) }
            // Placed last, so eVar38 closes the record whenever shippingHandlingCost is non-empty.
            appendField(shippingHandlingCost) { formatEvar38(it) }
        }.let { removeDuplicatePipes(it) }
    }
}
