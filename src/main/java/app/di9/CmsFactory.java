/*
 * Builds a StateListener from seven injected dependencies. get() resolves each provider in
 * argument order and hands the results to the static provide. provide delegates construction to
 * CmsPageFactory2.createCmsPage and rejects a null result. The static create and provide methods
 * let a caller either hold a reusable factory or build one listener from values it already has.
 */
package app.di9;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.cms.StateListener;
import com.evtetra.mediators.DeliveryOptionsMediator;

public final class CmsFactory implements dagger.internal.Factory<StateListener> {
  /**
   * Each field holds one provider. This positional order is repeated in the constructor, create,
   * get and provide, so adding or reordering a dependency means changing all four together.
   */
  private final dagger.internal.Provider<DeliveryOptionsMediator> pagesProvider;

  private final dagger.internal.Provider<CheckoutEventHandler> analyticsProvider;

  private final dagger.internal.Provider<CheckoutSubmitter> configProvider;

  private final dagger.internal.Provider<TrackingGate> modelProvider;

  private final dagger.internal.Provider<Bundle> bundleProvider;

  private final dagger.internal.Provider<EventTrigger> sessionProvider;

  private final dagger.internal.Provider<ViewLifecycleOwnerProvider> ownerProvider;

  private CmsFactory(dagger.internal.Provider<DeliveryOptionsMediator> pagesProvider,
      dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
      dagger.internal.Provider<CheckoutSubmitter> configProvider, dagger.internal.Provider<TrackingGate> modelProvider,
      dagger.internal.Provider<Bundle> bundleProvider, dagger.internal.Provider<EventTrigger> sessionProvider,
      dagger.internal.Provider<ViewLifecycleOwnerProvider> ownerProvider) {
    this.pagesProvider = pagesProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.modelProvider = modelProvider;
    this.bundleProvider = bundleProvider;
    this.sessionProvider = sessionProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public StateListener get() {
    // Every provider is queried on each call, so whether this listener shares dependencies with
    // earlier ones depends on how those providers are scoped.
    return provide(pagesProvider.get(), analyticsProvider.get(), configProvider.get(), modelProvider.get(), bundleProvider.get(), sessionProvider.get(), ownerProvider.get());
  }

  public static CmsFactory create(dagger.internal.Provider<DeliveryOptionsMediator> pagesProvider,
      dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
      dagger.internal.Provider<CheckoutSubmitter> configProvider, dagger.internal.Provider<TrackingGate> modelProvider,
      dagger.internal.Provider<Bundle> bundleProvider, dagger.internal.Provider<EventTrigger> sessionProvider,
      dagger.internal.Provider<ViewLifecycleOwnerProvider> ownerProvider) {
    return new CmsFactory(pagesProvider, analyticsProvider, configProvider, modelProvider, bundleProvider, sessionProvider, ownerProvider);
  }

  /**
   * The arguments are forwarded in the order received. If createCmsPage returns null,
   * checkNotNullFromProvides turns it into a NullPointerException.
   */
  public static StateListener provide(DeliveryOptionsMediator pages,
      CheckoutEventHandler analytics, CheckoutSubmitter config, TrackingGate model, Bundle bundle,
      EventTrigger session, ViewLifecycleOwnerProvider owner) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        CmsPageFactory2.createCmsPage(pages, analytics, config, model, bundle, session, owner));
  }
}
