/*
 * Adapts the AdobeTracker interface onto AdobeAnalytics and a PreviousPageNameProvider. State and
 * action calls pass straight through with their context data, and the visitor id is read live on
 * each access. Page names are stored in the provider, not in this class, so lastPageName reads
 * back whatever the provider currently holds.
 */
package app.analytics.tracking

import adobe.AdobeTracker
import app.analytics15.AdobeAnalytics
import app.checkout3.PreviousPageNameProvider

class AdobeAnalyticsTracker(
    private val adobeAnalytics: AdobeAnalytics,
    private val previousPageNameProvider: PreviousPageNameProvider
) : AdobeTracker {

    override fun trackState(state: String, contextData: Map<String, String>) {
        adobeAnalytics.trackState(state, contextData)
    }

    override fun trackAction(action: String, contextData: Map<String, String>) {
        adobeAnalytics.trackAction(action, contextData)
    }

    override fun updatePreviousPageName(pageName: String) {
        previousPageNameProvider.previousPageName = pageName
    }

    override val trackingIdentifier: String
        get() = adobeAnalytics.visitorId

    override val lastPageName: String?
        get() = previousPageNameProvider.previousPageName
}
