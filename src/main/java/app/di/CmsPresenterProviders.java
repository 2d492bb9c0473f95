/*
 * Holds the construction logic for the reset-password StateListener and for the default
 * TrackingGate, as static methods on an abstract class that is used without an instance.
 */
package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.ResetPasswordMediator;

public abstract class CmsPresenterProviders {
    static TrackingGate provideDefaults() {
        return TrackingGate.ALWAYS;
    }

    static StateListener createCmsPresenter(ResetPasswordMediator resetPasswordMediator, CheckoutEventHandler checkoutEventHandler, CheckoutSubmitter checkoutSubmitter, TrackingGate trackingGate, Bundle bundle, EventTrigger eventTrigger, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider) {
        // Each call builds a new OrientationAwareTracker; the mediator moves from the first
        // parameter to the fourth constructor argument, after the tracking gate.
        return new OrientationAwareTracker(checkoutEventHandler, checkoutSubmitter, trackingGate, resetPasswordMediator, bundle, eventTrigger, viewLifecycleOwnerProvider);
    }
}
