/*
 * Serves live streams from a list that starts as previewStreams: fetch returns the current list as
 * one page, and fetchSingle looks up one stream by id.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.services.LiveStreamNetworkService
import com.evtetra.integratedexperience.core.store.Result
import java.util.UUID

class PreviewLiveStreamService : LiveStreamNetworkService {

    /**
     * Reassigning this list changes what both fetch methods return from the next call on.
     */
    var liveStreams = previewStreams

    override suspend fun fetchSingle(id: String): Result<LiveStream> {
        // An unknown id falls back to the first of previewStreams, not of liveStreams, so after a
        // reassignment this can return a stream absent from the list.
        val stream = liveStreams.firstOrNull { it.id == id } ?: previewStreams.first()
        return Result.Success(
            stream
        )
    }

    override suspend fun fetch(cursor: UUID): Result<PagedLiveStreamData> {
        return Result.Success(
            PagedLiveStreamData(
                data = liveStreams,
                requestId = cursor
            )
        )
    }
}
