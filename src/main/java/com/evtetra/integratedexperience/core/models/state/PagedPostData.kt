/*
 * Holds one page of posts as PagedData, adding an optional total count.
 */
package com.evtetra.integratedexperience.core.models.state

import com.evtetra.integratedexperience.core.models.post.Post
import java.util.UUID

/**
 * totalCount defaults to null, which stays distinct from a reported total of zero.
 */
data class PagedPostData(
    override val data: List<Post> = emptyList(),
    override val previousKey: String? = null,
    override val nextCursor: String? = null,
    override val requestId: UUID,
    val totalCount: Int? = null
) : PagedData<String?, Post>
