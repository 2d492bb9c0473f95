/*
 * Sends one third-party test event carrying a pipe-delimited feature list, and ignores later calls
 * until reset clears the flag. The flag is held on the instance, so how often the event goes out
 * depends on the instance's lifetime and on calls to reset.
 */
package productlist.analytics

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ApplicationScope
import java.util.Locale
import javax.inject.Provider

@ApplicationScope
class ThirdPartyEventEmitter(
    private val linkClickModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val analytics: CheckoutEventHandler
) {
    private var featuresSent = false

    fun trackThirdPartyEvent(
        pageName: String,
        categoryId: String,
        featuresPipeDelimited: String
    ) {
        // Empty features return before the flag is set, so a later call that has features can
        // still send.
        if (!featuresSent) {
            if (featuresPipeDelimited.isEmpty()) {
                return
            }
            // The flag is set before building, so it stays set even if building or handling fails.
            featuresSent = true

            val builder = linkClickModelBuilderProvider.get()
                .setEvent("thirdPartyTest")
                .setLinkName("")
                .setLinkType("")
                .setLinkSection("")
                .setLinkCategory("")
                .setPageTitle("")
                .setPageLanguage("")
                .setFeatures(featuresPipeDelimited)
                .setPageNumber(128)

            if (categoryId.isNotEmpty()) {
                builder.setPageCategory(categoryId, false)
            }
            // A page name takes the place of the page id; an empty name falls back to page id
            // SEARCH, as in calls from sendFeatureNames.
            if (pageName.isNotEmpty()) {
                builder.setPageName(pageName.lowercase(Locale.ROOT))
            } else {
                builder.setPageId("SEARCH")
            }
            analytics.handle(builder.build())
        }
    }

    fun reset() {
        featuresSent = false
    }
}
