/*
 * Describes one line of an order history response as Gson reads it. Each property is bound to the
 * JSON key named in its SerializedName annotation, so renaming a property keeps the mapping, while
 * changing a key string breaks it. The nested lists of Cost, Installment and VariantAxi are parsed
 * element by element into those types.
 */
package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON leaves its property null, and list elements may be null too, so callers must
 * null-check before use.
 */
data class OrderItem(
    @field:SerializedName("cancellableFlag")
    var cancellableFlag: Boolean? = null,
    @field:SerializedName("cost")
    var cost: List<Cost?>? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("estimatedDeliveryDate")
    var estimatedDeliveryDate: String? = null,
    @field:SerializedName("freeShippingAndHandlingFlag")
    var freeShippingAndHandlingFlag: Boolean? = null,
    @field:SerializedName("groupId")
    var groupId: Boolean? = null,
    @field:SerializedName("imageUrl")
    var imageUrl: String? = null,
    @field:SerializedName("installments")
    var installments: List<Installment?>? = null,
    @field:SerializedName("itemsReturned")
    var itemsReturned: Int? = null,
    @field:SerializedName("modifiableFlag")
    var modifiableFlag: Boolean? = null,
    @field:SerializedName("orderLine")
    var orderLine: String? = null,
    @field:SerializedName("price")
    var price: Double? = null,
    @field:SerializedName("requestedQuantity")
    var requestedQuantity: Int? = null,
    @field:SerializedName("salesDivision")
    var salesDivision: String? = null,
    @field:SerializedName("shipmentMethod")
    var shipmentMethod: String? = null,
    @field:SerializedName("sknId")
    var sknId: String? = null,
    @field:SerializedName("sku")
    var sku: String? = null,
    @field:SerializedName("sourceCode")
    var sourceCode: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("statusDate")
    var statusDate: String? = null,
    @field:SerializedName("statusReason")
    var statusReason: String? = null,
    @field:SerializedName("subTotal")
    var subTotal: Double? = null,
    @field:SerializedName("variantAxis")
    var variantAxis: List<VariantAxi?>? = null
)
