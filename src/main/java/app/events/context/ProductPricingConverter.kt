/*
 * Builds a ProductPricesModel from a ProductModel by copying values section by section into a
 * builder: pricing, shipping and handling, multi-quantity discount, advanced-order ship date and
 * offer-end text. A section whose source object is null is skipped and its setters are never
 * called. The offer-end text comes from the injected OfferExpirationTimeConverter and may be null.
 * hasPromotionDetails is open, so a subclass can change when current selling prices are copied as
 * special prices.
 */
package app.events.context

import app.product2.Pricing2
import app.product2.ProductModel
import com.evtetra.common.utils.converters.Converter
import pdp.prices.ProductPricesModel

open class ProductPricingConverter(
    private val pricingOfferExpirationTimeConverter: OfferExpirationTimeConverter
) : Converter<ProductModel, ProductPricesModel> {

    override fun convert(productModel: ProductModel): ProductPricesModel {
        // Every setter below writes into this one builder, and build runs only after all sections
        // are applied.
        val builder = ProductPricesModel.ProductPricesModelBuilder()

        // Pricing
        productModel.pricing?.let { pricing ->
            builder.setQvcPrice(pricing.qvcMinimumPrice.toDouble())
            // QVC minimum and maximum prices are converted directly. The base, retail and
            // comparison prices below use ?. so that a missing value passes through as null.
            builder.setQvcPriceHigh(pricing.qvcMaximumPrice.toDouble())
            builder.setBaseMinimumPrice(pricing.baseMinimumPrice?.toDouble())
            builder.setBaseMaximumPrice(pricing.baseMaximumPrice?.toDouble())
            builder.setBasePriceText(pricing.basePriceText)
            builder.setCreditTerm(pricing.firstEzPayCreditTerm)
            builder.setSpecialPriceTypeDescription(pricing.specialPriceType?.description)
            builder.setSpecialPriceTypeCode(pricing.specialPriceType?.code)
            builder.setSpecialPriceStartTime(pricing.specialPriceType?.specialPriceStartTime)
            builder.setSpecialPriceEndTime(pricing.specialPriceType?.specialPriceEndTime)
            builder.setSpecialPriceUrl(pricing.specialPriceType?.specialPricePopupUrl)
            // Current selling prices are copied as the special price range only when a special
            // price type exists. Otherwise the special price setters are not called.
            if (hasPromotionDetails(pricing)) {
                builder.setSpecialPrice(pricing.currentMinimumSellingPrice.toDouble())
                builder.setSpecialPriceHigh(pricing.currentMaximumSellingPrice.toDouble())
            }
            builder.setIsSupressQvcPriceIndicator(pricing.isSupressQvcPriceIndicator)
            builder.setTaxableStatus(pricing.taxableStatus)
            builder.setRetailPriceReasonDescription(pricing.retailPriceReason?.description)
            builder.setRetailPriceReasonCode(pricing.retailPriceReason?.code)
            builder.setRetailPrice(pricing.retailMinimumPrice?.toDouble())
            builder.setMinimumComparisonPrice(pricing.comparisonPrice?.minimumPrice?.toDouble())
            builder.setMaximumComparisonPrice(pricing.comparisonPrice?.maximumPrice?.toDouble())
            builder.setComparisonPriceDisplayMessage(pricing.comparisonPrice?.displayMessage)
        }

        // Shipping and handling
        productModel.shippingAndHandling?.let { shippingAndHandling ->
            builder.setShippingHandlingChargeValue(shippingAndHandling.shippingHandlingCharge?.toDouble())
            builder.setShippingHandlingDiscountText(shippingAndHandling.discountText)
            builder.setShippingHandlingDiscountCodeType(shippingAndHandling.discountCode)
            builder.setShippingHandlingIsTwoManHandling(shippingAndHandling.isTwoManHandling)
        }

        // Multi-quantity discount
        productModel.multiQuantityDiscount?.let { multiQuantityDiscount ->
            builder.setMultiQuantityDiscountValue(multiQuantityDiscount.value?.toDouble())
            builder.setMultiQuantityDiscountText(multiQuantityDiscount.text)
        }

        // Advanced order ship date
        val advancedOrderShipDate = productModel.items
            .firstOrNull { it.advancedOrderShipDate != null }
            ?.advancedOrderShipDate
        // Only the first item that has a ship date is used and later items are ignored. An empty
        // item list, or one with no dates, sets null.
        builder.setAdvancedOrderShipDate(advancedOrderShipDate)

        // Offer expiration
        builder.setPricingOfferEndText(pricingOfferExpirationTimeConverter.convert(productModel))

        return builder.build()
    }

    /**
     * Null pricing returns false. Only the presence of specialPriceType is checked, not any of its
     * fields.
     */
    open fun hasPromotionDetails(pricing: Pricing2?) = pricing?.specialPriceType != null
}
