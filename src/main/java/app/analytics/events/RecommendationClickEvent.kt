/*
 * A recommendation item click event that hands its campaign, shorten id, item id and position to
 * the base class. It reports an empty parameter bundle, a tracker flag value of 64 and the
 * recommendation-result-click type.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetra.analytics.AnalyticsEventType
import recommendation.RecommendationAnalyticsEvent

class RecommendationClickEvent(
    override val campaignId: String,
    override val shortenId: String,
    override val itemId: String,
    override val positionNo: Int
) : RecommendationAnalyticsEvent(
    campaignId,
    shortenId,
    itemId,
    positionNo
) {
    /**
     * A new empty Bundle is returned on every read, so the identifying values are carried only
     * through the base-class constructor arguments.
     */
    override val params: Bundle
        get() = bundleOf()

    override val trackerFlags: Int
        get() = 64

    override fun type() = AnalyticsEventType.RECOMMENDATION_RESULT_CLICK
}
