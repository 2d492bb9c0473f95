/*
 * Turns an incoming error model into an analytics state event. handle copies the model's fields
 * and adds the user agent from the network provider. It packs them into an ErrorData and sends it
 * to the tracker under the state name "error".
 */
package app.analytics8

import analytics.error.ErrorModel
import analytics.events.TypedEventHandler
import analytics.product.AnalyticsDataModel
import app.analytics.adobe2.AnalyticsTracker
import com.evtetra.common.network.NetworkUtilsProvider

class ErrorEventTracker(
    private val adobeCommonAnalytics: AnalyticsTracker,
    private val networkUtilsProvider: NetworkUtilsProvider
) : TypedEventHandler<ErrorModel> {

    override fun handle(model: ErrorModel?) {
        // A null model throws IllegalArgumentException, with the class name as its prefix, before
        // anything is tracked.
        requireNotNull(model) { "$TAG: Model received as in input must NOT be NULL" }

        val code = model.code
        val message = model.message
        val details = model.details
        val source = model.source
        val step = model.step
        val category = model.category
        val page = model.page
        val userAgent = networkUtilsProvider.provideUserAgentValue()

        // Arguments are positional and follow a different order from the reads above (details
        // comes before message), so they must stay aligned with ErrorData's constructor.
        val errorData = AnalyticsDataModel.ErrorData(
            code,
            details,
            message,
            step,
            page,
            category,
            source,
            userAgent
        )

        adobeCommonAnalytics.trackState("error", errorData)
    }
    companion object {
        private val TAG = ErrorEventTracker::class.java.simpleName
    }
}
