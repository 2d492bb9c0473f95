/*
 * Holds the longest special-financing term and its optional end date, with a fixed default.
 */
package app.product5

data class SpecialFinancingOffer(
    val longestSpecialFinancingTerm: Int,
    val longestSpecialFinancingEndDate: String?
) {
    companion object {
        @JvmStatic
        val DEFAULT = SpecialFinancingOffer(18, "12/12")
    }
}
