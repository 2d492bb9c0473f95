package app.filter

import android.content.Context
import app.plp5.StyleIds
import app.product3.PromoType
import com.evtetra.common.di.ApplicationContext

/**
 * FlagFilter that adds promotional texts to a PromoType map.
 *
 * For new products, adds a single new-product text.
 * Otherwise, when a discount code is given, adds the text for that code.
 */
class PromoTextProvider(
    @param:ApplicationContext private val context: Context,
) : FlagFilter {
    private fun promoTextFor(code: String): List<String> = when (code) {
        "F" -> listOf(context.getString(StyleIds.discountPromoTextF))
        "I" -> listOf(context.getString(StyleIds.discountPromoTextI))
        else -> emptyList()
    }
    override fun filter(
        map: Map<PromoType, List<String>>?,
        isNew: Boolean,
        discountCode: String?
    ): Map<PromoType, List<String>>? {
        // LinkedHashMap keeps the input order; the caller's map is copied, never modified.
        val promoMap: MutableMap<PromoType, List<String>> = LinkedHashMap()
        if (map != null) {
            promoMap.putAll(map)
        }
        // New products get only the new-product text, and any discount code is ignored.
        if (isNew) {
            promoMap.put(PromoType.JP_IS_NEW_PROMO_TEXT, listOf(context.getString(StyleIds.newPromoText)))
            return promoMap
        }
        if (discountCode != null && discountCode.isNotEmpty()) {
            // An unknown code still stores an empty list under the discount key, overwriting any
            // existing entry.
            promoMap.put(PromoType.JP_DISCOUNT_PROMO_TEXT, promoTextFor(discountCode))
        }
        return promoMap
    }
}
