/*
 * Request body pairing a type with a code for a cart item.
 */
package com.evtetra.common.model.dto.cart.requestbody

data class CartItemCreditTermsRequestDTO(private val type: String, private val code: String)
