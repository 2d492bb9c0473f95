/*
 * Sends one analytics event per link click, built from a builder taken from the provider and
 * passed to the checkout event handler.
 */
package app.di6

import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

/**
 * Tracks link clicks.
 */
class LinkClickTracker(
    private val analytics: CheckoutEventHandler,
    private val linkClickBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider
) {
    fun trackLinkClick(linkName: String, linkCategory: String) {
        // Name and category are lowercased, so "Buy Now" becomes "buy now"; the page name comes
        // from the previous-page provider.
        val linkClickEvent = linkClickBuilderProvider.get()
            .setLinkType("btn")
            .setLinkName(linkName.lowercase())
            .setLinkCategory(linkCategory.lowercase())
            .setPageName(previousPageNameProvider.previousPageName)
            .setPageNumber(128)
            .build()

        analytics.handle(linkClickEvent)
    }
}
