/*
 * Collects the prices of the items that match a selection into sorted, duplicate-free sets,
 * alongside a few values copied from the product's prices model.
 */
package pdp.prices

import app.product2.Item2
import java.util.TreeSet

/**
 * Create a list of prices from any selectable item
 */
data class SelectionPricesModel(val pricesModel: ProductPricesModel, private val items: List<Item2>) {
    /**
     * The credit term's number of instalments; a missing term counts as zero.
     */
    val quantity = pricesModel.creditTerm?.numberOfInstallments ?: 0
    val isEnabled = pricesModel.isSupressQvcPriceIndicator
    val priceAmount = pricesModel.qvcPrice
    val currency = pricesModel.specialPriceTypeDescription
    /**
     * Null when the item list is empty.
     */
    val productId = items.firstOrNull()?.number
    /**
     * General prices.
     */
    val priceValues = TreeSet<Double>()

    val salePrices = TreeSet<Double>()

    val listPrices= TreeSet<Double>()

    val creditPrices= TreeSet<Double>()

    val installmentPrices= TreeSet<Double>()

    /**
     * The sets are declared above this block so they exist before the loop runs. Null prices are
     * skipped, and TreeSet sorts and removes duplicates, so items at 24.99, 19.99 and 19.99 give
     * {19.99, 24.99}, with first() the lowest.
     */
    init {
        for (item in items) {
            item.itemPricing.currentSellingPrice?.toDouble()?.let { priceValues.add(it) }
            item.itemPricing.qvcPrice?.toDouble()?.let { salePrices.add(it) }
            item.itemPricing.retailPrice?.toDouble()?.let { listPrices.add(it) }
            item.itemPricing.itemCreditTerms?.firstInstallmentAmount?.toDouble()?.let { creditPrices.add(it) }
            item.itemPricing.itemCreditTerms?.otherInstallmentsAmount?.toDouble()?.let { installmentPrices.add(it) }
        }
    }
}
