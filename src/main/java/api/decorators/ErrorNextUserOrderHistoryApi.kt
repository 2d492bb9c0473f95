/*
 * Runs the delegate's order-history lookup and passes the resulting Single through
 * handleSingleErrors, so callers see the transformer's handling of its errors.
 */
package api.decorators

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import com.evtetra.restapi.UserOrderHistoryApi
import io.reactivex.rxjava3.core.Single

class ErrorNextUserOrderHistoryApi(
    private val decorator: ErrorTransformer,
    private val delegate: UserOrderHistoryApi,
) : UserOrderHistoryApi {

    override fun getCustomerOrdersForVerifiedPurchaseOfProduct(
        globalUserId: String,
        productNumber: String,
        verifiedPurchaseOn: Boolean,
        fromDate: String
    ): Single<UserProductOrderHistoryDTO> {
        // All four arguments, including the verifiedPurchaseOn flag and the fromDate string, are
        // forwarded unchanged.
        return decorator.handleSingleErrors(delegate.getCustomerOrdersForVerifiedPurchaseOfProduct(globalUserId, productNumber, verifiedPurchaseOn, fromDate))
    }

}
