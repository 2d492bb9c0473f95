/*
 * Builds spoken accessibility text from product data, using string and plural resources from the
 * application context. Price text is recognised by one currency regex, and priceOrRange turns text
 * holding several prices into a range phrase. Most builders return an empty string for empty or
 * false input.
 */
package com.evtetra.common.accessibility

import android.content.Context
import com.evtetra.common.R
import com.evtetra.common.di.ApplicationContext
import java.text.DecimalFormat

class ContentDescriptionCreator(
    @ApplicationContext private val context: Context
) {

    /**
     * Matches one of $, ¥, € or £, optional whitespace, then digits with optional . or ,
     * separators; in "$1,299.00" it takes "1", the comma, "299" and then the group ".00".
     */
    private val priceRegex = "[$¥€£]\\s?\\d{0,20}\\.?\\,?\\d+(\\.?\\,?\\d{1,20})?".toRegex()
    private fun String.extractPrices() = priceRegex.findAll(this).map { it.value }.toList()
    fun matchesPrice(value: String): Boolean = priceRegex.containsMatchIn(value)

    fun qvcPriceDescription(price: String): String {
        return if (price.isNotEmpty()) context.getString(R.string.accessibility_qvc_price, priceOrRange(price)) else ""
    }

    fun shippingDescription(shippingAndHandlingCharge: String): String {
        return if (shippingAndHandlingCharge.isNotEmpty()) {
            context.getString(R.string.shipping_and_handling_charge, shippingAndHandlingCharge)
        } else ""
    }

    fun ratingDescription(rating: Float, reviewCount: Int): String {
        // The "0.#" pattern keeps at most one decimal, so 4.0 is read as "4" and 4.5 as "4.5".
        val ratingDescription = if (rating > 0) {
            context.getString(
                R.string.accessibility_rating_content_description,
                DecimalFormat("0.#").format(rating)
            )
        } else ""

        val reviewCountDescription = if (reviewCount > 0) {
            context.resources.getQuantityString(
                R.plurals.accessibility_review_count_content_description,
                reviewCount,
                reviewCount
            )
        } else ""
        // Both parts are always joined with a space, so a missing part leaves a leading or
        // trailing space, and a rating of 0 with no reviews gives " ".
        return "$ratingDescription $reviewCountDescription"
    }

    /**
     * "$10 - $20" yields two matches and is read as a range from "$10" to "$20". With three or
     * more matches only the first and last are used, and one match or none returns the text
     * unchanged.
     */
    fun priceOrRange(price: String): String {
        val pricesInString = price.extractPrices()
        return if (pricesInString.size > 1)
            context.getString(R.string.accessibility_price_range, pricesInString.first(), pricesInString.last())
        else
            price
    }

    /**
     * The spoken form of a label (a refinement value's name): a price or price range is read as
     * priceOrRange gives it, any other label as it is.
     */
    fun describe(label: String): String = if (matchesPrice(label)) priceOrRange(label) else label

    fun moreColorsDescription(available: Boolean): String =
        if (available) context.getString(R.string.plp_product_tile_more_colors_available_text) else ""

    fun thereAfterDescription(priceDescription: String): String =
        if (priceDescription.isNotEmpty()) context.getString(R.string.label_there_after, priceDescription) else ""
}
