/*
 * Holds one page of live streams as PagedData keyed by nullable strings.
 */
package com.evtetra.integratedexperience.core.models.state

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import java.util.UUID

data class PagedLiveStreamData(
        override val data: List<LiveStream> = emptyList(),
        override val requestId: UUID
) : PagedData<String?, LiveStream> {
    /**
     * Both keys live in the class body, so they stay null here and are left out of equals,
     * hashCode, copy and toString.
     */
    override var previousKey: String? = null
        private set
    override var nextCursor: String? = null
        private set
}
