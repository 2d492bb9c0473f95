/*
 * Turns each PageView into a PageViewAnalyticsModel and hands it to the CheckoutEventHandler.
 * track calls buildModelForPageView, whose when picks one builder per PageView subtype, and each
 * builder starts from a fresh CheckoutRequestBuilder taken from the provider. Most subtypes go
 * through buildRegularPageLoadModel, which reads the previous page name from
 * PreviousPageNameProvider and then stores its own lowercased name, so successive page views chain
 * together. Search results and user profile build their models directly and leave the stored
 * previous page name untouched.
 */
package app.analytics11

import app.alerts.CheckoutRequestBuilder
import app.analytics.pageview.PageViewAnalyticsModel
import app.checkout3.PreviousPageNameProvider
import javax.inject.Provider
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.integratedexperience.integration.analytics.PageView

class PageViewAnalytics(
    private val analyticsCommon: CheckoutEventHandler,
    private val pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider
) {
    fun track(pageView: PageView) {
        analyticsCommon.handle(buildModelForPageView(pageView))
    }

    private fun buildModelForPageView(pageView: PageView): PageViewAnalyticsModel {
        // The when has no else branch, so a new PageView subtype will not compile until it is
        // mapped to a builder here.
        return when (pageView) {
            is PageView.NextGenSearchResults -> buildNextGenSearchResultsModel(pageView)
            is PageView.NextGenSearchPage -> buildNextGenSearchPageModel()
            is PageView.AssistantSearchResults -> buildAssistantSearchModel(pageView)
            is PageView.UserProfile -> buildUserProfileModel()
            is PageView.Experts -> buildExpertsModel(pageView)
            is PageView.ExpertsPost -> buildExpertsPostModel(pageView)
            is PageView.ForYou -> buildForYouModel()
            is PageView.WatchLiveStream -> buildWatchLiveStreamModel(pageView)
            is PageView.WatchPostVideo -> buildWatchPostVideoModel(pageView)
        }
    }

    /**
     * The search term fills both search term and fulfillment type; this path skips
     * buildRegularPageLoadModel, so the previous page name is neither read nor updated.
     */
    private fun buildNextGenSearchResultsModel(pageView: PageView.NextGenSearchResults): PageViewAnalyticsModel {
        return pageViewAnalyticsModelBuilderProvider.get()
                .setShippingMethod("experts: search")
                .setOrderId("experts: search")
                .setOrderChannel("internal search")
                .setFulfillmentCenter("ng normal")
                .setSearchTerm(pageView.searchTerm)
                .setFulfillmentType(pageView.searchTerm)
                .setTaxExempt("1")
                .setCartSegment("searchComplete")
                .build()
    }

    private fun buildNextGenSearchPageModel(): PageViewAnalyticsModel {
        return buildRegularPageLoadModel("experts: search", "internal search", "0", "0")
    }

    private fun buildAssistantSearchModel(pageView: PageView.AssistantSearchResults): PageViewAnalyticsModel {
        return buildRegularPageLoadModel("EXPERTS: AI SEARCH INTERACTION", "EX420", "0", pageView.searchTerm)
    }

    private fun buildUserProfileModel(): PageViewAnalyticsModel {
        return pageViewAnalyticsModelBuilderProvider.get().build()
    }

    private fun buildExpertsModel(pageView: PageView.Experts): PageViewAnalyticsModel {
        // Example: title "Deals" gives "EXPERTS: Deals", stored as "experts: deals", with session
        // "EX406" and both trailing values "0".
        return buildRegularPageLoadModel("EXPERTS: ${pageView.title}", "EX406", "0", "0")
    }

    private fun buildExpertsPostModel(pageView: PageView.ExpertsPost): PageViewAnalyticsModel {
        return buildRegularPageLoadModel("EXPERTS: SOCIAL POST DETAIL", "EX415", pageView.postId, "SOCIAL CONTENT")
    }

    private fun buildForYouModel(): PageViewAnalyticsModel {
        return buildRegularPageLoadModel("EXPERTS: MY CHANNEL", "EX406", "0", "0")
    }

    private fun buildWatchLiveStreamModel(pageView: PageView.WatchLiveStream): PageViewAnalyticsModel {
        // A null stream title is sent as "0"; the stream id goes into lineCount and is uppercased
        // there.
        return buildRegularPageLoadModel("EXPERTS: WATCH", "EX408", pageView.liveStreamId, pageView.liveStreamTitle ?: "0")
    }

    private fun buildWatchPostVideoModel(pageView: PageView.WatchPostVideo): PageViewAnalyticsModel {
        return buildRegularPageLoadModel("EXPERTS: WATCH", "EX409", pageView.postId, "SOCIAL CONTENT")
    }

    /**
     * Example: shippingMethod "EXPERTS: WATCH" becomes "experts: watch" for shipping method, order
     * id and step name, while sessionId, lineCount and quantityLimit are uppercased.
     */
    private fun buildRegularPageLoadModel(shippingMethod: String,
                                          paymentMethod: String,
                                          lineCount: String,
                                          quantityLimit: String
    ): PageViewAnalyticsModel {
        val shippingMethodLower = shippingMethod.lowercase()
        return pageViewAnalyticsModelBuilderProvider.get()
                .setCartSegment("regularPageLoad")
                .setShippingMethod(shippingMethodLower)
                .setPaymentMethod(previousPageNameProvider.getPreviousPageName())
                .setOrderId(shippingMethodLower)
                .setStepName(shippingMethodLower)
                .setSessionId(paymentMethod.uppercase())
                .setLineCount(lineCount.uppercase())
                .setQuantityLimit(quantityLimit.uppercase())
                .build()
                .also {
                    // Runs only after build, so the next page view reports this page as its
                    // previous one.
                    previousPageNameProvider.setPreviousPageName(shippingMethodLower)
                }
    }
}
