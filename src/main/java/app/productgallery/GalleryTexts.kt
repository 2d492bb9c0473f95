/*
 * Builds one comma-separated text from a product's brand, descriptions, credit terms, prices,
 * rating and colour note, skipping any part that is null or empty.
 */
@file:JvmName("GalleryTexts")

package app.productgallery

import android.content.Context
import app.cms.CmsProduct
import app.plp5.RawIds
import app.plp5.StyleIds
import java.text.DecimalFormat

/**
 * Drops null and empty parts before joining, so (null, "a", "", "b") gives "a, b".
 */
private fun join(vararg texts: CharSequence?): String {
    return texts.filterNot { it.isNullOrEmpty() }.joinToString(separator = ", ")
}

fun CmsProduct.buildItemText(context: Context): String {
    // If both the special and shop price descriptions are set, they are joined as "special, shop".
    // If only special is set, special is used alone. Otherwise shop is used as is, and join drops
    // it later if it is empty.
    val pricesCd = when {
        !specialPriceContentDescription.isNullOrEmpty() && !shopPriceContentDescription.isNullOrEmpty() -> join(
            specialPriceContentDescription, shopPriceContentDescription)
        !specialPriceContentDescription.isNullOrEmpty() -> specialPriceContentDescription
        else -> shopPriceContentDescription
    }

    val pricesAny = join(pricesCd, basePrice, comparisonPriceDisplayMessage, comparisonPriceContentDescription)

    // Rating text is added only when there is at least one review; "0.#" formats 4.0 as "4" and
    // 3.67 as "3.7".
    val ratingReview = if (reviewsCount > 0) {
        join(
            context.getString(StyleIds.rating_value, DecimalFormat("0.#").format(rating)),
            context.resources.getQuantityString(RawIds.reviews_count, reviewsCount, reviewsCount)
        )
    } else null

    val colorVariationsAvailable = if (hasMoreColorsAvailable) context.getString(StyleIds.more_colors_available) else ""
    return join(
        brandName,
        priceDescription,
        shortDescription,
        productCreditTerms,
        pricesAny,
        ratingReview,
        colorVariationsAvailable
    )
}
