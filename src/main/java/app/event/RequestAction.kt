package app.event

import operation.Request2
import network.model.ResultItem

/**
 * Wraps a request whose result type must be a ResultItem.Result.
 */
class RequestAction<D : ResultItem.Result>(
    val request: Request2<D>,
) : Action2
