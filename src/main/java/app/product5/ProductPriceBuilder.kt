/*
 * Turns a product record's pricing, credit terms, shipping and item data into one Pricing2 for
 * display. buildProductPrice is the only public method that drives the private builders. Each
 * builder reads the pricing record on its own and returns null when its required fields are
 * missing, so one absent section never blocks the others. All money text goes through the injected
 * price formatter, and dates go through the two date formatters.
 */
package app.product5

import app.currency.PriceFormatter2
import app.currency.priceRangeText
import dto.ItemDto
import dto.ProductDto
import dto.PricingDto
import dto.ShippingAndHandlingDto

class ProductPriceBuilder(
    private val priceFormatter: PriceFormatter2,
    private val qsfDateFormatter: DateFormatter = DateFormatter.usFormatter,
    private val availableToShipDateFormatter: DateFormatter = DateFormatter.monthDayFormatter,
    private val priceCodesManager: ShippingServiceCatalog
) {
    fun formatPrice(price: Double): String {
        return priceFormatter.formatAmount(price)
    }

    fun formatPriceRange(min: Double, max: Double): String {
        return priceRangeText(priceFormatter, min, max)
    }

    //E.g $55 - $66
    fun formatPriceOrRange(min: Double, max: Double) =
        when {
            // A zero at either end gives empty text, and so does a minimum above the maximum: min
            // 66 and max 55 give an empty string.
            min == 0.0 || max == 0.0 -> ""
            min < max -> "${priceFormatter.formatAmount(min)} - ${
                priceFormatter.formatAmount(
                    max
                )
            }"
            min == max -> formatPrice(min)
            else -> ""
        }

    private fun formatAvailableDate(item: ItemDto): String? {
        val shipDate = item.advancedOrderShipDate ?: return null
        return availableToShipDateFormatter.format(shipDate)
    }

    private fun buildPriceCode(pricing: PricingDto): DealLabelDisplayInfo? {
        val priceCode = pricing.specialPriceType ?: return null
        val usPriceCodes = priceCodesManager.usCodeNames()
        val ukPriceCodes = priceCodesManager.defaultCodeNames()

        // The early return on a null code leaves the whole method, so a price type without a code
        // gives no label. Both flags come from whether the code is in the two catalog lists.
        return DealLabelDisplayInfo.ofFilteredCode(
            code = priceCode.code ?: return null,
            displayText = priceCode.description,
            isUkOnly = priceCode.code in ukPriceCodes,
            isUsOnly = priceCode.code in usPriceCodes
        )
    }

    private fun buildFinancingPrice(pricing: PricingDto): EasyPayOffer? =
        pricing.productCreditTerms?.firstOrNull {
            (it.numberOfInstallments ?: 0) > 0 && it.type?.lowercase() != "lf"
        }?.let {
            EasyPayOffer(
                ezPayCost = priceRangeText(
                    price = priceFormatter,
                    min = it.minInstallmentAmount ?: 0.0,
                    max = it.maxInstallmentAmount ?: 0.0
                ),
                ezPayNumberOfInstalments = it.numberOfInstallments ?: 0
            )
        }

    /**
     * Keeps LF terms in any case whose code contains an uppercase P, then picks the longest,
     * counting a null term as 0. On a tie maxByOrNull keeps the earlier one, so terms 12, 24, 24
     * give the first 24.
     */
    private fun findMaxLfItem(pricing: PricingDto) = pricing.productCreditTerms
        ?.filter { it.type?.uppercase() == "LF" && it.code?.contains("P") == true }
        ?.maxByOrNull { it.term ?: 0 }

    private fun buildFirstPromo(pricing: PricingDto) = pricing.productCreditTerms
        ?.firstOrNull()
        ?.let {
            // Uses the first credit term whatever its type; a null code becomes an empty string.
            ProductCreditTerm(
                type = PaymentPlan.fromCode(it.type),
                code = it.code ?: ""
            )
        }

    private fun buildPriceRange(pricing: PricingDto): RetailPrice? {
        return pricing.retailPriceReason?.let { priceReason ->
            RetailPrice(
                retailPrice = priceFormatter.run {
                    // run and let are inline, so these returns leave buildPriceRange itself. A
                    // reason without both retail bounds gives null, not a partial RetailPrice.
                    val fromValue = pricing.retailMinimumPrice ?: return null
                    val toValue = pricing.retailMaximumPrice ?: return null
                    priceRangeText(this, fromValue, toValue)
                },
                retailMinimumPrice = pricing.retailMinimumPrice ?: return null,
                retailMaximumPrice = pricing.retailMaximumPrice ?: return null,
                retailPriceReasonCode = priceReason.code.orEmpty(),
                retailPriceReasonDescription = priceReason.description.orEmpty()
            )
        }
    }

    private fun buildShippingPrice(shipping: ShippingAndHandlingDto): ShippingAndHandlingPrice {
        // The current charge is formatted only when it is above zero, while the original charge is
        // formatted whenever it is present, zero included. A null two-man flag counts as false.
        return ShippingAndHandlingPrice(
            discountText = shipping.discountText.orEmpty(),
            shippingHandlingChargeValue = shipping.shippingHandlingCharge,
            shippingHandlingChargeValueFormatted =
            shipping.shippingHandlingCharge?.takeIf { it > 0.0 }
                ?.let { priceFormatter.formatAmount(it) },
            originalShippingHandlingCharge = shipping.originalShippingHandlingCharge,
            originalShippingHandlingChargeFormatted =
            shipping.originalShippingHandlingCharge?.let { priceFormatter.formatAmount(it) },
            isTwoManHandling = shipping.twoManHandling == true,
            discountCode = shipping.discountCode
        )
    }

    private fun buildSpecialFinancing(pricing: PricingDto): SpecialFinancingOffer? {
        val specialCreditTerm = findMaxLfItem(pricing)
        val term = specialCreditTerm?.term
        // A matching term with a null length gives no offer. The end date stays null when the term
        // has no end time.
        return if (specialCreditTerm != null && term != null) {
            val endDate = specialCreditTerm.endTime?.let { qsfDateFormatter.format(it) }
            SpecialFinancingOffer(longestSpecialFinancingTerm = term, longestSpecialFinancingEndDate = endDate)
        } else null
    }

    private fun buildSavingsPrice(pricing: PricingDto): SpecialPrice? {
        val specialPrice = pricing.specialPriceType ?: return null

        val minSellingPrice = pricing.currentMinimumSellingPrice ?: return null
        val maxSellingPrice = pricing.currentMaximumSellingPrice ?: return null

        val priceText = formatPriceOrRange(minSellingPrice, maxSellingPrice)


        //Usar el min selling price como el precio base
        val disPercentage: String? = pricing.qvcMinimumPrice
                ?.takeIf { it > 0 && pricing.isFixedPrice && pricing.isQvcPriceAboveSelling }
                ?.let { basePrice ->
                (basePrice - minSellingPrice) / basePrice
                }?.let { discount -> (discount * 100).toInt().toString() }

        // percentOff uses the other minimum price as its base, and only when that base is positive
        // and both the fixed-price and above-selling flags hold. A base of 80 and a minimum
        // selling price of 60 give (80 - 60) / 80 = 0.25, shown as "25". toInt truncates, so 0.333
        // becomes "33".
        return SpecialPrice(
            specialPriceCode = specialPrice.code,
            specialPriceHigh = maxSellingPrice,
            specialPriceMin = minSellingPrice,
            specialPriceText = priceText,
            specialPriceDescription = specialPrice.description,
            specialPriceUrl = specialPrice.specialPricePopupUrl,
            percentOff = disPercentage
        )
    }

    fun buildProductPrice(product: ProductDto): Pricing2 {
        //Pricing info
        val pricing = product.pricing
        // Missing pricing or bounds fall back to Double.emptyDouble(), and both range texts are
        // still built.
        val storeMinPrice = pricing?.qvcMinimumPrice ?: Double.emptyDouble()
        val storeMaxPrice = pricing?.qvcMaximumPrice ?: Double.emptyDouble()
        val trivagoReq = priceRangeText(priceFormatter, storeMinPrice, storeMaxPrice)

        val criteoReq =
            priceRangeText(
                priceFormatter,
                pricing?.baseMinimumPrice ?: Double.emptyDouble(),
                pricing?.baseMaximumPrice ?: Double.emptyDouble()
            )

        // Takes the first item with a non-empty advance order ship date.
        val item = product.items
            ?.firstOrNull { !it.advancedOrderShipDate.isNullOrEmpty() }

        // Without pricing, every pricing-derived field is null and both flags are false. Shipping
        // depends only on the product's own shipping section.
        return Pricing2(
            qvcPriceMin = storeMinPrice,
            qvcPriceMax = storeMaxPrice,
            qvcPriceText = trivagoReq,
            basePriceText = criteoReq,
            showSinglePrice = pricing?.let { it.isFlatPrice() } ?: false,
            specialFinancingOffer = pricing?.let { buildSpecialFinancing(pricing) },
            easyPayOffer = pricing?.let { buildFinancingPrice(it) },
            specialPrice = pricing?.let { buildSavingsPrice(it) },
            dealLabelDisplayInfo = pricing?.let { buildPriceCode(it) },
            availableToShipDate = item?.let { formatAvailableDate(it) },
            retailPrice = pricing?.let { buildPriceRange(it) },
            shippingAndHandlingPrice = product.shippingAndHandling?.let { buildShippingPrice(it) },
            isSuppressQvcPriceIndicator = pricing?.supressQvcPriceIndicator == true,
            productCreditTerm = pricing?.let { buildFirstPromo(it) }
        )
    }
}
