package app.filter

import android.os.Bundle
import app.callbacks.ViewCallback
import app.cms.CmsProduct
import navigation.NavigationModel
import productlist.analytics.SearchAnalytics
import util.query.QueryParamExtractor

class ProductClickHandler(
    private val navigator: ViewCallback,
    private val analyticsEmitter: SearchAnalytics,
    private val analyticsBrowseFilterProvider: QueryParamExtractor,
) {

    /**
     * Adds extras as bundle into the [NavigationModel]
     * Only accepts Strings in the bundle
     */
    private fun addSearchExtras(
        navigationModel: NavigationModel,
        originalSearchTerm: String,
        originalTerm: String,
        searchResultCount: String
    ) {
        // Bundle is only attached when it ends up holding at least one entry.
        val extrasBundle = Bundle()

        // The on-site term wins whenever it is non-empty; a blank but non-empty on-site term still
        // wins over the original term.
        if (originalTerm.isNotEmpty() || originalSearchTerm.isNotBlank()) {
            extrasBundle.putString("ORIGINAL_SEARCH_TERM",
                if (originalTerm.isNotEmpty()) originalTerm else originalSearchTerm
            )
        }

        if (searchResultCount.isNotBlank()) {
            extrasBundle.putString("SEARCH_RESULT_COUNT", searchResultCount)
        }

        // With nothing to add, any extras already on the model are left untouched.
        if (extrasBundle.size() > 0) {
            navigationModel.extras = extrasBundle
        }
    }

    /**
     * Handle the product click
     *
     * @param itemData The product Item clicked
     * @param originalSearchTerm the original search Term without any OnSiteSearch modification
     * @param shoppingCategory The shopping category of the clicked item
     * @param onsiteSearchTerm The OnSiteSearch term if any
     * @param resultCount The number of search results
     * @param rawNavigationState The raw navigation state
     */
    fun onProductClicked(
        itemData: CmsProduct,
        originalSearchTerm: String,
        shoppingCategory: String,
        onsiteSearchTerm: String,
        resultCount: String,
        rawNavigationState: String
    ) {
        val navigationModel = NavigationModel()
        navigationModel.id = itemData.id
        navigationModel.contentType = "product"
        navigationModel.shoppingCategory = shoppingCategory
        // Only search categories get a search type; any other category leaves it null.
        navigationModel.searchType = when(shoppingCategory) {
            "SRCH", "SRCHSPOT" -> "site search"
            "PSCH" -> "search typeahead"
            else -> null
        }

        this.addSearchExtras(
            navigationModel,
            originalSearchTerm,
            onsiteSearchTerm,
            resultCount
        )

        // Navigation is triggered before analytics, and analytics is skipped entirely when the
        // item has no id.
        navigator.setEventListener(navigationModel)

        itemData.id?.let { it ->
            // the on-site search term takes precedence over the original search term
            var analyticsNavigationOriginNWP: String = originalSearchTerm
            if (onsiteSearchTerm.isNotEmpty()) {
                analyticsNavigationOriginNWP = onsiteSearchTerm
            }

            //emit analytics event for shopping categories
            if (navigationModel.shoppingCategory != "PSCH" && navigationModel.shoppingCategory != "SRCH") {
                // The trailing 0 is passed as a fixed argument for every filter event.
                analyticsEmitter.trackFilter(
                    analyticsBrowseFilterProvider.extractKey(rawNavigationState),
                    analyticsBrowseFilterProvider.extractValue(rawNavigationState),
                    it, 0
                )
            } else {
                //emit distinct analytics event for PSCH/SRCH
                analyticsEmitter.trackItemClick(itemData.contentDescription.toString(), it, analyticsNavigationOriginNWP)
            }
        }
    }
}
