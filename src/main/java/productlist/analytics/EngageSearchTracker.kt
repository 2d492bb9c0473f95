package productlist.analytics

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

/**
 * Sends the link click of the user engaging the search field.
 */
class EngageSearchTracker(
    private val linkClickModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val analytics: CheckoutEventHandler
) {
    fun trackEngageSearch() {
        analytics.handle(
            linkClickModelBuilderProvider.get()
                .setLinkType("btn")
                .setPageId("SEARCH")
                .setLinkName("EngageSearch")
                .setEvent("EngageSearch")
                .build()
        )
    }
}
