/*
 * Groups five lists into one value: popular search strings, plus recently viewed and trending
 * posts and products, each held separately.
 */
package com.evtetra.integratedexperience.core.models.search

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product

data class SearchFeedData(
        val popularSearches: List<String>,
        val recentViewedVideos: List<Post>,
        val recentViewedProducts: List<Product>,
        val trendingVideos: List<Post>,
        val trendingProducts: List<Product>
);
