/*
 * Requests EventHub connection details for a session type and an optional site and account. The
 * endpoint, device id, SAS token with its expiry, and JWT from the response are copied into
 * EventHubAccessParams. The query carries an AuthHeader built from the customer profile, and any
 * exception during the request or while reading the result is returned as Result.Error.
 */
package com.evtetra.integratedexperience.network.services

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.evtetra.integratedexperience.core.services.EventHubAccessNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.EventHubAccessQuery
import com.evtetra.integratedexperience.graphql.type.GenerateEventHubAccessInput
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.services.headers.AuthHeader
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams
import com.evtetra.nextGen.recommendation.models.EventHubSessionType

/**
 * This service uses a GraphQL client to make queries to
 * reach the GenerateEventHubAccess endpoint that can be used to access our EventHub solution
 */
internal class EventHubAccessService(
    apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile,
) : ApolloService(apolloClient, customerProfile), EventHubAccessNetworkService {

    override suspend fun fetchEventHubAccessParams(
        type: EventHubSessionType,
        mobilationSiteId: String?,
        accountId: String?
    ): Result<EventHubAccessParams> {
        // Arguments are positional, so their order must match GenerateEventHubAccessInput's
        // parameters. The session type is sent as its lower-cased enum name: a constant ABC would
        // be sent as "abc". Null site or account ids become Optional.Absent and are omitted from
        // the input.
        val input = GenerateEventHubAccessInput(
            Optional.presentIfNotNull(type.name.lowercase()),
            Optional.presentIfNotNull(mobilationSiteId),
            Optional.presentIfNotNull(accountId)
        )
        return try {
            val query = EventHubAccessQuery(input)
            val response = this.query(query, listOf(AuthHeader(customerProfile, false)))
            // dataOrThrow throws when the response has no data. That exception is caught below, so
            // a missing access payload surfaces as Result.Error rather than propagating.
            val data = response.dataOrThrow()
            val eventHubAccessParams = EventHubAccessParams(
                endpoint = data.generateEventHubAccess.endpoint,
                deviceId = data.generateEventHubAccess.deviceId,
                sasToken = data.generateEventHubAccess.sasToken,
                tokenExpiration = data.generateEventHubAccess.tokenExpiration,
                jwtToken = data.generateEventHubAccess.jwtToken
            )
            Result.Success(eventHubAccessParams)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
