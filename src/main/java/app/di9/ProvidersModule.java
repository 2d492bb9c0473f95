/*
 * Holds two static provider methods. One builds an OrientationAwareTracker as the StateListener
 * from seven collaborators; the other returns the shared TrackingGate.ALWAYS constant. The class
 * is abstract and holds no state.
 */
package app.di9;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.OrderReviewMediator;

public abstract class ProvidersModule {

    static StateListener provideStateListener(final OrderReviewMediator mediator, final CheckoutEventHandler handler,
            final CheckoutSubmitter submitter, final TrackingGate config, final Bundle bundle,
            final EventTrigger trigger, final ViewLifecycleOwnerProvider provider) {
        // The constructor takes the mediator fourth, after the handler, submitter and config,
        // which differs from this method's parameter order; keep that mapping when adding
        // parameters.
        return new OrientationAwareTracker(handler, submitter, config, mediator, bundle, trigger, provider);
    }

    static TrackingGate provideTrackingGate() {
        return TrackingGate.ALWAYS;
    }

}
