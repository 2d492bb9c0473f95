/*
 * Contract for one step of an Apollo request pipeline: it takes the request and the chain of later
 * steps and returns a response flow.
 */
package interceptor

import com.apollographql.apollo.interceptor.ApolloInterceptorChain as Channel2

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.ApolloRequest as Request2
import com.apollographql.apollo.api.ApolloResponse as Response2
import com.apollographql.apollo.api.Operation as ResultItem

interface Interceptor2 {

    fun <D: ResultItem.Data> intercept(
        request: Request2<D>,
        chain: Channel2
    ): Flow<Response2<D>>
}
