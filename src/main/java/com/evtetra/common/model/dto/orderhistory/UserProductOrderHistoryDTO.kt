package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * One page of order history. Every field defaults to null, so a missing key leaves paging values
 * null rather than zero; orders may be null, empty, or hold null entries.
 */
data class UserProductOrderHistoryDTO(
    @field:FieldAlias("first")
    var first: Boolean? = null,
    @field:FieldAlias("last")
    var last: Boolean? = null,
    @field:FieldAlias("number")
    var number: Int? = null,
    @field:FieldAlias("numberOfElements")
    var numberOfElements: Int? = null,
    @field:FieldAlias("orders")
    var orders: List<Order?>? = null,
    @field:FieldAlias("size")
    var size: Int? = null,
    @field:FieldAlias("totalElements")
    var totalElements: Int? = null,
    @field:FieldAlias("totalPages")
    var totalPages: Int? = null
)
