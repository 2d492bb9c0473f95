/*
 * Static helpers: defaultPageConfig fixes the tracking gate at ALWAYS, and createListener builds
 * an OrientationAwareTracker around an OrderReceiptMediator.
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
import com.evtetra.mediators.OrderReceiptMediator;

public abstract class CmsProviderModule {
	static TrackingGate defaultPageConfig() {
		return TrackingGate.ALWAYS;
	}

	static StateListener createListener(OrderReceiptMediator
			mediator, CheckoutEventHandler analytics, CheckoutSubmitter session, TrackingGate state, Bundle bundle, EventTrigger config, ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
		// The tracker takes the mediator fourth, after analytics, session and state, so its
		// argument order differs from this method's parameters.
		return new OrientationAwareTracker(analytics, session, state, mediator, bundle, config, lifecycleOwnerProvider);
	}
}
