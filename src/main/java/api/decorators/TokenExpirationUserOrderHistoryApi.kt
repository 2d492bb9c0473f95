package api.decorators

import auth.TokenExpirationDecorator
import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import com.evtetra.restapi.UserOrderHistoryApi
import iu0.q_2

/**
 * Applies token-expiry handling to the order-history lookup, passing all four arguments to the
 * delegate unchanged.
 */
class TokenExpirationUserOrderHistoryApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: UserOrderHistoryApi,
) : UserOrderHistoryApi {

    override fun getCustomerOrdersForVerifiedPurchaseOfProduct(
        globalUserId: String,
        productNumber: String,
        verifiedPurchaseOn: Boolean,
        fromDate: String
    ): q_2<UserProductOrderHistoryDTO> {
        return tokenExpirationDecorator.decorateWithTokenExpiration(delegate.getCustomerOrdersForVerifiedPurchaseOfProduct(globalUserId, productNumber, verifiedPurchaseOn, fromDate))
    }

}
