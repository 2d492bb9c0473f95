package com.evtetra.integratedexperience.core.models.search

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData

/**
 * Data for search results: paged videos and products.
 */
data class NextGenSearchResultData(
    val videos: PagedPostData? = null,
    val products: PagedProductData? = null
)
