/*
 * Exposes the video results of the search state as a subscription whose selector reads
 * videoResultsData.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class VideosDataSubscription(
    override val state: NextGenSearchState
) : StateSubscription<NextGenSearchState, Result<PagedPostData>?>({ it.videoResultsData })
