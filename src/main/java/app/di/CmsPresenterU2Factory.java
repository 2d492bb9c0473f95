/*
 * Builds a StateListener around a ResetPasswordMediator and the six shared checkout and lifecycle
 * inputs. get() resolves the seven providers and passes them to the static provideCmsPresenter,
 * which calls CmsPresenterProviders.createCmsPresenter. That method constructs a new
 * OrientationAwareTracker each time, so every get() on this factory returns a distinct listener
 * instance.
 */
package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.ResetPasswordMediator;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CmsPresenterU2Factory implements Factory<StateListener> {
    /**
     * This is the only provider whose type differs from the Ia and Kd factories; its value becomes
     * the fourth argument to OrientationAwareTracker.
     */
    private final Provider<ResetPasswordMediator> mediatorProvider;
    private final Provider<CheckoutEventHandler> eventHandlerProvider;
    private final Provider<CheckoutSubmitter> checkoutSubmitterProvider;
    private final Provider<TrackingGate> trackingGateProvider;
    private final Provider<Bundle> bundleProvider;
    private final Provider<EventTrigger> eventTriggerProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider;

    private CmsPresenterU2Factory(Provider<ResetPasswordMediator> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
        this.mediatorProvider = provider;
        this.eventHandlerProvider = provider2;
        this.checkoutSubmitterProvider = provider3;
        this.trackingGateProvider = provider4;
        this.bundleProvider = provider5;
        this.eventTriggerProvider = provider6;
        this.viewLifecycleOwnerProviderProvider = provider7;
    }

    @Override
    public StateListener get() {
        // Providers are resolved left to right in constructor order, and all seven are resolved
        // before OrientationAwareTracker is constructed, so if any one of them fails, no listener
        // is built.
        return provideCmsPresenter(this.mediatorProvider.get(), this.eventHandlerProvider.get(), this.checkoutSubmitterProvider.get(), this.trackingGateProvider.get(), this.bundleProvider.get(), this.eventTriggerProvider.get(), this.viewLifecycleOwnerProviderProvider.get());
    }

    public static CmsPresenterU2Factory create(Provider<ResetPasswordMediator> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
        return new CmsPresenterU2Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments go out in this method's order, and CmsPresenterProviders reorders them for the
     * OrientationAwareTracker constructor, where the mediator comes fourth; change the constructor
     * order only in that method.
     */
    public static StateListener provideCmsPresenter(ResetPasswordMediator resetPasswordMediator, CheckoutEventHandler checkoutEventHandler, CheckoutSubmitter checkoutSubmitter, TrackingGate trackingGate, Bundle bundle, EventTrigger eventTrigger, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider) {
        return Preconditions.checkNotNullFromProvides(CmsPresenterProviders.createCmsPresenter(resetPasswordMediator, checkoutEventHandler, checkoutSubmitter, trackingGate, bundle, eventTrigger, viewLifecycleOwnerProvider));
    }
}
