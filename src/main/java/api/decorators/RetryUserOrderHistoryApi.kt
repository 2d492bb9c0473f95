/*
 * Calls the delegate's order-history lookup once per call and returns its Single wrapped by
 * decorateWithRetry. Any repeat the decorator makes is a resubscription to that same Single.
 */
package api.decorators

import checkout.retry.RetryDecorator
import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import com.evtetra.restapi.UserOrderHistoryApi
import io.reactivex.rxjava3.core.Single

class RetryUserOrderHistoryApi(
    private val retryDecorator: RetryDecorator,
    private val delegate: UserOrderHistoryApi,
) : UserOrderHistoryApi {

    override fun getCustomerOrdersForVerifiedPurchaseOfProduct(
        globalUserId: String,
        productNumber: String,
        verifiedPurchaseOn: Boolean,
        fromDate: String
    ): Single<UserProductOrderHistoryDTO> {
        // All four query arguments are forwarded as given.
        return retryDecorator.decorateWithRetry(delegate.getCustomerOrdersForVerifiedPurchaseOfProduct(globalUserId, productNumber, verifiedPurchaseOn, fromDate))
    }

}
