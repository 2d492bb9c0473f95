/*
 * Badges a product whose special price type code matches a badge in the configured group;
 * otherwise the call passes to the next rule in the chain.
 */
package app.badge

import app.cms.CmsProduct
import app.product3.Product2
import com.evtetra.common.utils.converters.badges.ProductListBadgeConfig

class PriceCodeBadgeRule (next: BadgeRule?, private val badgeGroup: ProductListBadgeConfig.BadgeGroup) : BadgeRuleBase(next) {
    override fun applyBadge(cmsProduct: CmsProduct, product: Product2): Boolean {
        if (product.pricing?.specialPriceType?.code?.isNotEmpty() == true && badgeGroup.getBadge(product.pricing?.specialPriceType?.code) != null) {
            badgeGroup.getBadge(product.pricing?.specialPriceType?.code).apply {
                // The text is the price type's own description, not the badge's title, while the
                // colour comes from the configured badge.
                cmsProduct.badgeText = product.pricing?.specialPriceType?.description
                cmsProduct.badgeBackgroundColor = backgroundColor
            }
            return true
        }
        return false
    }
}
