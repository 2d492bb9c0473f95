/*
 * Implements ListingTracker by forwarding every call unchanged to a wrapped ListingTracker. The
 * one addition is that search results are also pushed into a ReactiveTitleStore. Callers can use
 * it in place of the wrapped tracker and see the same behavior apart from that extra update.
 * Return values and exceptions come from the delegate, and no method changes or reorders
 * arguments.
 */
package app.listing.tracking

import android.os.Parcelable
import app.detail.model.StatusInfo
import app.module.ModuleView
import app.product3.ProductList2

/**
 * delegate receives every call, and reactive is written only from onSearchResults.
 */
class RecommendationsDelegate(
    private val delegate: ListingTracker,
    private val reactive: ReactiveTitleStore
) : ListingTracker {

    /**
     * Arguments are passed by position and are mostly nullable strings, so swapping two of them
     * would still compile. The order must match the delegate's signature exactly.
     */
    override fun trackPromotionClick(
        componentType: String?,
        moduleType: String?,
        isSponsored: Boolean,
        listType: String?,
        position: Int,
        listName: String?,
        productCategoryName: String?,
        pageTypeId: String?,
        categoryId: String?
    ) {
        delegate.trackPromotionClick(
            componentType,
            moduleType,
            isSponsored,
            listType,
            position,
            listName,
            productCategoryName,
            pageTypeId,
            categoryId
        )
    }

    override fun onCategorySelected(categoryId: String?) {
        delegate.onCategorySelected(categoryId)
    }

    override fun trackProductImpressions(
        items: List<StatusInfo>,
        whereToDisplay: String,
        productCarouselType: String
    ) {
        delegate.trackProductImpressions(items, whereToDisplay, productCarouselType)
    }

    override fun trackProductClick(
        productListId: String?,
        productName: String?,
        listId: String?,
        priceRange: String?,
        shippingType: String?,
        categoryId: String?,
        position: Int,
        sizing: ModuleView<*>?,
        impressionType: String?,
        moduleType: String?,
        loadingCycleId: String?,
        productType: String?
    ) {
        delegate.trackProductClick(
            productListId,
            productName,
            listId,
            priceRange,
            shippingType,
            categoryId,
            position,
            sizing,
            impressionType,
            moduleType,
            loadingCycleId,
            productType
        )
    }

    override fun trackFilterApplied() {
        delegate.trackFilterApplied()
    }

    override fun setSearchTerm(query: String?) {
        delegate.setSearchTerm(query)
    }

    override fun trackRefineOpen() {
        delegate.trackRefineOpen()
    }

    override fun trackPageLoad() {
        delegate.trackPageLoad()
    }

    /**
     * This wrapper keeps no state of its own, so saving and restoring are left entirely to the
     * delegate.
     */
    override fun restoreState(state: Parcelable?) {
        delegate.restoreState(state)
    }

    override fun trackProductView(
        listName: String?,
        productListId: String?,
        categoryTitle: String?,
        categoryId: String?,
        priceRange: String?,
        shippingType: String?,
        position: Int,
        sizing: ModuleView<*>?,
        impressionType: String?,
        moduleType: String?
    ) {
        delegate.trackProductView(
            listName,
            productListId,
            categoryTitle,
            categoryId,
            priceRange,
            shippingType,
            position,
            sizing,
            impressionType,
            moduleType
        )
    }

    override fun trackAction(productNumber: String, productName: String) {
        delegate.trackAction(productNumber, productName)
    }

    /**
     * The trackProductView extension in this package calls this with the one-based position it
     * computed and undefined as the last argument.
     */
    override fun trackProductSelect(
        productListId: String?,
        productName: String?,
        listId: String?,
        priceRange: String?,
        shippingType: String?,
        categoryId: String?,
        position: Int,
        sizing: ModuleView<*>?,
        impressionType: String?
    ) {
        delegate.trackProductSelect(
            productListId,
            productName,
            listId,
            priceRange,
            shippingType,
            categoryId,
            position,
            sizing,
            impressionType
        )
    }

    /**
     * position and viewPos are both Int and are passed in that order, so swapping them would not
     * be caught by the compiler.
     */
    override fun trackProductTileClick(
        productListId: String?,
        adapt: ModuleView<*>?,
        position: Int,
        viewPos: Int,
        locationBar: String?
    ) {
        delegate.trackProductTileClick(
            productListId,
            adapt,
            position,
            viewPos,
            locationBar
        )
    }

    override fun saveState(): Parcelable {
        return delegate.saveState()
    }

    override fun refreshPage() {
        delegate.refreshPage()
    }

    /**
     * The delegate gets the results first and the store second, so if the delegate throws, the
     * store keeps its previous list. Both receive the same ProductList2, and only the delegate
     * sees the clear and reset flags.
     */
    override fun onSearchResults(productList: ProductList2, clear: Boolean, reset: Boolean) {
        delegate.onSearchResults(productList, clear, reset)
        reactive.setProductList(productList)
    }

    override fun trackShare(beaconUrl: String) {
        delegate.trackShare(beaconUrl)
    }

    override fun setPageType(configChange: String?) {
        delegate.setPageType(configChange)
    }

    override fun trackSortChanged(sort: String?) {
        delegate.trackSortChanged(sort)
    }
}
