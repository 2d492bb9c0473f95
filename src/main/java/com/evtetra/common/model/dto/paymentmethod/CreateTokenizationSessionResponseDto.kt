/*
 * Holds a session id, landing page and redirect URL, each nullable and defaulting to null.
 */
package com.evtetra.common.model.dto.paymentmethod

data class CreateTokenizationSessionResponseDto(
    val id: String? = null,
    val landingPage: String? = null,
    val redirectUrl: String? = null
)
