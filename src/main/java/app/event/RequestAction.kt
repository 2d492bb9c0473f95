package app.event

import request.Request2
import request.ResultItem

/**
 * Wraps a request whose result type must be a ResultItem.Result.
 */
class RequestAction<D : ResultItem.Result>(
    val request: Request2<D>,
) : Action2
