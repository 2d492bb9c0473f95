/*
 * Wraps a recommendation result view as an analytics event. The constructor values go to the
 * RecommendationEvent superclass and are also kept here, so each getter returns the value it was
 * built with. The event reports type RECOMMENDATION_RESULT_VIEW, a posting-provider value of 64
 * and an empty extras Bundle.
 */
package app.analytics.events

import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType
import recommend.RecommendationEvent

class RecommendationResultViewEvent(
    private val campaignId: String,
    private val shortenId: String,
    private val displayedItems: List<String>,
    private val type: String,
    private val productNumber: String,
    private val productShortDescription: String
) : RecommendationEvent(
    campaignId = campaignId,
    shortenId = shortenId,
    displayedItems = displayedItems,
    type = type,
    productNumber = productNumber,
    productShortDescription = productShortDescription
) {

    override fun type(): AnalyticsEventType = AnalyticsEventType.RECOMMENDATION_RESULT_VIEW
    /**
     * This is a fixed value and does not depend on any constructor argument.
     */
    override fun getPostingProviders(): Int = 64

    /**
     * Each call returns a new, empty Bundle, because the apply block adds no entries.
     */
    override fun getExtras(): Bundle {
        return Bundle().apply {

        }
    }

    override fun getCampaignId(): String = this.campaignId

    override fun getDisplayedItems(): List<String> = this.displayedItems

    override fun getProductNumber(): String = this.productNumber

    override fun getProductShortDescription(): String = this.productShortDescription

    override fun getShortenId(): String = this.shortenId
}
