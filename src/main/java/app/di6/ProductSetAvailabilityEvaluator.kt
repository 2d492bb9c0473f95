/*
 * Works out one stock status for a product set from the current option selection. C111 and C1N1
 * sets return the product's own available-to-sell indicator. For C11N and C1NN sets, each selected
 * set product's member item is matched on its selected color and size, and the highest-ranked
 * status is kept. The result is null when there is no product set, no set selection, or a set
 * product without a color or size.
 */
package app.di6

import app.product2.CardinalityType
import app.product2.OptionSelectionModel
import app.product2.VariantType as OptionType
import app.product2.ProductModel
import app.product2.ProductSetProduct as ProductSetItem
import app.product2.ProductSetVariantAxis
import app.product2.StockAvailability

class ProductSetAvailabilityEvaluator {

    /**
     * Matches an axis whose variantType equals the enum constant's name; no match gives an empty
     * string.
     */
    private fun List<ProductSetVariantAxis>.findOptionValue(optionType: OptionType) = find { variantAxis -> variantAxis.variantType == optionType.name }?.variantCode ?: ""

    private fun List<ProductSetVariantAxis>.findColorValue() = findOptionValue(OptionType.COLOR)

    private fun List<ProductSetVariantAxis>.findSizeValue() = findOptionValue(OptionType.SIZE)

    /**
     * A higher rank wins: WAITLIST (4) beats CANCEL_WAIT (3), LOW_STOCK (2) and IN_STOCK (1). Null
     * and any other status rank 0, so they never replace a status.
     */
    private fun StockAvailability?.availabilityRank() = when (this) {
        StockAvailability.IN_STOCK -> 1
        StockAvailability.LOW_STOCK -> 2
        StockAvailability.CANCEL_WAIT -> 3
        StockAvailability.WAITLIST -> 4
        else -> 0
    }

    fun getAvailabilityStatus(productModel: ProductModel, optionSelectionModel: OptionSelectionModel): StockAvailability? {
        val productSet = productModel.productSet
        if (productSet != null) {
            return when (productSet.configuration) {
                CardinalityType.C111,
                CardinalityType.C1N1 -> productModel.availableToSellIndicator
                CardinalityType.C11N,
                CardinalityType.C1NN -> {
                    val setProducts = optionSelectionModel.productSetOptionSelection?.setProducts ?: return null

                    var availStatus: StockAvailability? = null
                    for (setProduct in setProducts) {
                        val selectedColor = setProduct.variantAxis.findColorValue()
                        val selectedSize = setProduct.variantAxis.findSizeValue()
                        // One set product without a color or size makes the whole result null,
                        // even after earlier products were evaluated.
                        if (selectedColor.isEmpty() || selectedSize.isEmpty()) {
                            return null
                        }

                        // Yields null when no set member has this product number, or when none of
                        // its items has the selected color and size.
                        val funGetMemberItemAtsStatus: (ProductSetItem) -> StockAvailability? = { setProduct ->
                            var itAts: StockAvailability? = null
                            val setMember = productSet.members.find { it.product.productNumber == setProduct.productNumber }
                            if (setMember != null) {
                                val setIt = setMember.product.items.find { it.colorCode == selectedColor && it.sizeCode == selectedSize }
                                if (setIt != null) {
                                    itAts = setIt.ats
                                }
                            }
                            itAts
                        }

                        val itemAts = funGetMemberItemAtsStatus(setProduct)
                        // The strict comparison keeps the earlier status on ties. Example:
                        // LOW_STOCK, IN_STOCK, CANCEL_WAIT end as CANCEL_WAIT, because 2 < 1 fails
                        // but 2 < 3 holds.
                        if (availStatus.availabilityRank() < itemAts.availabilityRank()) {
                            availStatus = itemAts
                        }
                    }
                    availStatus
                }
            }
        }
        return null
    }
}
