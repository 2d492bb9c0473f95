/*
 * A credit pricing text pair; the empty instance blanks both fields.
 */
package pricing

data class PriceCreditTextModel(
        val easyPayTerms: String,
        private val contentDescriptionString: String
) {

    companion object {
        val empty = PriceCreditTextModel("", "")
    }

}
