/*
 * Builds a link-click analytics event for an assigned matching group and passes it to the checkout
 * event handler. Each call gets a new builder from the provider.
 */
package app.tracking2

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

class ConversionAnalyticsEmitter(
    private val analyticsCommon: CheckoutEventHandler,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {

    companion object {
        const val VERSION = 8
    }

    fun trackMatchingGroup(matchingGroupTag: String) {
        // The tag fills the format string, so tag X gives a page language of
        // granify-_-granifygroup-_-X. Every other link field is a fixed value.
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setPageLanguage("granify-_-granifygroup-_-%s".format(matchingGroupTag))
                .setLinkCategory("granify")
                .setLinkType("a/b_test")
                .setLinkName("granify")
                .setLinkSection("granify")
                .build()
        )
    }
}
