/*
 * Tracking contract: actions and states take a tag plus a data model, while sessions take only a
 * URL.
 */
package app.analytics.adobe2

import analytics.product.AnalyticsDataModel

interface AnalyticsTracker {
    val trackingId: String
    fun trackAction(analyticsTag: String, analyticsDataModel: AnalyticsDataModel)
    fun setSessionUrl(sessionUrl: String)
    fun trackState(analyticsTag: String, analyticsDataModel: AnalyticsDataModel)
}
