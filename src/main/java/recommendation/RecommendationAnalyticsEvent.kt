package recommendation

import analytics.view.AnalyticsModel
import android.os.Bundle

/**
 * A recommendation event about one recommended item: the campaign and shortened id of the
 * recommendation, the item and its position. Subclasses give the payload and the trackers it goes
 * to.
 */
abstract class RecommendationAnalyticsEvent(
    open val campaignId: String,
    open val shortenId: String,
    open val itemId: String,
    open val positionNo: Int
) : AnalyticsModel {

    abstract val params: Bundle

    abstract val trackerFlags: Int

    override fun onSelected(): Bundle =
        params

    override fun onDeselected(): Int = trackerFlags
}
