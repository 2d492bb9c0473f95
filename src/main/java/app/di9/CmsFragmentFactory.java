/*
 * Assembles a StateListener from seven dependencies: get() resolves each provider, passes the
 * values to provideInstance, and that delegates to ModuleProviders.createCms. Nothing is cached,
 * so every get() re-queries all seven providers and returns whatever createCms builds from them.
 * CmsPresenterFactory follows the same chain but with an OrderReceiptMediator and
 * CmsProviderModule.createListener.
 */
package app.di9;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.ShippingAddressMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsFragmentFactory implements Factory<StateListener> {
  private final Provider<ShippingAddressMediator> mediatorProvider;

  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<CheckoutSubmitter> sessionProvider;

  private final Provider<TrackingGate> stateProvider;

  /**
   * The Bundle is resolved through a provider like every other input, so whichever Bundle that
   * binding yields at get() time is the one passed to createCms.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<EventTrigger> configProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Private, so instances come only through create, which takes the seven providers in the same
   * order.
   */
  private CmsFragmentFactory(Provider<ShippingAddressMediator> mediatorProvider,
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

  public static CmsFragmentFactory create(Provider<ShippingAddressMediator> mediatorProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutSubmitter> sessionProvider, Provider<TrackingGate> stateProvider,
      Provider<Bundle> bundleProvider, Provider<EventTrigger> configProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new CmsFragmentFactory(mediatorProvider, analyticsProvider, sessionProvider, stateProvider, bundleProvider, configProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(ShippingAddressMediator mediator,
      CheckoutEventHandler analytics, CheckoutSubmitter session, TrackingGate state,
      Bundle bundle, EventTrigger config, ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
    // Static so a caller holding resolved values can build the listener without a factory; a null
    // from createCms throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ModuleProviders.createCms(mediator, analytics, session, state, bundle, config, lifecycleOwnerProvider));
  }

  @Override
  public StateListener get() {
    // Java evaluates these arguments left to right, so providers are queried in a fixed order,
    // mediator first and lifecycle owner last; if one throws, the providers after it are not
    // queried.
    return provideInstance(mediatorProvider.get(), analyticsProvider.get(), sessionProvider.get(), stateProvider.get(), bundleProvider.get(), configProvider.get(), lifecycleOwnerProvider.get());
  }
}
