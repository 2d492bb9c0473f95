/*
 * Holds compile-time counts: page sizes for paginated posts, comments, live streams, products and
 * recommendations, plus carousel and search result sizes.
 */
package com.evtetra.integratedexperience.network

object ApiConfig {
    const val postsPerPage = 20
    const val commentsPerPage = 20
    const val liveStreamsPerPage = 20
    const val productsPerPage = 5

    const val postsPerCarousel = 10

//Next gen search api config
    const val NEXT_GEN_SEARCH_POPULAR_VIDEO_COUNT = 20
    const val NEXT_GEN_SEARCH_POPULAR_PRODUCT_COUNT = 20
    const val recommendedPostsPerPage = 5
}
