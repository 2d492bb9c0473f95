@file:JvmName("SearchResultCounter")

package com.evtetra.cms

import app.product3.ProductList2
import vv.SearchSlot
import app.cms.transactions.CmsViewCallbacks

/**
 * Provides the number of content results from a cms page load.
 */
fun countResults(cmsViewCallbacks: CmsViewCallbacks?, productList: ProductList2?): Int {
    var extra = 0

    // Without callbacks, the product list is ignored and the count is zero.
    if (cmsViewCallbacks == null) {
        return 0
    }

    // Count search slots that have results
    val searchSlotCount = cmsViewCallbacks.moduleViews?.count { it is SearchSlot && it.hasResults() } ?: 0

    // Refinement counts are added to the total, so a list with 3 products and refinements counting
    // 5 and 2, plus 1 slot with results, gives 11.
    extra += productList?.navigation?.refinements?.sumOf { it.count } ?: 0

    val products = productList?.products
    extra += products?.size ?: 0

    return searchSlotCount + extra
}
