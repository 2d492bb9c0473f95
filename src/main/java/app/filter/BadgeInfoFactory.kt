package app.filter

import com.evtetra.common.uimodel.BadgeInfo

/**
 * Strategy interface for creating product badge info based on product data.
 *
 * Implementations return a [BadgeInfo] or null if no badge should be shown.
 */
interface BadgeInfoFactory {
    /**
     * Creates badge info for a product based on its attributes.
     *
     * @param statusCode product status code
     * @param textCode product text code (e.g. "TSA", "BIG", "TP")
     * @param isDiscounted selects the badge variant for "TP" text codes
     * @param isSale whether the product is on sale
     * @return BadgeInfo or null if no badge should be displayed
     */
    fun createBadge(statusCode: String?, textCode: String?, isDiscounted: Boolean, isSale: Boolean): BadgeInfo?

}
