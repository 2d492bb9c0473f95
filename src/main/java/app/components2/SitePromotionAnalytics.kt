package app.components2

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import app.analytics.ModuleAnalyticsWrapper
import javax.inject.Provider

/**
 * Helper class for tracking site promotion analytics events.
 */
class SitePromotionAnalytics(
    private val analytics: CheckoutEventHandler,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
) {
    /**
     * Tracks a site promotion interaction with the specified parameters.
     *
     * @param moduleAnalyticsWrapper Module context for analytics
     * @param defaultOriginalModuleFeatureName Default feature name
     * @param defaultFeatureName Default feature identifier
     * @param content Content identifier
     * @param linkName Optional specific link name
     * @param productNumber Product identifier
     * @param position Position appended to the link section
     */
    fun trackSitePromotion(
        moduleAnalyticsWrapper: ModuleAnalyticsWrapper,
        defaultOriginalModuleFeatureName: String = "undefined",
        defaultFeatureName: String = "undefined",
        content: String,
        linkName: String? = null,
        productNumber: String = "undefined",
        position: Int = 1,
    ) {
        // A null or blank module feature name falls back to the default, for example
        // "SINGLE_POST".
        val moduleFeatureName = moduleAnalyticsWrapper.moduleFeatureName.takeIf { !it.isNullOrBlank() }
            ?: defaultOriginalModuleFeatureName
        val linkCategory = "$moduleFeatureName:${moduleAnalyticsWrapper.moduleId}"
        // With no usable carousel title, a section of "video" content at position 1 becomes
        // "video:video:1".
        val linkSection = "${moduleAnalyticsWrapper.carouselLayout?.title?.takeIf { !it.isNullOrBlank() }
            ?: defaultFeatureName}:$content:$position"
        // An explicit linkName wins. Next comes featureOverride, unless it is the literal
        // "undefined" or null, and the defaultFeatureName is used last.
        val resolvedLinkName = linkName ?: moduleAnalyticsWrapper.featureOverride.takeIf { it != "undefined" }
        ?: defaultFeatureName

        // The product number goes in as the page title. pageLanguage joins the three parts with
        // "-_-", for example "SINGLE_POST:42-_-video:video:1-_-video" when the moduleId is 42.
        analytics.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setEvent("sitePromotion")
                .setLinkCategory(linkCategory)
                .setLinkName(resolvedLinkName)
                .setLinkSection(linkSection)
                .setLinkType("btn")
                .setPageName("homepage")
                .setPageTitle(productNumber)
                .setPageLanguage("$linkCategory-_-$linkSection-_-$resolvedLinkName")
                .build(),
        )
    }
}
