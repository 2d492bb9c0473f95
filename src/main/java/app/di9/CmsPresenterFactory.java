/*
 * Assembles a StateListener around an OrderReceiptMediator: get() resolves seven providers and
 * passes the values through provideInstance to CmsProviderModule.createListener. Nothing is
 * cached, so each get() re-queries every provider and yields a new OrientationAwareTracker, since
 * createListener allocates one per call.
 */
package app.di9;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.OrderReceiptMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsPresenterFactory implements Factory<StateListener> {
  private final Provider<OrderReceiptMediator> mediatorProvider;

  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<CheckoutSubmitter> sessionProvider;

  private final Provider<TrackingGate> stateProvider;

  /**
   * Bundle comes from its own binding, so the listener receives whichever Bundle that binding
   * yields when get() runs.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<EventTrigger> configProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Private; callers go through create, which keeps the same parameter order.
   */
  private CmsPresenterFactory(Provider<OrderReceiptMediator> mediatorProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutSubmitter> sessionProvider, Provider<TrackingGate> stateProvider,
      Provider<Bundle> bundleProvider, Provider<EventTrigger> configProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    this.mediatorProvider = mediatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.bundleProvider = bundleProvider;
    this.configProvider = configProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  public static CmsPresenterFactory create(Provider<OrderReceiptMediator> mediatorProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutSubmitter> sessionProvider, Provider<TrackingGate> stateProvider,
      Provider<Bundle> bundleProvider, Provider<EventTrigger> configProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new CmsPresenterFactory(mediatorProvider, analyticsProvider, sessionProvider, stateProvider, bundleProvider, configProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(OrderReceiptMediator mediator,
      CheckoutEventHandler analytics, CheckoutSubmitter session, TrackingGate state,
      Bundle bundle, EventTrigger config, ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
    // Static entry point for callers that already hold the values; a null listener would throw a
    // NullPointerException, though createListener always returns a new object.
    return Preconditions.checkNotNullFromProvides(CmsProviderModule.createListener(mediator, analytics, session, state, bundle, config, lifecycleOwnerProvider));
  }

  @Override
  public StateListener get() {
    // Arguments are evaluated left to right, so the mediator provider is queried first and the
    // lifecycle owner provider last; a throwing provider stops the rest.
    return provideInstance(mediatorProvider.get(), analyticsProvider.get(), sessionProvider.get(), stateProvider.get(), bundleProvider.get(), configProvider.get(), lifecycleOwnerProvider.get());
  }
}
