package app.di9;

import android.os.Bundle;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.SignInMediator;

import app.checkout5.EventTrigger;
import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;

/**
 * Builds a StateListener for the SignInMediator screen through ModuleProviders2.provideCmsPage.
 */
public final class NdCmsPageFactory implements yq0.e_2<StateListener> {
  private final yq0.j_2<SignInMediator> cmsService;

  private final yq0.j_2<CheckoutEventHandler> analyticsProvider;

  private final yq0.j_2<CheckoutSubmitter> pageLoaderProvider;

  private final yq0.j_2<TrackingGate> policyProvider;

  private final yq0.j_2<Bundle> bundleProvider;

  private final yq0.j_2<EventTrigger> resourcesProvider;

  private final yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private NdCmsPageFactory(yq0.j_2<SignInMediator> cmsService,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> pageLoaderProvider, yq0.j_2<TrackingGate> policyProvider,
      yq0.j_2<Bundle> bundleProvider, yq0.j_2<EventTrigger> resourcesProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    this.cmsService = cmsService;
    this.analyticsProvider = analyticsProvider;
    this.pageLoaderProvider = pageLoaderProvider;
    this.policyProvider = policyProvider;
    this.bundleProvider = bundleProvider;
    this.resourcesProvider = resourcesProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public StateListener get() {
    // All seven providers are resolved on every get call, so the Bundle and lifecycle owner
    // reflect what is current when get runs. Resolution follows argument order.
    return provideInstance(cmsService.get(), analyticsProvider.get(), pageLoaderProvider.get(), policyProvider.get(), bundleProvider.get(), resourcesProvider.get(), lifecycleOwnerProvider.get());
  }

  public static NdCmsPageFactory create(yq0.j_2<SignInMediator> cmsService,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> pageLoaderProvider, yq0.j_2<TrackingGate> policyProvider,
      yq0.j_2<Bundle> bundleProvider, yq0.j_2<EventTrigger> resourcesProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new NdCmsPageFactory(cmsService, analyticsProvider, pageLoaderProvider, policyProvider, bundleProvider, resourcesProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(SignInMediator service,
      CheckoutEventHandler analytics, CheckoutSubmitter pageLoader, TrackingGate policy,
      Bundle bundle, EventTrigger resources, ViewLifecycleOwnerProvider lifecycleOwner) {
    // The policy comes from policyProvider; FallbackPolicyFactory can supply TrackingGate.ALWAYS
    // for it.
    return yq0.i_2.d(ModuleProviders2.provideCmsPage(service, analytics, pageLoader, policy, bundle, resources, lifecycleOwner));
  }
}
