/*
 * Fetches a user's order history for one product, reading the global user id from authentication
 * storage on each call.
 */
package app.checkout9

import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import com.evtetra.restapi.UserOrderHistoryApi

import io.reactivex.rxjava3.core.Single

class OrderHistoryService(
    private val api: UserOrderHistoryApi,
    private val authenticationStorage: AuthenticationStorage
) {
    fun getVerifiedPurchaseOrders(
        productNumber: String,
        fromDate: String
    ): Single<UserProductOrderHistoryDTO> {
        val userId = authenticationStorage.globalUserId
        // The third argument is always true, and fromDate is forwarded exactly as given, without
        // parsing.
        return api.getCustomerOrdersForVerifiedPurchaseOfProduct(
            userId,
            productNumber,
            true,
            fromDate
        )
    }
}
