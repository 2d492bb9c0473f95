package com.evtetra.criteo.api

import o11.f_2
import o11.j_2
import o11.t_2
import retrofit2.Call

/**
 * Every query value except nolog is a String, so callers format prices and quantities themselves.
 */
interface OrderConfirmationApi {
    @f_2("delivery/branotix")
    fun orderReview(
        @j_2 params: Map<String, String>,
        @t_2("criteo-partner-id") partnerId: String,
        @t_2("retailer-visitor-id") retailerVisitorId: String,
        @t_2("customer-id") customerId: String,
        @t_2("page-id") pageId: String,
        @t_2("event-type") eventType: String,
        @t_2("transaction-id") transactionId: String,
        @t_2("item") item: String,
        @t_2("price") price: String,
        @t_2("quantity") quantity: String,
        @t_2("currency") currency: String,
        @t_2("nolog") nolog: Int? = null
    ): Call<Void>
}
