/*
 * Loads live streams either one at a time by id or a page at a time through a UUID cursor, each
 * result wrapped in Result.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.store.Result

import java.util.UUID

interface LiveStreamNetworkService {
    suspend fun fetchSingle(id: String): Result<LiveStream>
    suspend fun fetch(cursor: UUID): Result<PagedLiveStreamData>
}
