package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload that omits any key still deserializes;
 * callers must null-check each value, including list elements, which may themselves be null.
 * FieldAlias ties each property to its wire key, so renaming a property does not change the
 * expected key. groupId is declared Boolean, so a non-boolean value under that key will not map to
 * it.
 */
data class OrderItem(
    @field:FieldAlias("cancellableFlag")
    var cancellableFlag: Boolean? = null,
    @field:FieldAlias("cost")
    var cost: List<Cost?>? = null,
    @field:FieldAlias("description")
    var description: String? = null,
    @field:FieldAlias("estimatedDeliveryDate")
    var estimatedDeliveryDate: String? = null,
    @field:FieldAlias("freeShippingAndHandlingFlag")
    var freeShippingAndHandlingFlag: Boolean? = null,
    @field:FieldAlias("groupId")
    var groupId: Boolean? = null,
    @field:FieldAlias("imageUrl")
    var imageUrl: String? = null,
    @field:FieldAlias("installments")
    var installments: List<Installment?>? = null,
    @field:FieldAlias("itemsReturned")
    var itemsReturned: Int? = null,
    @field:FieldAlias("modifiableFlag")
    var modifiableFlag: Boolean? = null,
    @field:FieldAlias("orderLine")
    var orderLine: String? = null,
    @field:FieldAlias("price")
    var price: Double? = null,
    @field:FieldAlias("requestedQuantity")
    var requestedQuantity: Int? = null,
    @field:FieldAlias("salesDivision")
    var salesDivision: String? = null,
    @field:FieldAlias("shipmentMethod")
    var shipmentMethod: String? = null,
    @field:FieldAlias("sknId")
    var sknId: String? = null,
    @field:FieldAlias("sku")
    var sku: String? = null,
    @field:FieldAlias("sourceCode")
    var sourceCode: String? = null,
    @field:FieldAlias("status")
    var status: String? = null,
    @field:FieldAlias("statusDate")
    var statusDate: String? = null,
    @field:FieldAlias("statusReason")
    var statusReason: String? = null,
    @field:FieldAlias("subTotal")
    var subTotal: Double? = null,
    @field:FieldAlias("variantAxis")
    var variantAxis: List<VariantAxi?>? = null
)
