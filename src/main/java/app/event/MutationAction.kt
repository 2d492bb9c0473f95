package app.event

import operation.Request2
import network.model.ResultItem

/**
 * Same shape as RequestAction, kept as its own type so the two kinds of action can be told apart.
 */
class MutationAction<D : ResultItem.Result>(
    val request: Request2<D>,
) : Action2
