/*
 * Turns a product's pricing into a PricesBindingModel, either straight from product-level pricing
 * or, once an option is selected, from the items matching that selection. The selection path wraps
 * pricing and the matching items in a SelectionPricesModel, then derives the discount, price text,
 * percent off and easy-pay offer from its price lists through the private helpers. Every amount is
 * formatted with the injected formatter.
 */
package app.binding

import app.currency.PriceFormatter2 as PriceFormatter
import app.currency.priceRangeText as formatRange
import app.product5.EasyPayOffer
import app.product5.Item2 as Item
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import app.product5.SelectionPricesModel
import app.product5.emptyDouble

class PricesBindingStrategy(
    private val priceFormatter: PriceFormatter
) {
    fun createPrices(
        productModel: ProductDetailsModel,
        selection: OptionSelection?,
        selectedItem: Item?
    ): PricesBindingModel? {
        val pricing = productModel.pricing
        // With a selection, the items matching its color and size codes drive the prices, and an
        // unselected dimension passes a null code. When no item matches, the whole model is null.
        return if (selection?.hasAnySelection == true) {
            val colorCode = selection.selectedColor?.code
            val sizeCode = selection.selectedSize?.code
            val items = productModel.findItems(colorCode = colorCode, sizeCode = sizeCode)
            if (items.isNotEmpty()) {
                val selectionPrices = SelectionPricesModel(pricing, items)
                val hasDiscount = hasDiscount(selectionPrices)
                // basePriceText is the formatted total, showSinglePrice is the opposite of
                // hasDiscount, and the selected item's advance-order ship date wins over the
                // product-level one.
                PricesBindingModel(
                    specialPriceText = formatPriceText(selectionPrices, hasDiscount),
                    specialPriceCode = pricing.specialPrice?.specialPriceCode,
                    basePriceText = priceFormatter.formatAmount(selectionPrices.totalPrice),
                    percentOff = calculatePercentOff(selectionPrices),
                    showSinglePrice = !hasDiscount,
                    easyPayOffer = buildPromoPrice(selectionPrices),
                    retailPrice = pricing.retailPrice,
                    shippingAndHandlingPrice = pricing.shippingAndHandlingPrice,
                    availableToShipDate = selectedItem?.advancedOrderShipDate
                        ?: pricing.availableToShipDate,
                    dealLabelDisplayInfo = pricing.dealLabelDisplayInfo
                )
            } else {
                null
            }
        } else {
            // Without a selection, every field is copied from the product-level pricing.
            PricesBindingModel(
                specialPriceText = pricing.specialPrice?.specialPriceText,
                specialPriceCode = pricing.specialPrice?.specialPriceCode,
                basePriceText = pricing.basePriceText,
                percentOff = pricing.specialPrice?.percentOff,
                showSinglePrice = pricing.showSinglePrice,
                easyPayOffer = pricing.easyPayOffer,
                retailPrice = pricing.retailPrice,
                shippingAndHandlingPrice = pricing.shippingAndHandlingPrice,
                availableToShipDate = pricing.availableToShipDate,
                dealLabelDisplayInfo = pricing.dealLabelDisplayInfo
            )
        }
    }

    /**
     * Compares the first regular price, or the total price when there is none, with the first
     * price; e.g. regular 20.0 against prices 15.0 and 18.0 is a discount. No prices means no
     * discount.
     */
    private fun hasDiscount(selectionPrices: SelectionPricesModel): Boolean =
        if (selectionPrices.prices.isEmpty()) {
            false
        } else {
            val full = selectionPrices.regularPrices?.firstOrNull()
                ?: selectionPrices.totalPrice
            val discounted = selectionPrices.prices.first()
            full > discounted
        }

    /**
     * If discount or regular prices present we want to display a price range.
     * Otherwise the total price is displayed.
     */
    private fun formatPriceText(
        selectionPrices: SelectionPricesModel,
        hasDiscount: Boolean
    ): String? =
        when {
            // The range bounds are the first and last entries of each list, and formatPriceRange
            // returns null if either bound equals emptyDouble.
            hasDiscount -> {
                val min = selectionPrices.prices.firstOrNull() ?: return null
                val max = selectionPrices.prices.lastOrNull() ?: return null
                formatPriceRange(selectionPrices, min, max)
            }
            // Regular prices alone give a range without the emptyDouble check; with neither list,
            // the formatted total is shown.
            selectionPrices.regularPrices.isNotEmpty() -> {
                val min = selectionPrices.regularPrices.firstOrNull() ?: return null
                val max = selectionPrices.regularPrices.lastOrNull() ?: return null
                formatRange(priceFormatter, min, max)
            }
            else -> priceFormatter.formatAmount(selectionPrices.totalPrice)
        }

    private fun formatPriceRange(
        selectionPrices: SelectionPricesModel,
        min: Double,
        max: Double
    ): String? =
        // a range only when both bounds are set
        if (min != Double.emptyDouble() && max != Double.emptyDouble()) {
            formatRange(priceFormatter, min, max)
        } else {
            null
        }

    /**
     * Builds an easy-pay offer over the range of unit prices.
     */
    private fun buildPromoPrice(selectionPrices: SelectionPricesModel): EasyPayOffer? {
        // range of unit prices
        val min = selectionPrices.unitPrices.firstOrNull() ?: return null
        val max = selectionPrices.unitPrices.lastOrNull() ?: return null
        val priceText = formatRange(priceFormatter, min, max)
        // No unit prices or no summary means no offer; otherwise the unit-price range is paired
        // with the summary's instalment count.
        val summary = selectionPrices.summary ?: return null
        return EasyPayOffer(priceText, summary.ezPayNumberOfInstalments)
    }

    /**
     * Computed only for exactly one price that is above emptyDouble and below a set total, as a
     * truncated percentage; e.g. total 10.0 with price 7.5 gives "25", and 3.0 with 2.0 gives
     * "33".
     */
    private fun calculatePercentOff(selectionPrices: SelectionPricesModel): String? {
        // single variation
        if (selectionPrices.prices.size == 1 &&
            selectionPrices.totalPrice != Double.emptyDouble()
        ) {
            val price = selectionPrices.prices.firstOrNull()?.takeIf {
                it > Double.emptyDouble()
            }
            if (price != null && selectionPrices.totalPrice > price) {
                return ((selectionPrices.totalPrice - price) / selectionPrices.totalPrice * 100).toInt()
                    .toString()
            }
        }
        return null
    }
}
