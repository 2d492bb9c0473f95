/*
 * Describes one item variant by color and size codes, with its stock status, buyability, pricing
 * and delivery window. Shared default entries are built from ItemPricing2.default and
 * DeliveryDateRange2.threeToFiveDays.
 */
package app.product5

data class Item2(
    val number: String,
    val colorCode: String,
    val sizeCode: String,
    val ats: StockStatus,
    val buyable: Boolean,
    val itemPricing: ItemPricing2,
    val deliveryDateRange: DeliveryDateRange2,
    val advancedOrderShipDate: String?,
)
{
    /**
     * Read-only alias that returns ats unchanged.
     */
    val availableToSell: StockStatus
        get() = ats

    companion object
    {
        // The ship date is plain text that is never parsed, and the field may be null on other
        // items.
        val defaultItem = Item2(
            number = "123",
            colorCode = "G03",
            sizeCode = "154",
            ats = StockStatus.IN_STOCK,
            buyable = true,
            itemPricing = ItemPricing2.default,
            deliveryDateRange = DeliveryDateRange2.threeToFiveDays,
            advancedOrderShipDate = "11.03.2025",
        )

        // Holds the same values as defaultItem, so the two compare equal under data-class
        // equality.
        val sampleItem = Item2(
            number = "123",
            colorCode = "G03",
            sizeCode = "154",
            ats = StockStatus.IN_STOCK,
            buyable = true,
            itemPricing = ItemPricing2.default,
            deliveryDateRange = DeliveryDateRange2.threeToFiveDays,
            advancedOrderShipDate = "11.03.2025",
        )
    }
}
