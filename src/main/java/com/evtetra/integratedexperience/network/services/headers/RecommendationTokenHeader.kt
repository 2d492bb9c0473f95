package com.evtetra.integratedexperience.network.services.headers

import fb.d_2

internal data class RecommendationTokenHeader(
    val jwtToken: String?,
) : ApolloHeader {
    /**
     * Null, empty or whitespace-only tokens are omitted rather than sent empty.
     */
    override fun toHttpHeader(): d_2? =
        if (!jwtToken.isNullOrBlank()) {
            d_2("recommendation-token", jwtToken)
        } else {
            null
        }
}
