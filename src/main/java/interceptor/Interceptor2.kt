package interceptor

import channels.Channel2

import kotlinx.coroutines.flow.Flow
import operation.Request2
import operation.Response2
import network.model.ResultItem

interface Interceptor2 {

    /**
     * Gets the next link as chain and returns the response flow.
     */
    fun <D: ResultItem.Data> intercept(
        request: Request2<D>,
        chain: Channel2
    ): Flow<Response2<D>>
}
