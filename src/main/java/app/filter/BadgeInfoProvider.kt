/*
 * Maps a product's status code, text code and sale/discount flags to a BadgeInfo that holds a
 * localized label and colors resolved through the Context and ColorProvider. The branches are
 * checked top to bottom and the first match wins. Status "N" outranks any text code, and status
 * "L" applies only when no text code matches and isSale is false. With no match the result is
 * null.
 */
package app.filter

import android.content.Context
import app.plp5.DimenIds
import app.plp5.StyleIds
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.uimodel.BadgeInfo
import com.evtetra.common.utils.converters.color.ColorProvider

/**
 * Provides [BadgeInfo] for products by constructing Badge Text and Colors based on given
 * parameters such as status codes and text codes.
 */
class BadgeInfoProvider(
    @param:ApplicationContext private val context: Context,
    private val colorProvider: ColorProvider,
) : BadgeInfoFactory
{
    // Codes are matched exactly and case-sensitively; a null textCode matches none of them and
    // falls through to the flag and status checks.
    companion object {
        val textCodes = arrayOf("TSA", "TSV", "TPA", "TEA", "TES")
        private val afterSalesCodes = arrayOf("BIG", "BIA")
        private const val WSV_CODE = "WSV"
        private val tpCodes = arrayOf("TP", "TPG")
    }

    override fun createBadge(
        statusCode: String?,
        textCode: String?,
        isDiscounted: Boolean,
        isSale: Boolean,
    ): BadgeInfo? = when {
        "N" == statusCode -> BadgeInfo(context.getString(StyleIds.statusNBadge), colorProvider.getColor(DimenIds.statusNBadgeColor))
        // Example: statusCode "L" with textCode "TSA" gets the text-code badge here, because this
        // branch comes before the "L" branch.
        textCode in textCodes -> BadgeInfo(context.getString(StyleIds.textCodeBadge), colorProvider.getColor(DimenIds.textCodeBadgeColor))
        textCode in afterSalesCodes -> BadgeInfo(context.getString(StyleIds.afterSalesBadge), colorProvider.getColor(DimenIds.afterSalesBadgeColor))
        textCode == WSV_CODE -> BadgeInfo(context.getString(StyleIds.wsvBadge), colorProvider.getColor(DimenIds.wsvBadgeColor))
        // Both TP variants share one color; only the label changes with isDiscounted.
        textCode in tpCodes -> if (isDiscounted) {
            BadgeInfo(context.getString(StyleIds.tpDiscountedBadge), colorProvider.getColor(DimenIds.tpBadgeColor))
        } else {
            BadgeInfo(context.getString(StyleIds.tpBadge), colorProvider.getColor(DimenIds.tpBadgeColor))
        }
        // The sale badge reuses the WSV color.
        isSale -> BadgeInfo(context.getString(StyleIds.saleBadge), colorProvider.getColor(DimenIds.wsvBadgeColor))
        "L" == statusCode -> BadgeInfo(
            context.getString(StyleIds.statusLBadge),
            colorProvider.getColor(DimenIds.statusLBadgeColor),
            colorProvider.getColor(DimenIds.statusLBadgeSecondaryColor)
        )
        else -> null
    }

}
