package cmsanalytics

import app.analytics.ModuleAnalyticsWrapper
import app.listing.tracking.ListingTracker
import app.module.ModuleView

/**
 * A content module's button tapped: reported as the module's view event at position 1 with no
 * product, as the classic carousel presenter reports its button (module type, feature code, the
 * module id and name from the button, then its header).
 */
fun ListingTracker.trackButtonClick(tracking: ModuleAnalyticsWrapper, moduleView: ModuleView<*>? = null) {
    trackProductView(
        tracking.moduleType,
        tracking.sapArticleNumber,
        tracking.url,
        tracking.caption,
        tracking.featureOverride,
        null,
        1,
        moduleView,
        tracking.moduleFeatureName,
        tracking.promotion
    )
}
