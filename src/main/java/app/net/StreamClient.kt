/*
 * Contract for running Apollo requests as flows of responses, with dispose for releasing the
 * client.
 */
package app.net

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

interface StreamClient {
    /**
     * One request maps to a Flow, which may emit more than one response.
     */
    fun <D : Operation.Data> fetch(request: ApolloRequest<D>): Flow<ApolloResponse<D>>
    fun dispose()
}
