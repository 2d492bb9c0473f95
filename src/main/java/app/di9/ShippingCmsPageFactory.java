package app.di9;

import android.os.Bundle;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.PaymentMethodsPresenter;

import app.checkout5.EventTrigger;
import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;

/**
 * Builds a StateListener for the PaymentMethodsPresenter screen through
 * RecyclerModules.provideCmsPage. Each get call returns a new listener.
 */
public final class ShippingCmsPageFactory implements yq0.e_2<StateListener> {
  private final yq0.j_2<PaymentMethodsPresenter> cmsService;

  private final yq0.j_2<CheckoutEventHandler> analyticsProvider;

  private final yq0.j_2<CheckoutSubmitter> pageLoaderProvider;

  private final yq0.j_2<TrackingGate> policyProvider;

  private final yq0.j_2<Bundle> bundleProvider;

  private final yq0.j_2<EventTrigger> resourcesProvider;

  private final yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private ShippingCmsPageFactory(yq0.j_2<PaymentMethodsPresenter> cmsService,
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
    // Every provider is resolved at call time, so the current Bundle and lifecycle owner are the
    // ones used. Resolution follows argument order.
    return provideInstance(cmsService.get(), analyticsProvider.get(), pageLoaderProvider.get(), policyProvider.get(), bundleProvider.get(), resourcesProvider.get(), lifecycleOwnerProvider.get());
  }

  public static ShippingCmsPageFactory create(yq0.j_2<PaymentMethodsPresenter> cmsService,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> pageLoaderProvider, yq0.j_2<TrackingGate> policyProvider,
      yq0.j_2<Bundle> bundleProvider, yq0.j_2<EventTrigger> resourcesProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new ShippingCmsPageFactory(cmsService, analyticsProvider, pageLoaderProvider, policyProvider, bundleProvider, resourcesProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(PaymentMethodsPresenter service,
      CheckoutEventHandler analytics, CheckoutSubmitter pageLoader, TrackingGate policy,
      Bundle bundle, EventTrigger resources, ViewLifecycleOwnerProvider lifecycleOwner) {
    // Argument order matches RecyclerModules.provideCmsPage, which reorders the values for the
    // OrientationAwareTracker constructor.
    return yq0.i_2.d(RecyclerModules.provideCmsPage(service, analytics, pageLoader, policy, bundle, resources, lifecycleOwner));
  }
}
