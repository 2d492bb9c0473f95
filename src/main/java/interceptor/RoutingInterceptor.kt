package interceptor

import channels.Channel2

import app.net.StreamClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import operation.AvailabilityStatus
import operation.Query
import operation.Request2
import operation.Response2
import network.model.ResultItem

class RoutingInterceptor(
    private val networkTransport: StreamClient,
    private val subscriptionNetworkTransport: StreamClient,
    private val dispatcher: CoroutineDispatcher,
) : Interceptor2 {

    override fun <D: ResultItem.Data> intercept(
        request: Request2<D>,
        chain: Channel2
    ): Flow<Response2<D>> {
        // Terminal step: chain is never called, so interceptors placed later never run.
        return when (request.result) {
            is Query<D> -> {
                networkTransport.fetch(request)
            }

            is AvailabilityStatus<D> -> {
                // Availability checks also go through networkTransport;
                // subscriptionNetworkTransport is not used here.
                networkTransport.fetch(request)
            }

            else -> throw IllegalStateException("")
        }.flowOn(dispatcher)
    }
}
