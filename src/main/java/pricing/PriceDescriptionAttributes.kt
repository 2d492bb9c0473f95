/*
 * Price description colors and remaining-time text; the empty instance sets both colors to 0 and
 * blanks the text.
 */
package pricing

data class PriceDescriptionAttributes(
        val priceCodeColor: Int,
        val bannerBackgroundColor: Int,
        val remainingTimeLeftString: String
) {

    companion object {
        val empty = PriceDescriptionAttributes(0, 0, "")
    }
}
