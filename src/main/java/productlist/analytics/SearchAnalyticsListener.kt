/*
 * Receives search data from analytics code; every method has an empty default body.
 */
package productlist.analytics

import app.product3.ProductList2
import com.evtetra.cms.CmsPresenter
import com.evtetra.common.model.bo.productlist.SearchFeatures

/**
 * Broadcasts search event data
 */
interface SearchAnalyticsListener {
    /**
     * SearchAnalytics passes a term here after popular, recent and submitted searches.
     */
    fun onSearchTerm(searchTerm: String) {}

    fun onTileDisplayed(
        tileMediator: CmsPresenter,
        searchFeatures: SearchFeatures,
        tilePosition: Int
    ) {}

    fun onProductListLoaded(
        productList: ProductList2
    ) {}
}
