package com.evtetra.integratedexperience.network.services.headers

import fb.d_2

internal data class CountryHeader(
    val country: String,
) : ApolloHeader {
    /**
     * The value is uppercased, so "us" is sent as "US".
     */
    override fun toHttpHeader(): d_2 = d_2("country", country.uppercase())
}
