package analytics.checkout

import tracking.TrackingEvent

/**
 * Interface for page tracking events; every method does nothing by default.
 *
 */

interface PageTrackingListener {
    /**
     * Default bodies let implementers override only the events they track.
     */
    fun trackPageView(pageName: String) {}
    fun trackLinkClick(linkClickSet: TrackingEvent, linkName: String, pageName: String) {}
    fun trackSitePromotionClick(sitePromotionLink: String, linkName: String, pageName: String) {}
}
