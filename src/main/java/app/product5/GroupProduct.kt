/*
 * Describes a product by number, short description, price and stock status, and keeps a fixed
 * two-entry sample list in the companion object.
 */
package app.product5

data class GroupProduct(
    val productNumber: String,
    val shortDescription: String,
    val price: String,
    val availableToSellIndicator: StockStatus,
)
{
    companion object {
        /**
         * Both entries are IN_STOCK, and price is kept as ready-to-show text with its currency
         * sign rather than as a number, so math needs parsing first.
         */
        val productList = listOf(
            GroupProduct(
                productNumber = "A600870",
                shortDescription = "Vince Camuto Leather Riding Boots - Andalian",
                price = "$103.99",
                availableToSellIndicator = StockStatus.IN_STOCK
            ),
            GroupProduct(
                productNumber = "A600873",
                shortDescription = "Vince Camuto Wild Calf Leather Riding Boots - Andalian",
                price = "$108.99",
                availableToSellIndicator = StockStatus.IN_STOCK
            )
        )
    }
}
