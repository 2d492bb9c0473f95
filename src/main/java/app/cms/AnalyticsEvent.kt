package app.cms

import android.os.Bundle
import analytics.view.AnalyticsModel
import annotations.Generated
import com.evtetra.analytics.AnalyticsEventType

/**
 * A screen's page view once its title has settled: the title, who looks at it, the page address
 * and the first products listed on it.
 */
data class AnalyticsEvent(
    val state: String,
    val customerId: String?,
    val url: String?,
    val accessToken: String?,
    val products: String?
) : AnalyticsModel {

    override fun type(): AnalyticsEventType = AnalyticsEventType.PAGE_VIEW

    @Generated
    override fun onSelected(): Bundle {
        val bundle = Bundle()
        bundle.putString("state", state)
        bundle.putString("customerId", customerId)
        bundle.putString("url", url)
        bundle.putString("accessToken", accessToken)
        bundle.putString("products", products)
        return bundle
    }

    override fun onDeselected(): Int = 0
}
