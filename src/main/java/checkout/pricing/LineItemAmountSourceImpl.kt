/*
 * Implementation that returns the line item's subtotal, unchanged, as its amount.
 */
package checkout.pricing

import com.evtetra.models.bo.checkout.LineItemBO

class LineItemAmountSourceImpl : LineItemAmountSource {
    override fun getAmount(lineItemBO: LineItemBO): Double {
        return lineItemBO.lineItemSubtotal
    }

}
