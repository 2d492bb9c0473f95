/*
 * Builds the page-view analytics listener for the create-account screen. It hands the event
 * handler, model factory, tracking gate, mediator, arguments bundle, orientation events and view
 * lifecycle provider to OrientationAwareTracker, and it also supplies a constant tracking gate.
 */
package app.di

import android.os.Bundle
import app.alerts.CheckoutSubmitter
import app.alerts.OrientationAwareTracker
import app.alerts.TrackingGate
import app.checkout5.EventTrigger
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.cms.StateListener
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.mediators.PhoneCustomerCreateAccountMediator2

abstract class ArticlePageAnalyticsProvider {

    companion object {

        @JvmStatic
        fun createPageAnalytics(mediator: PhoneCustomerCreateAccountMediator2, analyticsCommon: CheckoutEventHandler, pageViewAnalyticsModelFactory: CheckoutSubmitter, pageViewAnalyticsConfig: TrackingGate, bundle: Bundle, orientationChangeObservable: EventTrigger, viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider): StateListener {
            // The mediator goes in fourth place here, after the gate, although it is the first
            // parameter of createPageAnalytics.
            return OrientationAwareTracker(
                analyticsCommon,
                pageViewAnalyticsModelFactory,
                pageViewAnalyticsConfig,
                mediator,
                bundle,
                orientationChangeObservable,
                viewLifecycleOwnerProvider
            )
        }

        /**
         * Always returns ALWAYS; no configuration is consulted.
         */
        fun getTrackEnabled(): TrackingGate {
            return TrackingGate.ALWAYS
        }
    }
}
