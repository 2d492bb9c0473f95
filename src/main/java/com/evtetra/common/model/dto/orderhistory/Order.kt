/*
 * Gson-mapped order record where every field is nullable with a null default, so JSON that lacks a
 * key leaves that field null.
 */
package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Only orderItems and status are public; the other nine are private, so they are read only inside
 * this class, yet they still count in equals and hashCode.
 */
data class Order(
    @SerializedName("applyCreditsFlag") private var applyCreditsFlag: Boolean? = null,
    @SerializedName("cancellableFlag") private var cancellableFlag: Boolean? = null,
    @SerializedName("created") private var created: String? = null,
    @SerializedName("employee") private var employee: Boolean? = null,
    @SerializedName("modifiableFlag") private var modifiableFlag: Boolean? = null,
    @SerializedName("orderItems") var orderItems: List<OrderItem>? = null,
    @SerializedName("orderNumber") private var orderNumber: String? = null,
    @SerializedName("shipmentMethod") private var shipmentMethod: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("statusReason") private var statusReason: String? = null,
    @SerializedName("totalAmount") private var totalAmount: Double? = null
)
