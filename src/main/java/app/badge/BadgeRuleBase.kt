/*
 * Chains badge rules so the first rule whose applyBadge succeeds ends the call; otherwise the next
 * rule is asked, and the end of the chain yields false.
 */
package app.badge

import app.cms.CmsProduct
import app.product3.Product2

abstract class BadgeRuleBase (private val next: BadgeRule?) : BadgeRule {
    protected abstract fun applyBadge(cmsProduct: CmsProduct, product: Product2): Boolean

    override fun apply(cmsProduct: CmsProduct, product: Product2): Boolean {
        if (applyBadge(cmsProduct, product)) {
            return true
        } else if (next != null) {
            return next.apply(cmsProduct, product)
        } else {
            return false
        }
    }
}
