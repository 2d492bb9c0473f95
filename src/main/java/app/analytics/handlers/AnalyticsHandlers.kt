/*
 * Factory functions that turn tracker delegates into AnalyticsEventListener instances.
 * pageViewHandler and trackErrorHandler bind their delegate to PAGE_VIEW and TRACK_ERROR through
 * ValidatingEventHandler, and passThrough returns the map it is given unchanged.
 */
package app.analytics.handlers

import analytics.events.AnalyticsEventListener
import analytics.events.ValidatingEventHandler
import analytics.tracking.AdobeDataLayerTracker
import analytics.tracking.ClickValidatingTracker
import app.analytics8.ErrorEventTracker
import app.network2.PageViewTracker
import com.evtetra.analytics.AnalyticsEventType

abstract class AnalyticsHandlers {

    companion object Factory {

        fun passThrough(
            mapOfHandlers: Map<AnalyticsEventType, AnalyticsEventListener>,
        ): Map<AnalyticsEventType, AnalyticsEventListener> {
            return mapOfHandlers
        }

        /**
         * The data-layer tracker is wrapped in ClickValidatingTracker, which gets no event type
         * here, unlike the other wrappers.
         */
        internal fun wrapWithDelegate(delegate: AdobeDataLayerTracker): AnalyticsEventListener =
            ClickValidatingTracker(delegate)

        fun pageViewHandler(delegate: PageViewTracker): AnalyticsEventListener =
            ValidatingEventHandler(delegate, AnalyticsEventType.PAGE_VIEW)

        fun trackErrorHandler(delegate: ErrorEventTracker): AnalyticsEventListener =
            ValidatingEventHandler(delegate, AnalyticsEventType.TRACK_ERROR)
    }
}
