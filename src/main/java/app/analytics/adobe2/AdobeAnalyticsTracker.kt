/*
 * Adapts the AdobeAnalytics dependency to the AnalyticsTracker interface by forwarding each call,
 * and passes each data model's trackingData() result to AdobeAnalytics instead of the model
 * itself.
 */
package app.analytics.adobe2

import app.analytics15.AdobeAnalytics
import analytics.product.AnalyticsDataModel
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class AdobeAnalyticsTracker(private val adobeAnalytics: AdobeAnalytics) : AnalyticsTracker {

    /**
     * Read through on every access rather than cached, so it always reflects the current
     * visitorId.
     */
    override val trackingId: String
        get() = adobeAnalytics.visitorId

    override fun trackAction(analyticsTag: String, analyticsDataModel: AnalyticsDataModel) {
        adobeAnalytics.trackAction(analyticsTag, analyticsDataModel.trackingData())
    }

    override fun setSessionUrl(sessionUrl: String) {
        adobeAnalytics.trackSession(sessionUrl)
    }

    override fun trackState(analyticsTag: String, analyticsDataModel: AnalyticsDataModel) {
        adobeAnalytics.trackState(analyticsTag, analyticsDataModel.trackingData())
    }
}
