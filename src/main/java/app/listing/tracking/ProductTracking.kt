/*
 * Reports a product view through one of two ListingTracker calls, chosen by whether the tracking
 * wrapper is present and enabled.
 */
package app.listing.tracking

import app.analytics.ModuleAnalyticsWrapper
import app.module.ModuleView
import java.util.Locale

fun ListingTracker.trackProductView(
    tracking: ModuleAnalyticsWrapper?,
    moduleView: ModuleView<*>? = null,
    position: Int? = null
) {
    if (tracking != null && tracking.isEnabled) {
        // Text values are uppercased with Locale.ROOT so the result does not depend on the device
        // locale. A null position counts as 0 and every position is sent one-based, so null or 0
        // reports 1 and 2 reports 3.
        trackPromotionClick(
            tracking.moduleName?.uppercase(Locale.ROOT) ?: "undefined",
            tracking.carouselLayout?.title?.uppercase(Locale.ROOT),
            true,
            tracking.contentType?.uppercase(Locale.ROOT) ?: "CONTENT",
            (position ?: 0) + 1,
            tracking.slotFor(position)?.uppercase(Locale.ROOT),
            tracking.pageName,
            tracking.section,
            tracking.trackingTagFor(position)?.uppercase(Locale.ROOT)
        )
    } else {
        // Reached when tracking is null or disabled. If tracking is null, every wrapper field goes
        // through as null, and the last argument is always the literal undefined.
        trackProductSelect(
            tracking?.section,
            tracking?.source,
            tracking?.moduleType,
            tracking?.componentType,
            tracking?.listType,
            tracking?.pageName,
            (position ?: 0) + 1,
            moduleView,
            "undefined"
        )
    }
}
