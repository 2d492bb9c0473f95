package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.CheckoutPaymentMediator;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a StateListener for the checkout payment screen by passing a CheckoutPaymentMediator
 * and six shared collaborators to ViewModule.provideScreen.
 */
public final class StateListenerFactory implements Factory<StateListener> {
    private final Provider<CheckoutPaymentMediator> mediatorProvider;
    private final Provider<CheckoutEventHandler> eventHandlerProvider;
    private final Provider<CheckoutSubmitter> checkoutSubmitterProvider;
    private final Provider<TrackingGate> trackingGateProvider;
    private final Provider<Bundle> bundleProvider;
    private final Provider<EventTrigger> eventTriggerProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider;

    private StateListenerFactory(Provider<CheckoutPaymentMediator> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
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
        // Every get() resolves all seven providers and builds a new listener unless
        // ViewModule.provideScreen itself returns a shared one.
        return provideCmsPresenter(this.mediatorProvider.get(), this.eventHandlerProvider.get(), this.checkoutSubmitterProvider.get(), this.trackingGateProvider.get(), this.bundleProvider.get(), this.eventTriggerProvider.get(), this.viewLifecycleOwnerProviderProvider.get());
    }

    public static StateListenerFactory create(Provider<CheckoutPaymentMediator> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
        return new StateListenerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Parameter order has to follow ViewModule.provideScreen; bundle and eventTrigger are handed
     * through unchanged, and the result goes through checkNotNullFromProvides.
     */
    public static StateListener provideCmsPresenter(CheckoutPaymentMediator checkoutPaymentMediator, CheckoutEventHandler checkoutEventHandler, CheckoutSubmitter checkoutSubmitter, TrackingGate trackingGate, Bundle bundle, EventTrigger eventTrigger, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider) {
        return Preconditions.checkNotNullFromProvides(ViewModule.provideScreen(checkoutPaymentMediator, checkoutEventHandler, checkoutSubmitter, trackingGate, bundle, eventTrigger, viewLifecycleOwnerProvider));
    }
}
