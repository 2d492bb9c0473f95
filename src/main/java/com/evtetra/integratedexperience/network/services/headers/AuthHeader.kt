package com.evtetra.integratedexperience.network.services.headers

import com.evtetra.integratedexperience.integration.CustomerProfile
import fb.d_2

internal data class AuthHeader(
    val customerProfile: CustomerProfile?,
    val required: Boolean = true,
    val recommendationToken: String = "",
) : ApolloHeader {
    override fun toHttpHeader(): d_2? {
        // The customer token wins; the recommendation token is the fallback.
        val token = customerProfile?.customerToken?.takeIf { it.isNotBlank() }
            ?: recommendationToken.takeIf { it.isNotBlank() }
        // A blank or missing token throws only when required; otherwise no header is sent.
        if (token.isNullOrBlank() && required) {
            error("User not logged in!")
        } else {
            // Produces e.g. "Authorization: Bearer abc" for token "abc".
            return if (!token.isNullOrBlank()) d_2("Authorization", "Bearer $token") else null
        }
    }
}
