package com.evtetra.integratedexperience.integration.analytics

import com.evtetra.integratedexperience.core.models.post.Post

/**
 * A post with both images and videos gets both flags false: one image plus one video reference
 * fails both checks; a missing category becomes an empty string.
 */
fun Post.toAnalyticsData() = PostAnalyticsData(
    id = id,
    expert = author.displayName,
    category = category?.name ?: "",
    title = title,
    isImage = images.isNotEmpty() && videos.isEmpty() && videoReferences.isEmpty(),
    isVideo = images.isEmpty() && (videos.isNotEmpty() || videoReferences.isNotEmpty()),
)
