/*
 * Passes each non-null view-title event to AnalyticsLogger.logError as its view name and title; a
 * null event logs nothing.
 */
package app.analytics.log

import analytics.events.TypedEventHandler
import app.analytics9.AnalyticsLogger
import app.content.models.AbstractViewTitleModel

class EventLogSubscriber : TypedEventHandler<AbstractViewTitleModel> {
    override fun handle(event: AbstractViewTitleModel?) {
        event?.apply {
            AnalyticsLogger.logError(viewName,title)
        }
    }
}
