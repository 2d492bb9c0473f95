package app.net

import api.WelteRenInteractor
import operation.Request2
import network.model.ResultItem
import kotlinx.coroutines.flow.Flow

interface StreamClient {
    /**
     * Returns a stream of results for the request; dispose ends use of the client.
     */
    fun <D : ResultItem.Payload> fetch(request: Request2<D>): Flow<WelteRenInteractor<D>>
    fun dispose()
}
