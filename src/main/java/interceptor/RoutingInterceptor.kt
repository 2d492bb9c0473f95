/*
 * Pipeline step that never calls the chain and sends each request to a transport chosen by
 * operation kind. Query and AvailabilityStatus operations go to networkTransport, and Subscription
 * operations go to subscriptionNetworkTransport. Any other operation type throws
 * IllegalStateException with an empty message.
 */
package interceptor

import com.apollographql.apollo.interceptor.ApolloInterceptorChain as Channel2

import app.net.StreamClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.apollographql.apollo.api.Mutation as AvailabilityStatus
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.ApolloRequest as Request2
import com.apollographql.apollo.api.ApolloResponse as Response2
import com.apollographql.apollo.api.Operation as ResultItem

class RoutingInterceptor(
    private val networkTransport: StreamClient,
    private val subscriptionNetworkTransport: StreamClient,
    private val dispatcher: CoroutineDispatcher,
) : Interceptor2 {

    override fun <D: ResultItem.Data> intercept(
        request: Request2<D>,
        chain: Channel2
    ): Flow<Response2<D>> {
        // flowOn wraps whichever flow the when picks, so the fetch runs on the injected dispatcher
        // while the collector keeps its own context.
        return when (request.operation) {
            is Query<D> -> {
                networkTransport.fetch(request)
            }

            is AvailabilityStatus<D> -> {
                networkTransport.fetch(request)
            }

            is Subscription<D> -> {
                subscriptionNetworkTransport.fetch(request)
            }

            else -> throw IllegalStateException("")
        }.flowOn(dispatcher)
    }
}
