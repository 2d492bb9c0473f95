/*
 * Maps checkout line items one to one, in order, into ZaldeNex order-tracking products. Each
 * product carries the trimmed product number, quantity, price, configured currency code, COLOR and
 * SIZE variant names and the full product number.
 */
package app.payment.di

import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.VariantAxiBO
import com.zaldenex.sdk.android.network.TFTrackOrderProduct

import config.AppConfiguration

/**
 * Converter for order data to [TFTrackOrderProduct]
 */
class ZaldeNexOrderConverter(
    private val configuration: AppConfiguration
) : Converter<List<LineItemBO>, List<TFTrackOrderProduct>> {

    /**
     * Returns the name of the first variant whose type matches, or an empty string when none does.
     */
    private fun findVariantValue(lineItem: LineItemBO, variantType: String): String {
        return lineItem.variants.find { variant: VariantAxiBO ->
            variant.type == variantType
        }?.name ?: ""
    }

    override fun convert(lineItems: List<LineItemBO>): List<TFTrackOrderProduct> {
        return lineItems.map {
            // substringBefore keeps text up to the first space: "123 45" gives "123", and a number
            // with no space is kept whole.
            TFTrackOrderProduct(
                it.productNumber.substringBefore(" "),
                it.quantity,
                it.price,
                configuration.countryCurrencyCode(),
                findVariantValue(it, "COLOR"),
                findVariantValue(it, "SIZE"),
                it.productNumber,
                null
            )
        }
    }
}
