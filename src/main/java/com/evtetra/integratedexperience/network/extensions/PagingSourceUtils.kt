/*
 * Connects the store's Result-wrapped paged data to the Paging library. Results become load
 * results, and a state flow can be narrowed to emissions belonging to one request. The filtered
 * flow is cold, so each collect subscribes to the source state flow through a new
 * FilteringCollector.
 */
package com.evtetra.integratedexperience.network.extensions

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult.Page

import com.evtetra.integratedexperience.core.models.state.PagedData
import com.evtetra.integratedexperience.core.store.Result

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal fun <Key : Any, Value : Any> Result<PagedData<Key, Value>>.toPageOrError() : PagingSource.LoadResult<Key, Value> {
    return when(this) {
        is Result.Success -> {
            this.data.toPage()
        }
        is Result.Error -> {
            PagingSource.LoadResult.Error(this.exception)
        }
        else -> {
            // A result that is neither success nor error becomes an empty page with no keys, so
            // paging stops instead of failing.
            Page(listOf(), null, null)
        }
    }
}

// passes on only states whose paged data, or paged data error, carries the given request id
internal fun <State, Key, Value : Any> StateFlow<State>.validate(
    selector: (State) -> Result<PagedData<Key, Value>>,
    requestId: UUID
): Flow<State> = object : Flow<State> {
    override suspend fun collect(collector: FlowCollector<State>) {
        this@validate.collect(FilteringCollector(collector, selector, requestId))
    }
}
