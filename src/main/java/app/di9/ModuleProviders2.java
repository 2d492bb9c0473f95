/*
 * Static provider methods that factories in this package call to obtain a TrackingGate, a
 * CheckoutSource and a StateListener backed by a SignInMediator.
 */
package app.di9;

import android.os.Bundle;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.SignInMediator;

import app.checkout5.EventTrigger;
import app.alerts.CheckoutSource;
import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.factory.analytics.SignInTracker;

/**
 * Contains module providers
 */
public class ModuleProviders2 {

    /**
     * Returns TrackingGate.ALWAYS; nothing is built or configured here.
     */
    static TrackingGate provideDefaultPolicy() {
        return TrackingGate.ALWAYS;
    }

    /**
     * Returns its argument unchanged, only viewed as a CheckoutSource.
     */
    static CheckoutSource provideGateway(SignInTracker gateway) {
        return gateway;
    }

    static StateListener provideCmsPage(
            SignInMediator service,
            CheckoutEventHandler analytics,
            CheckoutSubmitter pageLoader,
            TrackingGate pageSettings,
            Bundle bundle,
            EventTrigger resources,
            ViewLifecycleOwnerProvider lifecycleOwner
    ) {
        // The tracker's constructor takes the mediator fourth, after the policy, not first as this
        // method does, so the arguments are reordered here.
        return new OrientationAwareTracker(analytics, pageLoader, pageSettings, service, bundle,
                resources, lifecycleOwner);
    }
}
