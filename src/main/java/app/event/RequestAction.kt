/*
 * Action wrapping an Apollo request generic in D; it has the same shape as MutationAction and
 * differs only by type.
 */
package app.event

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class RequestAction<D : Operation.Data>(
    val request: ApolloRequest<D>,
) : Action2
