/*
 * Loads live streams over GraphQL through the inherited query call and returns each outcome as a
 * Result instead of throwing. fetch loads the stream list, maps each entry to a LiveStream and
 * tags the result with the caller's UUID. fetchSingle loads one stream by id. Both methods catch
 * every Exception and return it as Result.Error.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.services.LiveStreamNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery
import com.evtetra.integratedexperience.graphql.LiveStreamListQuery
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toLiveStream
import com.evtetra.integratedexperience.network.models.exception.PagedDataException
import com.apollographql.apollo.ApolloClient
import java.util.UUID

internal class LiveStreamService(
    apolloClient: ApolloClient,
    customerProfile: CustomerProfile
) : ApolloService(apolloClient, customerProfile), LiveStreamNetworkService {

    /**
     * Matched anywhere inside each GraphQL error message, so one matching error is enough to
     * accept partial data.
     */
    private val nullFieldsRegex = Regex(pattern = "Cannot return null for non-nullable field", RegexOption.DOT_MATCHES_ALL)

    override suspend fun fetch(uuid: UUID): Result<PagedLiveStreamData> {
        return try {
            val response = query(LiveStreamListQuery())
            // Partial data is used when an error reports a null non-nullable field
            val data = when {
                // Partial data is kept only when data is present and at least one error matches.
                // Otherwise dataAssertNoErrors is used, and anything it throws ends up as
                // Result.Error.
                response.data != null && response.hasErrors() && response.errors!!.any { nullFieldsRegex.containsMatchIn(it.message) } -> response.data!!
                else -> response.dataAssertNoErrors
            }
            val streams = data.liveStream
                .map { it.liveStreamDetails.toLiveStream() }

            Result.Success(PagedLiveStreamData(streams, uuid))
        } catch (e: Exception) {
            // The UUID goes back with the error so the caller can tell which request failed.
            Result.Error(PagedDataException(e, uuid))
        }
    }

    override suspend fun fetchSingle(liveStreamId: String): Result<LiveStream> {
        return try {
            val query = FetchLiveStreamQuery(liveStreamId)
            val response = query(query)
            val stream = response.dataAssertNoErrors.stream
            when (stream) {
                // A null stream is thrown so the catch below reports it as Result.Error.
                null -> throw IllegalStateException("Stream was null")
                else -> Result.Success(stream.liveStreamDetails.toLiveStream())
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

}
