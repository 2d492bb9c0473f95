package app.product5

data class ItemPricing2(
    val currentSellingPrice: Double,
    val qvcPrice: Double?,
    val basePrice: Double?,
    val comparisonPrice: ComparisonPrice?,
    val itemCreditTerms: ItemCreditTerms?,
    val markdownFlag: Boolean,
)
{
    companion object {
        /**
         * Sets all three prices to 30.00 with no comparison price and no markdown. It reuses
         * ItemCreditTerms.default, which Item2 defaults then share.
         */
        val default = ItemPricing2(
            currentSellingPrice = 30.00,
            qvcPrice= 30.00,
            basePrice = 30.00,
            comparisonPrice = null,
            itemCreditTerms = ItemCreditTerms.default,
            markdownFlag = false,
        )
    }
}
