package app.di9;

import android.os.Bundle;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.OrderReviewMediator;

import app.checkout5.EventTrigger;
import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;

/**
 * Builds a StateListener for the OrderReviewMediator screen by way of
 * ProvidersModule.provideCmsPage. Every get call resolves all seven providers again, so a new
 * listener comes back each time.
 */
public final class CmsPageFactory implements yq0.e_2<StateListener> {
  private final yq0.j_2<OrderReviewMediator> cmsService;

  private final yq0.j_2<CheckoutEventHandler> analyticsProvider;

  private final yq0.j_2<CheckoutSubmitter> pageLoaderProvider;

  private final yq0.j_2<TrackingGate> pageSettingsProvider;

  private final yq0.j_2<Bundle> bundleProvider;

  private final yq0.j_2<EventTrigger> resourcesProvider;

  private final yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private CmsPageFactory(yq0.j_2<OrderReviewMediator> cmsService,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> pageLoaderProvider,
      yq0.j_2<TrackingGate> pageSettingsProvider, yq0.j_2<Bundle> bundleProvider,
      yq0.j_2<EventTrigger> resourcesProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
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
    // Each provider is resolved at call time rather than in the constructor, so the Bundle and
    // lifecycle owner are whatever is current when get runs.
    return provideInstance(cmsService.get(), analyticsProvider.get(), pageLoaderProvider.get(), pageSettingsProvider.get(), bundleProvider.get(), resourcesProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CmsPageFactory create(yq0.j_2<OrderReviewMediator> cmsService,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> pageLoaderProvider,
      yq0.j_2<TrackingGate> pageSettingsProvider, yq0.j_2<Bundle> bundleProvider,
      yq0.j_2<EventTrigger> resourcesProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new CmsPageFactory(cmsService, analyticsProvider, pageLoaderProvider, pageSettingsProvider, bundleProvider, resourcesProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(OrderReviewMediator service,
      CheckoutEventHandler analytics, CheckoutSubmitter pageLoader, TrackingGate pageSettings,
      Bundle bundle, EventTrigger resources, ViewLifecycleOwnerProvider lifecycleOwner) {
    // Argument order matches ProvidersModule.provideCmsPage. The gate comes from
    // pageSettingsProvider, not from a fixed policy.
    return yq0.i_2.d(ProvidersModule.provideCmsPage(service, analytics, pageLoader, pageSettings, bundle, resources, lifecycleOwner));
  }
}
