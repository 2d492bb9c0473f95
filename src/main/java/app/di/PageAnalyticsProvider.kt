/*
 * Returns a StateListener that tracks page views on the create-account screen. It is built as an
 * OrientationAwareTracker from the event handler, model factory, gate, mediator, bundle,
 * orientation trigger and lifecycle provider; the gate offered alongside it is constant.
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
import com.evtetra.mediators.PhoneCustomerCreateAccountMediator

abstract class PageAnalyticsProvider {

    companion object {

        @JvmStatic
        fun createPageAnalytics(mediator: PhoneCustomerCreateAccountMediator, analyticsCommon: CheckoutEventHandler, pageViewAnalyticsModelFactory: CheckoutSubmitter, pageViewAnalyticsConfig: TrackingGate, bundle: Bundle, orientationChangeObservable: EventTrigger, viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider): StateListener {
            // Constructor order differs from the parameter list: the mediator goes in fourth
            // place, after the tracking gate.
            return OrientationAwareTracker(analyticsCommon, pageViewAnalyticsModelFactory, pageViewAnalyticsConfig, mediator, bundle, orientationChangeObservable, viewLifecycleOwnerProvider)
        }

        /**
         * Always returns ALWAYS, so this gate never turns tracking off.
         */
        fun getTrackEnabled(): TrackingGate {
            return TrackingGate.ALWAYS
        }
    }
}
