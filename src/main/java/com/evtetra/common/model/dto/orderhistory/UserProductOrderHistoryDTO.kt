/*
 * Wraps one page of order history: a list of orders beside paging fields, each filled by Gson from
 * the key in its annotation.
 */
package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent keys stay null rather than zero or false.
 */
data class UserProductOrderHistoryDTO(
    @field:SerializedName("first")
    var first: Boolean? = null,
    @field:SerializedName("last")
    var last: Boolean? = null,
    @field:SerializedName("number")
    var number: Int? = null,
    @field:SerializedName("numberOfElements")
    var numberOfElements: Int? = null,
    @field:SerializedName("orders")
    var orders: List<Order?>? = null,
    @field:SerializedName("size")
    var size: Int? = null,
    @field:SerializedName("totalElements")
    var totalElements: Int? = null,
    @field:SerializedName("totalPages")
    var totalPages: Int? = null
)
