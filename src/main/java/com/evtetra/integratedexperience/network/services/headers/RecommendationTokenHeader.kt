/*
 * Sends the JWT as a "recommendation-token" header; a null or blank token yields null, so the
 * header is skipped.
 */
package com.evtetra.integratedexperience.network.services.headers

import com.apollographql.apollo.api.http.HttpHeader

internal data class RecommendationTokenHeader(
    val jwtToken: String?,
) : ApolloHeader {
    override fun toHttpHeader(): HttpHeader? =
        if (!jwtToken.isNullOrBlank()) {
            HttpHeader("recommendation-token", jwtToken)
        } else {
            null
        }
}
