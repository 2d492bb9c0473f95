/*
 * Logs one display screen event per non-null recommendation event, carrying campaign, shorten and
 * displayed-item values plus a derived type label and open URL.
 */
package app.services

import analytics.view.AnalyticsModel
import analytics.events.TypedEventHandler
import app.analytics9.AnalyticsLogger.logScreenEvent
import recommend.RecommendationEvent

class RecommendDisplayTracker : TypedEventHandler<RecommendationEvent> {
    override fun onEvent(analyticsModel: AnalyticsModel?) {
        super.onEvent(analyticsModel)
    }

    override fun handle(event: RecommendationEvent?) {
        event?.let {
            // Joins with an underscore, e.g. base "shop" and type "viewed" give "shop_viewed".
            val openUrl = listOf(it.openUrlBase, it.recommendType).joinToString(separator = "_")

            // Only the exact value "viewed" picks the viewed-item label; every other value falls
            // to the recommend label.
            val type = when (it.recommendType) {
                "viewed" -> "krt_viewed_item"
                else -> "krt_view_item_recommend"
            }

            logScreenEvent(
                SCREEN_NAME, mapOf(
                    "campaign_id" to event.getCampaignId(),
                    "shorten_id" to event.getShortenId(),
                    "displayed_items" to it.getDisplayedItems(),
                    "type" to type,
                    "open_url" to openUrl
                )
            )
        }
    }

    companion object {
        private const val BASE_SCREEN_NAME = "_karte_recommend"
        /**
         * Resolves to "_karte_recommend_display".
         */
        private const val SCREEN_NAME = "${BASE_SCREEN_NAME}_display"
    }
}
