package app.checkout9

import com.evtetra.models.bo.checkout.SubmitOrderBO
import resource.Resource

class SubmitOrderResponseChecker : SubmitOrderResponsePredicate {
    /**
     * Passes when the response marks downtime or the order body carries at least one order id.
     */
    override fun test(downtimeResponse: Resource<SubmitOrderBO>): Boolean =
        with(downtimeResponse) {
            // isDowntime is checked first, so data is read only when there is no downtime.
            isDowntime || data.orderIds.isNotEmpty()
        }
}
