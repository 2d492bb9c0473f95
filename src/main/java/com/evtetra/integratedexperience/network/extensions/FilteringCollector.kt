/*
 * Wraps a flow collector so that only values whose selected paged result carries the expected
 * request id reach downstream. Successes match on their data's id. Errors match only when the
 * exception is a PagedDataException with that id.
 */
package com.evtetra.integratedexperience.network.extensions

import com.evtetra.integratedexperience.core.models.state.PagedData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.models.exception.PagedDataException

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector<T, Key, Value : Any>(
    private val downstream: FlowCollector<T>,
    private val selector: (T) -> Result<PagedData<Key, Value>>,
    private val requestId: UUID
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other result gives null, which never equals the non-null requestId, so that value is
        // dropped.
        val currentRequestId = when (val result = selector(value)) {
            is Result.Success -> result.data.requestId
            is Result.Error -> (result.exception as? PagedDataException)?.requestId
            else -> null
        }
        if (currentRequestId == requestId) {
            downstream.emit(value)
        }
    }
}
