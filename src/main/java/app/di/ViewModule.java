package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.CheckoutPaymentMediator;

/**
 * Providers of the checkout payment screen: its CMS screen is the payment mediator behind the
 * orientation-aware tracker, as the other checkout screens' modules build theirs.
 */
public abstract class ViewModule {

    /**
     * The mediator comes first here but is fourth in the OrientationAwareTracker constructor.
     */
    static StateListener provideScreen(CheckoutPaymentMediator mediator, CheckoutEventHandler analytics,
                                       CheckoutSubmitter submitter, TrackingGate gate, Bundle bundle,
                                       EventTrigger trigger, ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
        return new OrientationAwareTracker(analytics, submitter, gate, mediator, bundle, trigger, lifecycleOwnerProvider);
    }
}
