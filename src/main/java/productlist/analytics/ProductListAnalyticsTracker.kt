package productlist.analytics

import app.converter.BreadcrumbData
import app.events.SearchResultsEvent
import app.product3.ProductList2
import com.evtetra.analytics.CheckoutEventHandler

/**
 * Reports what a product listing showed: the loaded list to the search listeners, and its
 * products as one impressions event under the search term (or the shopping category when there
 * is no term).
 */
class ProductListAnalyticsTracker(
    private val analytics: CheckoutEventHandler,
    private val listener: SearchAnalyticsListener
) {
    fun trackProductListView(productList: ProductList2, content: BreadcrumbData?) {
        listener.onProductListLoaded(productList)
    }

    fun trackProductImpressions(
        productList: ProductList2,
        isRecentSearch: Boolean,
        shoppingCategory: String?,
        term: String?
    ) {
        val label = if (!term.isNullOrEmpty()) term else shoppingCategory ?: ""
        val productIds = productList.products?.mapNotNull { it.productNumber }?.toTypedArray()
        analytics.handle(SearchResultsEvent(label, productList.totalRecordCount, productIds))
    }
}
