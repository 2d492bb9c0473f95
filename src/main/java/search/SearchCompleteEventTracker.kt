package search

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics9.AnalyticsLogger
import app.events.SearchCompleteEvent

/**
 * Logs a finished search (its term and result count) as a "search" screen event. Other models of
 * type SEARCH_COMPLETE (autocomplete selections) carry no readable fields here and log nothing.
 */
class SearchCompleteEventTracker : TypedEventHandler<SearchCompleteEvent> {

    override fun onEvent(event: AnalyticsModel?) {
        handle(event as? SearchCompleteEvent)
    }

    override fun handle(model: SearchCompleteEvent?) {
        model?.let {
            AnalyticsLogger.logScreenEvent(
                "search",
                mapOf(
                    "keyword" to it.searchTerm,
                    "results" to it.results
                )
            )
        }
    }
}
