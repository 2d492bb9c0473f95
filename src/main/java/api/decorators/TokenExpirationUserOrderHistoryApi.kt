/*
 * Runs the delegate's verified-purchase order lookup and returns its Single after
 * decorateWithTokenExpiration has wrapped it. Arguments are passed through as given.
 */
package api.decorators

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import com.evtetra.restapi.UserOrderHistoryApi
import io.reactivex.rxjava3.core.Single

class TokenExpirationUserOrderHistoryApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: UserOrderHistoryApi,
) : UserOrderHistoryApi {

    override fun getCustomerOrdersForVerifiedPurchaseOfProduct(
        globalUserId: String,
        productNumber: String,
        verifiedPurchaseOn: Boolean,
        fromDate: String
    ): Single<UserProductOrderHistoryDTO> {
        // The delegate is called before the decorator, so the decorator sees only the built
        // Single, never the arguments.
        return tokenExpirationDecorator.decorateWithTokenExpiration(delegate.getCustomerOrdersForVerifiedPurchaseOfProduct(globalUserId, productNumber, verifiedPurchaseOn, fromDate))
    }

}
