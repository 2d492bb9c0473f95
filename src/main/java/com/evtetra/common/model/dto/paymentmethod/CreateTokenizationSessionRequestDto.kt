/*
 * Holds the required platform and style, plus a landing page that may be null.
 */
package com.evtetra.common.model.dto.paymentmethod

data class CreateTokenizationSessionRequestDto(
    val platform: String,
    val landingPage: String?,
    val style: String
)
