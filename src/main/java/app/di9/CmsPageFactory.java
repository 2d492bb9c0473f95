/*
 * Builds a StateListener for the dependency graph from seven providers. The graph gets an instance
 * through create and then calls get(), which pulls one value from each provider and hands them to
 * provideInstance. provideInstance forwards the values to ProvidersModule.provideStateListener and
 * rejects a null result. Because provideInstance is static, it can also be called with ready-made
 * values and no factory at all.
 */
package app.di9;

import android.os.Bundle;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.OrderReviewMediator;

import app.checkout5.EventTrigger;
import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;

public final class CmsPageFactory implements dagger.internal.Factory<StateListener> {
  /**
   * Supplies the OrderReviewMediator passed as the first argument. The other six fields follow the
   * same order as provideInstance's parameters.
   */
  private final dagger.internal.Provider<OrderReviewMediator> cmsService;

  private final dagger.internal.Provider<CheckoutEventHandler> analyticsProvider;

  private final dagger.internal.Provider<CheckoutSubmitter> pageLoaderProvider;

  private final dagger.internal.Provider<TrackingGate> pageSettingsProvider;

  private final dagger.internal.Provider<Bundle> bundleProvider;

  private final dagger.internal.Provider<EventTrigger> resourcesProvider;

  private final dagger.internal.Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling any of
   * them, so no dependency is resolved until get().
   */
  private CmsPageFactory(dagger.internal.Provider<OrderReviewMediator> cmsService,
      dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
      dagger.internal.Provider<CheckoutSubmitter> pageLoaderProvider,
      dagger.internal.Provider<TrackingGate> pageSettingsProvider, dagger.internal.Provider<Bundle> bundleProvider,
      dagger.internal.Provider<EventTrigger> resourcesProvider,
      dagger.internal.Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    this.cmsService = cmsService;
    this.analyticsProvider = analyticsProvider;
    this.pageLoaderProvider = pageLoaderProvider;
    this.pageSettingsProvider = pageSettingsProvider;
    this.bundleProvider = bundleProvider;
    this.resourcesProvider = resourcesProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public StateListener get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // cmsService first and lifecycleOwnerProvider last. The values reach provideInstance by
    // position and must stay in its parameter order.
    return provideInstance(cmsService.get(), analyticsProvider.get(), pageLoaderProvider.get(), pageSettingsProvider.get(), bundleProvider.get(), resourcesProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CmsPageFactory create(dagger.internal.Provider<OrderReviewMediator> cmsService,
      dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
      dagger.internal.Provider<CheckoutSubmitter> pageLoaderProvider,
      dagger.internal.Provider<TrackingGate> pageSettingsProvider, dagger.internal.Provider<Bundle> bundleProvider,
      dagger.internal.Provider<EventTrigger> resourcesProvider,
      dagger.internal.Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new CmsPageFactory(cmsService, analyticsProvider, pageLoaderProvider, pageSettingsProvider, bundleProvider, resourcesProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(OrderReviewMediator service,
      CheckoutEventHandler analytics, CheckoutSubmitter pageLoader, TrackingGate pageSettings,
      Bundle bundle, EventTrigger resources, ViewLifecycleOwnerProvider lifecycleOwner) {
    // checkNotNullFromProvides throws a NullPointerException if provideStateListener returns null,
    // so get() never hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.provideStateListener(service, analytics, pageLoader, pageSettings, bundle, resources, lifecycleOwner));
  }
}
