/*
 * Routes product analytics data to AnalyticsLogger by its event type: view events log the data's
 * name with its attributes, while custom events log a map keyed item_id and oa_time built from the
 * data.
 */
package app.analytics5

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics.types.EventType
import app.analytics9.AnalyticsLogger
import app.product.model.AbstractProductInfo

class AnalyticsEventHandler : TypedEventHandler<AbstractProductInfo> {
    override fun onEvent(event: AnalyticsModel?) {
        super.onEvent(event)
    }

    override fun handle(data: AbstractProductInfo?) {
        // Null data produces no log call.
        if (data == null) return
        when (data.eventType()) {
            EventType.VIEW -> {
                AnalyticsLogger.logScreenEvent(data.name() ?: "", data.attributes())
            }
            EventType.CUSTOM -> {
                // A null name becomes an empty event name, and the event is still logged.
                val eventName = data.name() ?: ""
                val param = mapOf(
                    "item_id" to data.productId(),
                    "oa_time" to data.oaTime()
                )

                // Only entries with a non-empty value are logged
                AnalyticsLogger.logScreenEvent(eventName, param.filterValues { !it.isNullOrEmpty() })
            }
            // Identify events are not forwarded
            EventType.IDENTIFY -> {
            }
            // Data without an event type is dropped silently.
            null -> {
            }
        }
    }
}
