/*
 * Builds a line item's label by joining its variant text, a localized prefix and the formatted
 * product number with ViewHelpers.concatNonEmpty.
 */
package app.checkout9

import android.content.Context

import app.checkout5.ProductHelper
import app.resources4.ResourceIds

import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.VariantAxiBO

import app.banner.BannerData

import ui.helpers.ViewHelpers

class LineItemLabelFormatter(
    @ApplicationContext private val context: Context,
    private val variantLabelConverter: Converter<List<VariantAxiBO>, String>,
    private val cartUtils: ProductHelper
) : BannerData {

    /**
     * Resolved once at construction from the application context, with a trailing space already
     * appended.
     */
    private val safetyLabel = "${context.getString(ResourceIds.safety_label_prefix)} "

    override fun buildSafetyLabel(lineItem: LineItemBO): String {
        var variantLabel = variantLabelConverter.convert(lineItem.variants)
        // Set products carry no variant label of their own
        if (!lineItem.groupSet?.setProducts.isNullOrEmpty()) {
            // A null groupSet or an empty setProducts list keeps the converted variant text; a
            // non-empty list replaces it with an empty string.
            variantLabel = ""
        }
        return ViewHelpers.concatNonEmpty(variantLabel, safetyLabel, cartUtils.formatNumber(lineItem.productNumber).toString())
    }
}
