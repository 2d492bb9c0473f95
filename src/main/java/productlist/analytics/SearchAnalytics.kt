/*
 * Turns search-screen actions into analytics events and passes each one to the event handler.
 * Link-click events come from a new builder taken from the provider on each call, and are built
 * and handled at once. Other actions wrap their arguments in typed event objects. Popular, recent
 * and submitted searches also pass a term to the search listener after the event is handled. One
 * experiment flag chooses the page name and link type for suggestion clicks, and it also sets the
 * variant reported by trackSoldeLioEvent.
 */
package productlist.analytics

import abtest.ExperimentConfig
import app.analytics.events.AdobeAnalyticsBuilder
import app.analytics.events.AnalyticsEvent2
import app.checkout3.PreviousPageNameProvider
import app.events.AutocompleteSelectEvent
import app.events.FilterResultsEvent
import app.events.FilterSelectEvent
import app.events.SearchInputFocusEvent
import app.events.SearchResultSelectEvent
import app.events.SearchResultsEvent
import app.product3.ProductList2
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.analytics.CheckoutEventHandler
import java.util.Locale
import javax.inject.Provider

class SearchAnalytics(
    private val analytics: CheckoutEventHandler,
    private val searchCompleteEmitter: SearchAnalyticsListener,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val linkClickModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val abTestManager: ExperimentConfig,
    private val soldeLioEventHelper: SoldeLioAnalytics,
    private val engageSearchEmitter: EngageSearchTracker,
    private val thirdPartyEmitter: ThirdPartyEventEmitter
) {
    /**
     * Only space characters become underscores, and uppercasing uses the root locale so the key
     * does not change with the device language; "red shoes" becomes "RED_SHOES".
     */
    private fun toAnalyticsKey(value: String) = value.replace(" ", "_").uppercase(Locale.ROOT)

    fun trackPopularSearch(searchTerm: String) {
        // The key fills both halves of the page-language string and goes to the listener, while
        // the builder's term fields get the term only lowercased, so "red shoes" stays "red shoes"
        // there.
        val analyticsKey = toAnalyticsKey(searchTerm)
        linkClickModelBuilderProvider.get()
            .setPageId("SEARCH")
            .setPageLanguage(String.format("cm_re=MH-_-SEARCH-_-%s&cm_sp=MH-_-SEARCH-_-%s", analyticsKey, analyticsKey))
            .setLinkType("internal search")
            .setLinkCategory("search")
            .setLinkName("product impressions")
            .setLinkSection("search")
            .setPageName("search")
            .setEvent("guidedSearchSubmit")
            .setSearchCategory("internal search")
            .setSearchOriginalTerm(searchTerm.lowercase(Locale.ROOT))
            .setSearchTerm(searchTerm.lowercase(Locale.ROOT))
            .setFilterValue(searchTerm.lowercase(Locale.ROOT))
            .setSearchType("popular")
            .build().also {
                analytics.handle(it)
            }

        // Called after analytics.handle returns, with the key rather than the raw term.
        searchCompleteEmitter.onSearchTerm(analyticsKey)
    }

    fun trackSuggestionSelected(
        originalSearchTerm: String,
        predictiveSearchSelection: String,
        sectionHeader: String,
        isFeaturedProduct: Boolean,
        productDescription: String
    ) {
        // Assigned once in each branch, then used as the section name of the
        // AutocompleteSelectEvent that both branches send at the end.
        val section: String
        if (isFeaturedProduct) {
            section = "Products"
            // Featured products skip the suggestion link-click event and send their own, with
            // "search" as the page name.
            trackFeaturedProductClick(
                predictiveSearchSelection,
                originalSearchTerm,
                "search",
                productDescription
            )
        } else {
            val isTestEnabled = abTestManager.isTestEnabled
            // With the experiment on, the page name carries the raw original term, e.g. "search
            // result: suggested: red shoes"; otherwise it is just "search".
            val pageName = if (isTestEnabled) {
                String.format("search result: suggested: %s", originalSearchTerm)
            } else {
                "search"
            }
            val linkType = if (isTestEnabled) {
                "suggested search"
            } else {
                "guided search"
            }
            val analyticsHeader = toAnalyticsKey(sectionHeader)
            val analyticsKey = toAnalyticsKey(predictiveSearchSelection)
            val origSearchTermAnalyticsKey = toAnalyticsKey(originalSearchTerm)
            // An empty header gives just the lowercased selection; otherwise the header key and
            // the raw selection are joined and then lowercased, so header "Top Brands" and
            // selection "Boots" give "top_brands:boots".
            val filterValue = if (analyticsHeader.isEmpty()) {
                predictiveSearchSelection.lowercase(Locale.ROOT)
            } else {
                "$analyticsHeader:$predictiveSearchSelection".lowercase(Locale.ROOT)
            }

            // The original-term field gets the key lowercased, so "red shoes" arrives as
            // "red_shoes", while the search-term field is the selection lowercased with its spaces
            // kept.
            linkClickModelBuilderProvider.get()
                .setPageId("SEARCH")
                .setPageLanguage(
                    String.format(
                        "cm_re=PSEARCH_%s-_-%s-_-%s&cm_sp=PSEARCH_%s-_-%s-_-%s",
                        analyticsHeader, analyticsKey, origSearchTermAnalyticsKey,
                        analyticsHeader, analyticsKey, origSearchTermAnalyticsKey
                    )
                )
                .setLinkType(linkType)
                .setLinkCategory("internal search")
                .setLinkName("suggested search")
                .setLinkSection("search")
                .setPageName(pageName)
                .setEvent("guidedSearchClick")
                .setSearchCategory("internal search")
                .setSearchOriginalTerm(origSearchTermAnalyticsKey.lowercase(Locale.ROOT))
                .setSearchTerm(predictiveSearchSelection.lowercase(Locale.ROOT))
                .setFilterValue(filterValue)
                .setSearchType("guided search")
                .build().also {
                    analytics.handle(it)
                }

            section = "Search Suggestions"
        }
        // Runs after the link-click event in both branches, so each suggestion selection sends two
        // events.
        analytics.handle(
            AutocompleteSelectEvent(
                searchTerm = predictiveSearchSelection,
                originalQuery = originalSearchTerm,
                sectionName = section
            )
        )
    }

    fun trackFilter(filterName: String, filterValue: String, customerId: String, resultCount: Int) {
        analytics.handle(
            FilterSelectEvent(
                filterName,
                filterValue,
                customerId,
                resultCount
            )
        )
    }
    fun trackFilterWithProducts(filterName: String, filterValue: String, productList: ProductList2) {
        // The emitter sends features only while its flag is clear, so after its first send this
        // call adds nothing until reset and only the filter event goes out.
        sendFeatureNames(productList)
        analytics.handle(
            FilterResultsEvent(
                filterName,
                filterValue,
                productList.numberOfRecordsReturned
            )
        )
    }

    fun trackItemClick(itemName: String, customerId: String, searchTerm: String) {
        analytics.handle(SearchResultSelectEvent(itemName, customerId, searchTerm))
    }

    fun trackSearchResultsDisplayed(originalSearchTerm: String, productList: ProductList2) {
        // The count adds refinement values to products: refinements with 3 and 4 values plus 10
        // products give 17, so "red shoes" yields "cm_sp=PSEARCH_DISPLAYED-_-RED_SHOES-_-17".
        val resultCount = countResults(productList)
        val analyticsKey = toAnalyticsKey(originalSearchTerm)
        analytics.handle(
            AnalyticsEvent2(
                previousPageName = "SEARCH",
                pageLanguage = String.format("cm_sp=PSEARCH_DISPLAYED-_-%s-_-%d", analyticsKey, resultCount)
            )
        )
    }

    fun trackSearchTerm(searchTerm: String) {
        analytics.handle(SearchInputFocusEvent(searchTerm))
    }

    fun trackSearchFeatures(productList: ProductList2) {
        // A missing searchFeatures or term falls back to the literal TERM_UNKNOWN.
        val searchTerm = productList.searchFeatures?.searchTerm ?: "TERM_UNKNOWN"
        val totalNumResults = productList.totalRecordCount
        val productIds = collectProductCodes(productList)

        analytics.handle(
            SearchResultsEvent(
                searchTerm,
                totalNumResults,
                productIds
            )
        )
    }

    fun trackSearchComplete(originalSearchTerm: String, searchTerm: String?) {
        // A null or empty refined term falls back to the original, so the event's term is empty
        // only when the original is.
        val value = if(searchTerm.isNullOrEmpty()) {
            originalSearchTerm
        } else {
            searchTerm
        }
        analytics.handle(
            AutocompleteSelectEvent(
                searchTerm = value,
                originalQuery = originalSearchTerm,
                eventType = AnalyticsEventType.SEARCH_COMPLETE
            )
        )
    }

    fun trackEngageSearch() {
        engageSearchEmitter.trackEngageSearch()
    }

    fun trackSoldeLioEvent() {
        // The same experiment check chooses the suggestion page name and link type in
        // trackSuggestionSelected.
        soldeLioEventHelper.reportVariant(
            isVariationA = abTestManager.isTestEnabled
        )
    }

    // Refinement values plus products
    private fun countResults(productList: ProductList2) =
        (productList.navigation?.refinements?.let { refinements ->
            refinements.map { it.values.size }.sum()
        } ?: 0) + (productList.products?.size ?: 0)

    /**
     * Null product entries and null product numbers are dropped, so a list of only nulls gives an
     * empty array; the result is null only when products is null.
     */
    private fun collectProductCodes(productList: ProductList2) =
        productList.products?.mapNotNull { product ->
            product?.productNumber
        }?.toTypedArray()

    fun sendFeatureNames(productList: ProductList2) {
        // Empty names are dropped before joining, so ["a", "", "b"] gives "a|b"; a null list, or
        // one with only empty names, gives an empty string.
        val pipeDelimitedFeatures = productList.features
            ?.filter { it.isNotEmpty() }
            ?.joinToString("|", transform = { it })
            ?: ""
        // Empty page name and category make the emitter use page id SEARCH and set no category.
        if (pipeDelimitedFeatures.isNotEmpty()) {
            thirdPartyEmitter.trackThirdPartyEvent("", "", pipeDelimitedFeatures)
        }
    }

    private fun trackFeaturedProductClick(
        searchTerm: String,
        originalTerm: String,
        previousPageName: String,
        productDescription: String,
    ) {

        val filterValue = "Featured Product: $productDescription"

        // Here the page-language string has no cm_re/cm_sp prefix, the selection goes in as given,
        // and the original term is only uppercased, so it keeps its spaces; link type and section
        // are not set.
        linkClickModelBuilderProvider.get()
            .setPageId("SEARCH")
            .setPageLanguage(
                String.format(
                    "PSEARCH_PRODUCTS-_-%s-_-%s",
                    searchTerm,
                    originalTerm.uppercase(Locale.ROOT)
                )
            )
            .setLinkName("Featured Products")
            .setPageName(previousPageName)
            .setEvent("guidedSearchClick")
            .setSearchType("featured product")
            .setSearchCategory("internal search")
            .setSearchOriginalTerm(originalTerm)
            .setSearchTerm(searchTerm)
            .setFilterValue(filterValue)
            .build().also {
                analytics.handle(it)
            }
    }

    fun trackRecentSearch(searchTerm: String) {
        // Built like trackPopularSearch except for the link name, event and search type; the
        // listener again receives the key.
        val analyticsKey = toAnalyticsKey(searchTerm)
        linkClickModelBuilderProvider.get()
            .setPageId("SEARCH")
            .setPageLanguage("cm_re=MH-_-SEARCH-_-$analyticsKey&cm_sp=MH-_-SEARCH-_-$analyticsKey")
            .setLinkType("internal search")
            .setLinkCategory("search")
            .setLinkName("recent searches")
            .setLinkSection("search")
            .setPageName("search")
            .setEvent("guidedSearchClick")
            .setSearchCategory("internal search")
            .setSearchOriginalTerm(searchTerm.lowercase(Locale.ROOT))
            .setSearchTerm(searchTerm.lowercase(Locale.ROOT))
            .setFilterValue(searchTerm.lowercase(Locale.ROOT))
            .setSearchType("recent search")
            .build().also {
                analytics.handle(it)
            }

        searchCompleteEmitter.onSearchTerm(analyticsKey)

    }


    fun trackSearchSubmitted(originalSearchTerm: String) {
        // The raw term, not its key, goes into the page-language string and to the listener, so
        // "red shoes" keeps its space and case; no search term or filter value is set.
        linkClickModelBuilderProvider.get()
            .setPageId("SEARCH")
            .setPageLanguage("cm_re=MH-_-SEARCH-_-$originalSearchTerm&cm_sp=MH-_-SEARCH-_-$originalSearchTerm")
            .setLinkName("search submitted")
            .setLinkType("internal search")
            .setLinkCategory("search")
            .setLinkSection("search")
            .setSearchCategory("internal search")
            .setSearchType("normal")
            .setSearchOriginalTerm(originalSearchTerm.lowercase(Locale.ROOT))
            .setPageName("search")
            .setEvent("searchInitiates")
            .build().also {
                analytics.handle(it)
            }

        searchCompleteEmitter.onSearchTerm(originalSearchTerm)

    }

    companion object
}
