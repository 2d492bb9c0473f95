/*
 * Turns each line item of a shipping group into a ProductAttributes record and formats the whole
 * list into one string through the injected attribute formatter. Prices, subtotals and the
 * shipping cost go through the amount formatter, and the text fields are lowercased, with null
 * fields becoming empty strings.
 */
package app.alerts

import analytics.product.ProductAttributes
import app.analytics.adobe2.ProductAttributeFormatter
import app.checkout3.CheckoutMessageHelper
import app.factories2.DateTimeFormatter2
import checkout.AmountFormatter
import checkout.pricing.LineItemAmountSource
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.ShippingBO

class ShippingAnalyticsConverter(
    private val adobeProductAttributesToStringConverter: ProductAttributeFormatter,
    private val analyticsUtils: CheckoutMessageHelper,
    private val analyticsPriceFormatter: AmountFormatter,
    private val perUnit: Boolean,
    private val lineItemBOSubtotalProvider: LineItemAmountSource,
    private val dateTimeFormatter: DateTimeFormatter2
) : Converter<ShippingBO, String> {

    /**
     * Items keep their order from the shipping group, so the formatted string lists products in
     * that same order.
     */
    override fun convert(shippingBO: ShippingBO) = shippingBO.items.map { item ->
        val rawSubtotal = lineItemBOSubtotalProvider.getAmount(item)
        val rawPrice = item.price
        // With perUnit set, the first cost entry is taken off the provider's subtotal and the
        // price is what remains divided by quantity, e.g. subtotal 30.0, first cost 6.0 and
        // quantity 2 give subtotal 24.0 and price 12.0; otherwise the item's own price and the
        // provider's subtotal are used unchanged.
        val (price, subtotal) = if (perUnit) {
            // An item with no cost entries subtracts nothing.
            val subtotal = rawSubtotal - (item.costs.firstOrNull()?.amount ?: 0.0)
            val price = subtotal / item.quantity
            price to subtotal
        } else {
            rawPrice to rawSubtotal
        }

        ProductAttributes(
            productID = item.skn,
            colorCode = item.colorCode,
            sizeCode = item.sizeCode,
            brandName = item.brandName.orEmpty(),
            quantity = item.quantity.toString(),
            totalProdPrice = analyticsPriceFormatter.format(subtotal),
            singleProdPrice = analyticsPriceFormatter.format(price),
            shippingHandlingCost = analyticsPriceFormatter.format(getShippingCost(item)),
            name = item.productDescription?.lowercase().orEmpty(),
            brandID = item.brandId,
            availability = item.stockPhase.lowercase(),
            creditTermCode = analyticsUtils.getProperCreditTerms(item).lowercase(),
            specialPriceCode = item.priceCode.lowercase(),
            variantId = item.productNumber.orEmpty(),
            easyPaymentNo = item.creditTerm.term.toString(),
            deliveryDate = dateTimeFormatter.format3(item.estimatedDeliveryDate?.toString() ?: ""),
            shoppingCategory = item.shoppingCategory,
            shippingOptionsCode = item.shippingOptionCode?.lowercase().orEmpty(),
            shippingOptions = item.shippingOptionDescription?.lowercase().orEmpty(),
            promoDisc = item.appliedPromotions?.firstOrNull()?.let { it.discountAmount.toString() }.orEmpty()
        )
    }.let { adobeProductAttributesToStringConverter.format(it) }

    /**
     * The last cost named "shipping" wins when there are several, and 0.0 is used when there are
     * none.
     */
    private fun getShippingCost(it: LineItemBO) = it.costs.findLast { "shipping" == it.name }
        ?.amount ?: 0.0
}
