package app.badge

import app.cms.CmsProduct
import app.product3.Product2
import com.evtetra.common.utils.converters.badges.ProductListBadgeConfig

/**
 * Sets badge text from the configured title; when no badge matches or the indicator is null or
 * empty, it returns false so the next rule in the chain runs.
 */
class AtsBadgeRule (next: BadgeRule?,  private val badgeGroup: ProductListBadgeConfig.BadgeGroup) : BadgeRuleBase(next) {
    override fun applyBadge(cmsProduct: CmsProduct, product: Product2): Boolean {
        // if product ATS indicator is available and is in list of values, update that badge on the cmsproduct
        if (product.availableToSellIndicator?.isNotEmpty() == true && badgeGroup.getBadge(product.availableToSellIndicator) != null) {
            // The lookup is repeated here; the null check above is what makes this result
            // non-null.
            badgeGroup.getBadge(product.availableToSellIndicator).apply {
                cmsProduct.badgeText = title
                cmsProduct.badgeBackgroundColor = backgroundColor
            }
            return true
        }
        return false
    }
}
