/*
 * Combines cancelled and validated flags, both false by default, with card details that may be
 * null.
 */
package com.evtetra.common.model.dto.paymentmethod

data class TokenizationSessionDetailsDto(
    val cancelled: Boolean = false,
    val validated: Boolean = false,
    val card: TokenizationSessionCardDetailsDto? = null
)
