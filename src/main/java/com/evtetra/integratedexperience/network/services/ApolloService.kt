/*
 * Base class for GraphQL services that send queries and mutations through a shared Apollo client.
 * Before each call runs, its list of ApolloHeader values is turned into HTTP headers.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.services.headers.ApolloHeader
import com.evtetra.integratedexperience.network.services.headers.AuthHeader

import com.apollographql.apollo.ApolloClient

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

internal abstract class ApolloService(
    protected val apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile?,
) {
    /**
     * By default a mutation sends one required auth header built from the profile, which may be
     * null. Headers whose toHttpHeader gives null are dropped.
     */
    protected suspend fun <D : Mutation.Data> mutation(
        operation: Mutation<D>,
        headers: List<ApolloHeader> = listOf(AuthHeader(customerProfile = customerProfile, required = true)),
    ): ApolloResponse<D> =
        apolloClient
            .mutation(operation)
            .httpHeaders(headers.mapNotNull { it.toHttpHeader() })
            .execute()

    /**
     * A query sends no headers unless the caller passes some.
     */
    protected suspend fun <D : Query.Data> query(
        operation: Query<D>,
        headers: List<ApolloHeader> = emptyList(),
    ): ApolloResponse<D> =
        apolloClient
            .query(operation)
            .httpHeaders(headers.mapNotNull { it.toHttpHeader() })
            .execute()
}
