package app.net

import api.WelteRenInteractor
import api.Request2
import api.ResultItem
import kotlinx.coroutines.flow.Flow

interface StreamClient {
    /**
     * Returns a stream of results for the request; dispose ends use of the client.
     */
    fun <D : ResultItem.Payload> fetch(request: Request2<D>): Flow<WelteRenInteractor<D>>
    fun dispose()
}
