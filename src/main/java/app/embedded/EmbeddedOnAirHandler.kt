/*
 * For a non-null page event, logs its name (an empty string when the name is null) with the
 * enableBrareNoPlayer flag under "embedded_onair_live"; a null event logs nothing.
 */
package app.embedded

import analytics.events.TypedEventHandler
import analytics.pageevent.BasePageEvent
import app.analytics9.AnalyticsLogger

class EmbeddedOnAirHandler : TypedEventHandler<BasePageEvent> {

    override fun handle(event: BasePageEvent?) {
        event?.let {
            val pageName: String = event.pageEventName ?: ""
            AnalyticsLogger.logErrorWithParams(pageName, mapOf(
                "embedded_onair_live" to event.enableBrareNoPlayer
            ))
        }
    }
}
