/*
 * Maps a ComparisonPrice to its content form, turning the two prices into strings with toString.
 */
package app.providers

import app.content.ContentComparisonPrice
import app.product3.ComparisonPrice
import com.evtetra.common.utils.converters.Converter

class PriceConverter() : Converter<ComparisonPrice, ContentComparisonPrice> {
    /**
     * A null input, or any null field, becomes an empty string instead of null.
     */
    override fun convert(comparisonPrice: ComparisonPrice?): ContentComparisonPrice =
        ContentComparisonPrice(
            displayMessage = comparisonPrice?.displayMessage ?: "",
            maximumPrice = comparisonPrice?.maximumPrice?.toString() ?: "",
            minimumPrice = comparisonPrice?.minimumPrice?.toString() ?: ""
        )
}
