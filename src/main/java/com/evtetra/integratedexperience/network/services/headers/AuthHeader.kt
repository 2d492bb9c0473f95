/*
 * Builds an optional Bearer Authorization header, preferring a non-blank customer token over a
 * non-blank recommendation token, so a recommendation token alone still authorizes.
 */
package com.evtetra.integratedexperience.network.services.headers

import com.evtetra.integratedexperience.integration.CustomerProfile
import com.apollographql.apollo.api.http.HttpHeader

internal data class AuthHeader(
    val customerProfile: CustomerProfile?,
    val required: Boolean = true,
    val recommendationToken: String = "",
) : ApolloHeader {
    override fun toHttpHeader(): HttpHeader? {
        // The customer token wins; the recommendation token is the fallback.
        val token = customerProfile?.customerToken?.takeIf { it.isNotBlank() }
            ?: recommendationToken.takeIf { it.isNotBlank() }
        // When both tokens are blank and required keeps its default true, error throws
        // IllegalStateException rather than returning null.
        if (token.isNullOrBlank() && required) {
            error("User not logged in!")
        } else {
            return if (!token.isNullOrBlank()) HttpHeader("Authorization", "Bearer $token") else null
        }
    }
}
