package app.components

import java.text.DecimalFormat

/**
 * The shared format of a product's average rating in texts: one decimal at most ("4.5", "4").
 */
object RatingFormatter {
    val decimalFormat = DecimalFormat("0.#")
}
