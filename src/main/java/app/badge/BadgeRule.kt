/*
 * Declares a rule that may badge a CMS product from product data, returning true when it does.
 */
package app.badge

import app.cms.CmsProduct
import app.product3.Product2

interface BadgeRule {
    fun apply(cmsProduct: CmsProduct, product: Product2): Boolean
}
