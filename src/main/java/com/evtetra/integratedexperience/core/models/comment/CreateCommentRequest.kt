/*
 * Carries new comment text with the post's analytics data and an optional parent id.
 */
package com.evtetra.integratedexperience.core.models.comment

import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData

data class CreateCommentRequest(
    val post: PostAnalyticsData,
    val parentId: String?,
    val content: String,
)
