/*
 * Action wrapping an Apollo request that is generic in the operation data type D.
 */
package app.event

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class MutationAction<D : Operation.Data>(
    val request: ApolloRequest<D>,
) : Action2
