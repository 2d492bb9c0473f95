/*
 * Holds a nullable product with quantity, price, base price and installment count and amount.
 */
package com.evtetra.common.model.dto.cart.installment

data class CartInstallmentItemDTO(
    var product: CartInstallmentProductDTO?,
    var quantity: Int,
    var price: Double,
    var basePrice: Double,
    var basePriceText: String?,
    var installmentCount: Int,
    var installmentAmount: Double
)
