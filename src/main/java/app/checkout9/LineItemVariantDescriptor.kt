/*
 * Builds the text shown for a cart line item from its variants, product number and group set. The
 * two fixed strings come from resources once, at construction, and are reused on every describe
 * call.
 */
package app.checkout9

import android.content.Context
import app.checkout5.GroupSetFormatter
import app.checkout5.ProductHelper
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.VariantAxiBO
import app.banner.BannerData
import com.evtetra.R
import ui.helpers.ViewHelpers

class LineItemVariantDescriptor(
    @ApplicationContext private val context: Context,
    private val variantLabelConverter: Converter<List<VariantAxiBO>, String>,
    private val cartUtils: ProductHelper,
    private val productOptionsDescriptionCreator: GroupSetFormatter
) : BannerData {

    private val labelPrefix: String

    private val safetyText: String

    /**
     * Joins the variant label, the prefix, and the safety text followed by the formatted product
     * number. The group set is appended on a new line only when its formatted text is non-null and
     * the join also returns non-null.
     */
    override fun describe(lineItem: LineItemBO): String {
        val description: String = ViewHelpers.concatNonEmpty(
            variantLabelConverter.convert(lineItem.variants),
            labelPrefix,
            safetyText + cartUtils.formatNumber(lineItem.productNumber)
        )
        val lineItemGroupSet = productOptionsDescriptionCreator.format(lineItem.groupSet)
        if (lineItemGroupSet != null) {
            val withGroupSet: String? = ViewHelpers.concatNonEmpty(description, "\n", lineItemGroupSet)
            if (withGroupSet != null) {
                return withGroupSet
            }
        }
        return description
    }

    init {
        // The trailing space keeps the prefix apart from the next piece.
        labelPrefix = context.getString(R.string.label_prefix) + " "
        safetyText = context.getString(R.string.safety_text)
    }
}
