/*
 * Contract for reading a monetary amount from a line item as a Double.
 */
package checkout.pricing

import com.evtetra.models.bo.checkout.LineItemBO

interface LineItemAmountSource {
    fun getAmount(lineItemBO: LineItemBO): Double
}
