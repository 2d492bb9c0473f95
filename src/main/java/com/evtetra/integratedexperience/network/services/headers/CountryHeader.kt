/*
 * Sends the country as a "country" header, uppercased, so "de" goes out as "DE".
 */
package com.evtetra.integratedexperience.network.services.headers

import com.apollographql.apollo.api.http.HttpHeader

internal data class CountryHeader(
    val country: String,
) : ApolloHeader {
    override fun toHttpHeader(): HttpHeader = HttpHeader("country", country.uppercase())
}
