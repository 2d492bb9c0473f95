package com.evtetra.integratedexperience.network.services.headers

import com.apollographql.apollo.api.http.HttpHeader

/**
 * Each implementation yields one header name and value; a null result means the header is left off
 * the request.
 */
internal interface ApolloHeader {
    /**
     * Returns this header as an HTTP header, or null if it should be skipped.
     */
    fun toHttpHeader(): HttpHeader?
}
