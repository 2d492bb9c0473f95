package productlist.analytics

import app.product3.ProductList2
import com.evtetra.cms.CmsPresenter
import com.evtetra.common.model.bo.productlist.SearchFeatures

/**
 * Broadcasts the search events (the term searched, the tile shown for the search features, the
 * loaded product list) to each of its listeners, in order.
 */
class SearchEventBroadcaster(
    private val listeners: List<SearchAnalyticsListener>
) : SearchAnalyticsListener {

    override fun onSearchTerm(searchTerm: String) {
        listeners.forEach { it.onSearchTerm(searchTerm) }
    }

    override fun onTileDisplayed(tileMediator: CmsPresenter, searchFeatures: SearchFeatures, tilePosition: Int) {
        listeners.forEach { it.onTileDisplayed(tileMediator, searchFeatures, tilePosition) }
    }

    override fun onProductListLoaded(productList: ProductList2) {
        listeners.forEach { it.onProductListLoaded(productList) }
    }
}
