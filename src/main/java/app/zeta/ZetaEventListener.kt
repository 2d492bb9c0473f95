/*
 * Forwards each non-null ZetaAnalyticsEvent to ZetaAnalyticsTracker. A null event is ignored and
 * nothing is sent.
 */
package app.zeta

import analytics.events.TypedEventHandler
import app.analytics.events.ZetaAnalyticsEvent as AnalyticsEvent2

class ZetaEventListener(private val zetaTracking: ZetaAnalyticsTracker) : TypedEventHandler<AnalyticsEvent2> {

    override fun handle(event: AnalyticsEvent2?) {
        event?.let {
            zetaTracking.track(it)
        }
    }
}
