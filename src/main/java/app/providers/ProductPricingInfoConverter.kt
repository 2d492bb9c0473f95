/*
 * Converts a nullable Pricing2 into a ContentProductPricingInfoBO. Selling, base and qvc min/max
 * prices and the base price text are copied, and the special price and comparison price go to the
 * two injected converters. A null input gives a default object, and neither nested converter runs.
 */
package app.providers

import app.content.ContentComparisonPrice as ComparisonPriceContent
import app.content.ContentProductPricingInfoBO
import app.content.ContentSpecialPriceBO
import app.product3.ComparisonPrice
import app.product3.Pricing2
import app.product3.SpecialPriceType2
import com.evtetra.common.utils.converters.Converter

class ProductPricingInfoConverter(
        specialPriceDtoToBoConverter: Converter<SpecialPriceType2, ContentSpecialPriceBO>,
        comparisonPriceDtoToBoConverter: Converter<ComparisonPrice, ComparisonPriceContent>
) : Converter<Pricing2?, ContentProductPricingInfoBO> {

    private val specialPriceConverter = specialPriceDtoToBoConverter
    /**
     * Converts the product3 ComparisonPrice into the content-layer type, which is imported under
     * the ComparisonPriceContent alias to keep the two names apart.
     */
    private val comparisonPriceConverter = comparisonPriceDtoToBoConverter

    override fun convert(value: Pricing2?) =
            value?.let {
                // Field names change here. The qvc min/max prices become storeMinimumPrice and
                // storeMaximumPrice, and isSupressQvcPriceIndicator becomes
                // suppressStorePriceIndicator, so a search under one name will not find the other.
                ContentProductPricingInfoBO(
                        currentMaximumSellingPrice = it.currentMaximumSellingPrice,
                        currentMinimumSellingPrice = it.currentMinimumSellingPrice,
                        storeMaximumPrice = it.qvcMaximumPrice,
                        storeMinimumPrice = it.qvcMinimumPrice,
                        specialPrice = specialPriceConverter.convert(it.specialPriceType),
                        suppressStorePriceIndicator = it.isSupressQvcPriceIndicator,
                        baseMinimumPrice = it.baseMinimumPrice,
                        baseMaximumPrice = it.baseMaximumPrice,
                        basePriceText = it.basePriceText,
                        comparisonPrice = comparisonPriceConverter.convert(it.comparisonPrice)
                )
            } ?: ContentProductPricingInfoBO()
}
