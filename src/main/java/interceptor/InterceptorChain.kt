/*
 * Runs a list of Interceptor2 steps by position: each proceed call invokes the step at index and
 * gives it a new chain starting at index + 1.
 */
package interceptor

import com.apollographql.apollo.interceptor.ApolloInterceptorChain as Channel2

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.ApolloRequest as Request2
import com.apollographql.apollo.api.ApolloResponse as Response2
import com.apollographql.apollo.api.Operation as ResultItem

class InterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int
) : Channel2 {

    override fun <D: ResultItem.Data> proceed(
        request: Request2<D>
    ): Flow<Response2<D>> {
        // Proceeding past the last step throws IllegalStateException, so the final step must
        // answer without calling proceed.
        check(index < interceptors.size)
        val interceptor = interceptors[index]
        return interceptor.intercept(request, InterceptorChain(interceptors, index + 1))
    }
}
