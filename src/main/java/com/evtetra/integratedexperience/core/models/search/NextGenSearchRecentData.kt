package com.evtetra.integratedexperience.core.models.search

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product

/**
 * Data for recently viewed videos and products in search.
 */
data class NextGenSearchRecentData(
    val recentViewedVideos: List<Post> = emptyList(),
    val recentViewedProducts: List<Product> = emptyList()
)
