package pdp.prices

import app.product2.Item2
import java.util.TreeSet

/**
 * Create a list of prices from any selectable item
 */
data class SelectionPricesModel(val productPricesModel: ProductPricesModel, private val items: List<Item2>) {
    /**
     * Missing availability counts as zero quantity.
     */
    val quantity = productPricesModel.availability?.quantity ?: 0
    val enabled = productPricesModel.isEnabled
    val price = productPricesModel.price
    val currencyCode = productPricesModel.currencyCode
    val productId = productPricesModel.productId
    /**
     * General prices.
     */
    val priceValues = TreeSet<Double>()

    val salePrices = TreeSet<Double>()

    val listPrices= TreeSet<Double>()

    val creditPrices= TreeSet<Double>()

    val installmentPrices= TreeSet<Double>()

    /**
     * Items with a null price, or null credit or installment terms, are skipped rather than
     * counted as zero.
     */
    init {
        for (item in items) {
            item.itemPricing.price?.toDouble()?.let { priceValues.add(it) }
            item.itemPricing.salePrice?.toDouble()?.let { salePrices.add(it) }
            item.itemPricing.listPrice?.toDouble()?.let { listPrices.add(it) }
            item.itemPricing.creditTerms?.amount?.toDouble()?.let { creditPrices.add(it) }
            item.itemPricing.installmentPlan?.amount?.toDouble()?.let { installmentPrices.add(it) }
        }
    }
}
