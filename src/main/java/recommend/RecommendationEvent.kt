package recommend

import analytics.view.AnalyticsModel
import android.os.Bundle

/**
 * A recommendation shown to the user: the campaign and shortened id of the recommendation, the
 * items displayed, the kind of recommendation and the product it was shown for. Subclasses give
 * the values, the extras and the trackers the event goes to.
 */
abstract class RecommendationEvent(
    campaignId: String,
    shortenId: String,
    displayedItems: List<String>,
    type: String,
    productNumber: String,
    productShortDescription: String
) : AnalyticsModel {

    /** The kind of recommendation, such as "viewed". */
    val recommendType: String = type

    /** Start of the open url the display tracker reports; null unless a subclass gives one. */
    open val openUrlBase: String? = null

    abstract fun getCampaignId(): String

    abstract fun getShortenId(): String

    abstract fun getDisplayedItems(): List<String>

    abstract fun getProductNumber(): String

    abstract fun getProductShortDescription(): String

    abstract fun getExtras(): Bundle

    abstract fun getPostingProviders(): Int

    override fun onSelected(): Bundle =
        getExtras()

    override fun onDeselected(): Int = getPostingProviders()
}
