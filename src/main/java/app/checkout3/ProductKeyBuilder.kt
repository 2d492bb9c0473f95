/*
 * Joins the variant id (else the product id), the customer choice and the color id with spaces,
 * with "000" filling blanks.
 */
package app.checkout3

object ProductKeyBuilder {
    private fun String?.orDefault(): String = if (this.isNullOrEmpty()) "000"
    else this

    @JvmStatic
    fun buildCompositeKey(productId: String, variantId: String?, customerChoiceId: String?, colorId: String?): String = "${variantId ?: productId} ${customerChoiceId.orDefault()} ${colorId.orDefault()}"
}
