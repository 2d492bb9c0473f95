/*
 * Lists the badges a product in the list can show. Each badge holds three Int ids: one for its
 * text, one for the text colour and one for the background colour.
 */
package app.product.list

import app.resources9.ResourceIdsPrimary
import app.resources9.StringIds

/**
 * Several badges share values. TODAY_PLUS and WEB_ONLY_TODAY_PLUS use the same colours, and
 * LOW_STOCK is the only badge whose text colour is not StringIds.stringCapP.
 */
@Suppress("unused")
enum class ProductBadge(val text: Int,
                        val textColor: Int,
                        val backgroundColor: Int) {
    SOLD_OUT(ResourceIdsPrimary.resIdS3, StringIds.stringCapP, StringIds.stringW),
    TSV(ResourceIdsPrimary.resIdU3, StringIds.stringCapP, StringIds.stringY),
    BIG_DISCOVERY(ResourceIdsPrimary.resIdQ3, StringIds.stringCapP, StringIds.stringU),
    LOW_STOCK(ResourceIdsPrimary.resIdLowerJ3, StringIds.stringY, StringIds.stringV),
    WEEKLY_SPECIAL_VALUE(ResourceIdsPrimary.resIdW3, StringIds.stringCapP, StringIds.stringZ),
    TODAY_PLUS(ResourceIdsPrimary.resIdT3, StringIds.stringCapP, StringIds.stringX),
    WEB_ONLY_TODAY_PLUS(ResourceIdsPrimary.resIdV3, StringIds.stringCapP, StringIds.stringX),
    MENS_PRODUCT(ResourceIdsPrimary.resIdR3, StringIds.stringCapP, StringIds.stringZ);
}
