/*
 * Shared contract for one result page: items, neighbouring keys and request id.
 */
package com.evtetra.integratedexperience.core.models.state

import java.util.UUID

interface PagedData<Key, Value> {
    val data: List<Value>
    val previousKey: Key
    val nextCursor: Key
    val requestId: UUID
}
