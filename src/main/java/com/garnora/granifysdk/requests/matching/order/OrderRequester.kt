/*
 * Sends an order to the matching server's orders update endpoint through the Volley requester and
 * retries when the server does not confirm the update. Each call to queueRequest builds a fresh
 * request model, so each retry reads state again and gets a new client date. The response callback
 * checks order_updated and queues the order again with one fewer retry, while the error callback
 * only logs.
 */
package com.garnora.granifysdk.requests.matching.order

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Order
import com.garnora.granifysdk.requests.JsonPostRequestDetails
import com.garnora.granifysdk.requests.JsonRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.state.State

class OrderRequester(private val sdkConfig: SDKConfiguration, private val state: State, private val volleyRequester: VolleyRequester) {
    private fun requestDetails(order: Order): JsonRequestDetails = JsonPostRequestDetails(
        url(),
        OrderRequestModel.create(order, sdkConfig, state).toJSONObject()
    )


    private fun handleError(error: String, order: Order) {
        val id = order.orderNumber
        Logger.write("Error in order response: Matching returned $error for order ID: $id", Level.ERROR)
    }

    private fun url(): String {
        return "${sdkConfig.siteConfiguration.matchingServerAddress}/javascript/orders/update"
    }

    /**
     * Only an orderUpdated value of exactly 1 counts as success; a null response or any other
     * number, such as 0, leads to a retry.
     */
    private fun shouldRetry(orderResponse: OrderResponseModel?): Boolean {
        return orderResponse?.orderUpdated != 1
    }

    private fun handleResponse(orderResponse: OrderResponseModel?, order: Order, maxNumberOfRetries: Int) {
        val id = order.orderNumber
        if (shouldRetry(orderResponse)) {
            val message = if (orderResponse == null) {
                "Order response is null (likely due to a deserialization error)"
            } else {
                "Matching failed to update order"
            } 
            Logger.write("${message}. Order ID: $id, $maxNumberOfRetries retries remaining.", Level.WARN)

            // With the default of 3, an order can be sent up to four times: the first attempt
            // carries 3, the retries carry 2, 1 and 0, and a failure at 0 logs an error and stops.
            if (maxNumberOfRetries > 0) {
                queueRequest(order, maxNumberOfRetries - 1)
            } else {
                Logger.write("Max order request retries attempted; matching failed to update order. Order ID: $id.", Level.ERROR)
            }
        } else {
            val orderUpdated = orderResponse?.orderUpdated
            Logger.write("Order request succeeded, received response: $orderUpdated. Order ID: $id", Level.INFO)
        }
    }

    fun queueRequest(order: Order, maxRetries: Int = 3) {
        volleyRequester.queueRequest(
            requestDetails(order),
            OrderResponseModel.OrderResponseDeserializer(),
            { error, _ -> handleError(error, order) },
            { orderResponse -> handleResponse(orderResponse, order, maxRetries) }
        )
    }
}
