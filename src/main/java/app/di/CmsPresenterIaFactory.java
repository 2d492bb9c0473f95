/*
 * Builds a StateListener from a PhoneCustomerCreateAccountMediator2 and six more inputs: the
 * checkout event handler, the checkout submitter, a tracking gate, a Bundle, an event trigger and
 * a ViewLifecycleOwnerProvider. get() resolves the seven providers and forwards them to the static
 * provideCmsPresenter, which passes them in the same order to
 * ArticlePageAnalyticsProvider.createPageAnalytics and null-checks the result.
 * CmsPresenterKdFactory and CmsPresenterU2Factory have the same seven-provider shape and differ
 * only in the mediator type and the delegate they call.
 */
package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.PhoneCustomerCreateAccountMediator2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CmsPresenterIaFactory implements Factory<StateListener> {
    private final Provider<PhoneCustomerCreateAccountMediator2> mediatorProvider;
    private final Provider<CheckoutEventHandler> eventHandlerProvider;
    private final Provider<CheckoutSubmitter> checkoutSubmitterProvider;
    private final Provider<TrackingGate> trackingGateProvider;
    /**
     * The Bundle has its own provider, so which arguments reach the presenter depends on the
     * binding that supplies it and is not set in this factory.
     */
    private final Provider<Bundle> bundleProvider;
    private final Provider<EventTrigger> eventTriggerProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider;

    private CmsPresenterIaFactory(Provider<PhoneCustomerCreateAccountMediator2> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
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
        // Arguments are evaluated left to right, so the mediator provider is asked first; a
        // provider that throws stops the remaining ones from being resolved.
        return provideCmsPresenter(this.mediatorProvider.get(), this.eventHandlerProvider.get(), this.checkoutSubmitterProvider.get(), this.trackingGateProvider.get(), this.bundleProvider.get(), this.eventTriggerProvider.get(), this.viewLifecycleOwnerProviderProvider.get());
    }

    public static CmsPresenterIaFactory create(Provider<PhoneCustomerCreateAccountMediator2> provider, Provider<CheckoutEventHandler> provider2, Provider<CheckoutSubmitter> provider3, Provider<TrackingGate> provider4, Provider<Bundle> provider5, Provider<EventTrigger> provider6, Provider<ViewLifecycleOwnerProvider> provider7) {
        return new CmsPresenterIaFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Parameter order matches create() and the constructor; keep all three aligned when adding an
     * input, because the providers are matched by position.
     */
    public static StateListener provideCmsPresenter(PhoneCustomerCreateAccountMediator2 phoneCustomerCreateAccountMediator, CheckoutEventHandler checkoutEventHandler, CheckoutSubmitter checkoutSubmitter, TrackingGate trackingGate, Bundle bundle, EventTrigger eventTrigger, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider) {
        return Preconditions.checkNotNullFromProvides(ArticlePageAnalyticsProvider.createPageAnalytics(phoneCustomerCreateAccountMediator, checkoutEventHandler, checkoutSubmitter, trackingGate, bundle, eventTrigger, viewLifecycleOwnerProvider));
    }
}
