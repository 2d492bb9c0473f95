/*
 * Holds one page of products with string keys, a request id and an optional total.
 */
package com.evtetra.integratedexperience.core.models.state

import com.evtetra.integratedexperience.core.models.products.Product
import java.util.UUID

/**
 * PagedProductData(requestId = id) yields an empty page with null keys and null totalCount.
 */
data class PagedProductData(
    override val data: List<Product> = emptyList(),
    override val previousKey: String? = null,
    override val nextCursor: String? = null,
    override val requestId: UUID,
    val totalCount: Int? = null
) : PagedData<String?, Product>
