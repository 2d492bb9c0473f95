/*
 * Holds one page of comments as PagedData keyed by nullable strings.
 */
package com.evtetra.integratedexperience.core.models.state

import com.evtetra.integratedexperience.core.models.comment.Comment
import java.util.UUID

/**
 * Only requestId lacks a default, so a bare page starts empty with null keys.
 */
data class PagedCommentData(
    override val data: List<Comment> = emptyList(),
    override val previousKey: String? = null,
    override val nextCursor: String? = null,
    override val requestId: UUID)
    : PagedData<String?, Comment>
