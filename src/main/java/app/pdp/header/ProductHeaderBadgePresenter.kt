/*
 * Chooses how the product header badge looks from the special price code and the model's label.
 * The checks run in a fixed order, and the first match wins: a TSV code or a Today/Special/Value
 * label shows the default state. Otherwise a non-empty title from the BadgeTitleMapper is shown as
 * a headline. Failing that, the code or the highlight flag picks a styled badge, and the layout is
 * hidden when nothing matches.
 */
package app.pdp.header

import app.productheader.BadgeTitleMapper
import app.productheader.ProductHeaderModel
import app.productheader.ProductHeaderRenderer
import app.resources9.ResourceIdsPrimary
import app.resources9.StringIds
import com.evtetra.v2.pdp.modules.productHeader.ProductHeaderModuleLayout
import kotlin.LazyThreadSafetyMode

class ProductHeaderBadgePresenter(
    private val tsvPreviewBadgeProvider: BadgeTitleMapper
) : ProductHeaderRenderer {

    companion object {
        private val TSV_TYPES = listOf("TP", "TPG")
    }

    override fun render(layout: ProductHeaderModuleLayout, model: ProductHeaderModel) {

        // A missing pricing or price type becomes "", which matches no code branch, so the result
        // then rests on the mapper and the highlight flag.
        val specialPriceType = model.productModel.pricing?.specialPriceType?.code ?: ""
        val label = model.label ?: ""
        // With LazyThreadSafetyMode.NONE the mapper is called only when the TSV check fails, and
        // it is called at most once even though the value is read twice below.
        val getBadgeText = lazy(LazyThreadSafetyMode.NONE) { getStringResource(specialPriceType) }
        if (specialPriceType == "TSV" || isTodaySpecialValue(label)) {
            layout.showDefaultState()
        } else if (getBadgeText.value.isNotEmpty()) {
            layout.showHeadline(getBadgeText.value)
        } else {
            when {
                specialPriceType == "WSV" -> {
                    layout.applyStyle(
                        ResourceIdsPrimary.badgeWsv,
                        StringIds.badgeColorPrimary
                    )
                    layout.showLayout()
                }
                // For example, the code "TP" with no mapper title arrives here and is styled with
                // secondary colours.
                TSV_TYPES.contains(specialPriceType) -> {
                    setPriceTypeBadgeStyle(layout, model)
                    layout.showLayout()
                }
                model.productModel.badgeFlags?.showHighlightBadge == true -> {
                    layout.applyStyle(
                        ResourceIdsPrimary.badgeHighlight,
                        StringIds.badgeColorPrimary
                    )
                    layout.showLayout()
                }
                else -> {
                    layout.hideLayout()
                }
            }
        }
    }

    private fun getStringResource(code: String): String {
        // A null title from the mapper becomes "", which sends render on to the code-based
        // branches.
        return tsvPreviewBadgeProvider.getBadgeTitle(code) ?: ""
    }

    private fun setPriceTypeBadgeStyle(layout: ProductHeaderModuleLayout, model: ProductHeaderModel) {
        layout.applyStyle(
            if (model.productModel.badgeFlags?.useAlternateBadge == true)
                ResourceIdsPrimary.badgeAlternate
            else
                ResourceIdsPrimary.badgeDefault,
            StringIds.badgeColorSecondary
        )
    }

    private fun isTodaySpecialValue(label: String): Boolean {
        // The match is case-sensitive and ignores word order, so "Value Today Special" matches
        // while "today's special value" does not.
        return (label.contains("Today") && label.contains("Special") && label.contains("Value"))
    }
}
