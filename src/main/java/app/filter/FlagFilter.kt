/*
 * Declares one filter over promo-type flag lists that also takes an attribute flag and an optional
 * shipping method name.
 */
package app.filter

import app.product3.PromoType

public interface FlagFilter {

    public fun filter(
        original: Map<PromoType, List<String>>?,
        hasAttributeFlag: Boolean,
        shippingMethodName: String?,
    ): Map<PromoType, List<String>>?

}
