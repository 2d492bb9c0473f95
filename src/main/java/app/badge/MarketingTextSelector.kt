/*
 * Chooses one promotional text for a product from its text lists keyed by promotion type,
 * returning one entry of the highest-priority list that qualifies.
 */
package app.badge

import app.product3.Product2
import app.product3.PromoType

class MarketingTextSelector(private val includedMarketingTexts: Array<String>) : ProductTextSelector {
    // picks the promotional text by priority: auto promo, included manual marketing text, new-item promo, discount promo
    override fun selectText(product: Product2): String? {
        // Without a promotional text map there is nothing to choose, so the result is null.
        val promotionalText: Map<PromoType, List<String>?> = product.promotionalText ?: return null

        if (!promotionalText[PromoType.AUTOPROMOTEXT].isNullOrEmpty()) {
            return promotionalText[PromoType.AUTOPROMOTEXT]
                ?.firstOrNull()
        }

        // Manual text qualifies only if one of its entries is in the included list, and the first
        // such entry is returned, so [a, b] with only b included yields b.
        if (promotionalText[PromoType.MANUALMARKETINGTEXT]
                ?.any { it in includedMarketingTexts } == true
                ) {
            return promotionalText[PromoType.MANUALMARKETINGTEXT]
                ?.firstOrNull { it in includedMarketingTexts }
        }

        if (!promotionalText[PromoType.JP_IS_NEW_PROMO_TEXT].isNullOrEmpty()) {
            return promotionalText[PromoType.JP_IS_NEW_PROMO_TEXT]
                ?.firstOrNull()
        }

        if (!promotionalText[PromoType.JP_DISCOUNT_PROMO_TEXT].isNullOrEmpty()) {
            return promotionalText[PromoType.JP_DISCOUNT_PROMO_TEXT]
                ?.firstOrNull()
        }

        return null
    }
}
