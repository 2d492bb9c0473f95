/*
 * Carries a tokenization session's card data as eight nullable strings, each defaulting to null,
 * so an empty instance can be built.
 */
package com.evtetra.common.model.dto.paymentmethod

data class TokenizationSessionCardDetailsDto(
    val token: String? = null,
    val maskedPan: String? = null,
    val expiry: String? = null,
    val cardType: String? = null,
    val holderName: String? = null,
    val holderDateOfBirth: String? = null,
    val securityValueToken: String? = null,
    val installmentCode: String? = null
)
