package errors

import com.evtetra.models.bo.checkout.ObvaLorBO
import payment2.LineItem2

/**
 * Applying the credit-terms offer to the line item failed; carries the item and the offer.
 */
class CreditTermsFailedException(
    val lineItem: LineItem2,
    val offer: ObvaLorBO
) : RuntimeException("Failed to apply credit terms to item ${lineItem.sku}") {

    companion object {
        @JvmStatic
        fun create(lineItem: LineItem2, offer: ObvaLorBO) = CreditTermsFailedException(lineItem, offer)
    }
}
