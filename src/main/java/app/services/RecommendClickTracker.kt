/*
 * Turns each recommendation click event into one screen event with a fixed name, passing campaign,
 * shorten, item and position values as parameters.
 */
package app.services

import analytics.view.AnalyticsModel
import analytics.events.TypedEventHandler
import app.analytics9.AnalyticsLogger.logScreenEvent
import recommendation.RecommendationAnalyticsEvent as RecommendClickEvent

class RecommendClickTracker : TypedEventHandler<RecommendClickEvent> {
    override fun onEvent(analyticsModel: AnalyticsModel?) {
        super.onEvent(analyticsModel)
    }

    override fun handle(event: RecommendClickEvent?) {
        // A null event is ignored, so no log call is made for it.
        event?.let {
            logScreenEvent(
                "_karte_recommend_click", mapOf(
                    "campaign_id" to event.campaignId,
                    "shorten_id" to event.shortenId,
                    "item_id" to event.itemId,
                    "position_no" to event.positionNo
                )
            )
        }
    }
}
