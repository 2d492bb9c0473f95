package com.evtetra.integratedexperience.core.models.search

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product

/**
 * Data for popular (trending) content in search.
 */
data class NextGenSearchPopularData(
    val popularSearches: List<String> = emptyList(),
    val trendingVideos: List<Post> = emptyList(),
    val trendingProducts: List<Product> = emptyList(),
    val recentSearches: List<String> = emptyList()
)
