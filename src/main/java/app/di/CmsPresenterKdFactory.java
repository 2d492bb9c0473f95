/*
 * Builds a StateListener around a ForcedPasswordResetMediator, together with the checkout event
 * handler, the checkout submitter, a tracking gate, a Bundle, an event trigger and a
 * ViewLifecycleOwnerProvider. get() resolves all seven providers and passes them to the static
 * provideCmsPresenter, which delegates to DecoratorModule.provideCmsPresenter and null-checks what
 * comes back. The factory keeps only its providers, so every get() resolves them again and calls
 * the delegate again.
 */
package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.ForcedPasswordResetMediator;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CmsPresenterKdFactory implements Factory<StateListener> {
    /**
     * Only this field's type sets this factory apart from the Ia and U2 variants; the other six
     * providers have the same types in all three.
     */
    private final Provider<ForcedPasswordResetMediator> mediatorProvider;
    private final Provider<CheckoutEventHandler> eventHandlerProvider;
    private final Provider<CheckoutSubmitter> checkoutSubmitterProvider;
    private final Provider<TrackingGate> trackingGateProvider;
    private final Provider<Bundle> bundleProvider;
    private final Provider<EventTrigger> eventTriggerProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider;

    private CmsPresenterKdFactory(Provider<ForcedPasswordResetMediator> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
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
        // The seven provider calls run left to right in constructor order, all before
        // DecoratorModule is reached.
        return provideCmsPresenter(this.mediatorProvider.get(), this.eventHandlerProvider.get(), this.checkoutSubmitterProvider.get(), this.trackingGateProvider.get(), this.bundleProvider.get(), this.eventTriggerProvider.get(), this.viewLifecycleOwnerProviderProvider.get());
    }

    public static CmsPresenterKdFactory create(Provider<ForcedPasswordResetMediator> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
        return new CmsPresenterKdFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Public and static, so callers that already hold the seven objects can build the listener
     * without any Provider; the arguments are passed on in the same order.
     */
    public static StateListener provideCmsPresenter(ForcedPasswordResetMediator forcedPasswordResetMediator, CheckoutEventHandler checkoutEventHandler, CheckoutSubmitter checkoutSubmitter, TrackingGate trackingGate, Bundle bundle, EventTrigger eventTrigger, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider) {
        return Preconditions.checkNotNullFromProvides(DecoratorModule.provideCmsPresenter(forcedPasswordResetMediator, checkoutEventHandler, checkoutSubmitter, trackingGate, bundle, eventTrigger, viewLifecycleOwnerProvider));
    }
}
