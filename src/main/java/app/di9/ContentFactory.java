/*
 * Builds a StateListener by resolving seven dependencies and passing them to
 * DecoratorModule.createListener. create() only stores the providers, and nothing is resolved
 * until get(). Each get() asks every provider for a value, so unscoped dependencies are new for
 * each listener. provideStateListener does the same step without providers, for callers that
 * already hold the values. A null result from the module method is rejected rather than returned.
 */
package app.di9;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.ShippingOptionsMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentFactory implements Factory<StateListener> {
  private final Provider<ShippingOptionsMediator> shippingMediatorProvider;

  private final Provider<CheckoutEventHandler> eventHandlerProvider;

  private final Provider<CheckoutSubmitter> submitterProvider;

  private final Provider<TrackingGate> gateProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<EventTrigger> eventTriggerProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private ContentFactory(
      Provider<ShippingOptionsMediator> shippingMediatorProvider,
      Provider<CheckoutEventHandler> eventHandlerProvider,
      Provider<CheckoutSubmitter> submitterProvider,
      Provider<TrackingGate> gateProvider,
      Provider<Bundle> bundleProvider,
      Provider<EventTrigger> eventTriggerProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    this.shippingMediatorProvider = shippingMediatorProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.submitterProvider = submitterProvider;
    this.gateProvider = gateProvider;
    this.bundleProvider = bundleProvider;
    this.eventTriggerProvider = eventTriggerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public StateListener get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, shipping mediator first and lifecycle owner provider last; keep this in mind if any
    // provider has side effects.
    return provideStateListener(
        shippingMediatorProvider.get(),
        eventHandlerProvider.get(),
        submitterProvider.get(),
        gateProvider.get(),
        bundleProvider.get(),
        eventTriggerProvider.get(),
        lifecycleOwnerProvider.get());
  }

  /**
   * Stores the providers without calling them, so the graph can be wired before any dependency is
   * built.
   */
  public static ContentFactory create(
      Provider<ShippingOptionsMediator> shippingMediatorProvider,
      Provider<CheckoutEventHandler> eventHandlerProvider,
      Provider<CheckoutSubmitter> submitterProvider,
      Provider<TrackingGate> gateProvider,
      Provider<Bundle> bundleProvider,
      Provider<EventTrigger> eventTriggerProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new ContentFactory(
        shippingMediatorProvider,
        eventHandlerProvider,
        submitterProvider,
        gateProvider,
        bundleProvider,
        eventTriggerProvider,
        lifecycleOwnerProvider);
  }

  public static StateListener provideStateListener(
      ShippingOptionsMediator shippingOptionsMediator,
      CheckoutEventHandler checkoutEventHandler,
      CheckoutSubmitter checkoutSubmitter,
      TrackingGate gate,
      Bundle bundle,
      EventTrigger eventTrigger,
      ViewLifecycleOwnerProvider provider) {
    // checkNotNullFromProvides throws NullPointerException if createListener returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(DecoratorModule.createListener(
        shippingOptionsMediator, checkoutEventHandler, checkoutSubmitter, gate, bundle, eventTrigger, provider));
  }
}
