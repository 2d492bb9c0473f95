/*
 * Identifies a product by id, description and sku, each nullable and mutable.
 */
package com.evtetra.common.model.dto.cart.installment

data class CartInstallmentProductDTO(
    var id: String?,
    var description: String?,
    var sku: String?
)
