/*
 * Builds a StateListener backed by a SignInMediator. get() reads seven providers, and
 * provideInstance passes the values to ModuleProviders2.provideCmsPage, which constructs an
 * OrientationAwareTracker from them. The null check wraps that call, so get() never returns null.
 * Instances come only from create. Because provideInstance is static, it can be used with
 * ready-made values and no factory.
 */
package app.di9;

import android.os.Bundle;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.SignInMediator;

import app.checkout5.EventTrigger;
import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;

public final class NdCmsPageFactory implements dagger.internal.Factory<StateListener> {
  /**
   * Supplies the SignInMediator that provideCmsPage hands to the tracker as its fourth constructor
   * argument.
   */
  private final dagger.internal.Provider<SignInMediator> cmsService;

  private final dagger.internal.Provider<CheckoutEventHandler> analyticsProvider;

  private final dagger.internal.Provider<CheckoutSubmitter> pageLoaderProvider;

  /**
   * Supplies the TrackingGate, which provideCmsPage passes to the tracker right after the
   * CheckoutSubmitter.
   */
  private final dagger.internal.Provider<TrackingGate> policyProvider;

  private final dagger.internal.Provider<Bundle> bundleProvider;

  private final dagger.internal.Provider<EventTrigger> resourcesProvider;

  private final dagger.internal.Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Only stores the providers. None is called until get(), so building the factory resolves no
   * dependency.
   */
  private NdCmsPageFactory(dagger.internal.Provider<SignInMediator> cmsService,
      dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
      dagger.internal.Provider<CheckoutSubmitter> pageLoaderProvider, dagger.internal.Provider<TrackingGate> policyProvider,
      dagger.internal.Provider<Bundle> bundleProvider, dagger.internal.Provider<EventTrigger> resourcesProvider,
      dagger.internal.Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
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
    // Arguments are evaluated left to right, so the providers are asked in field order, starting
    // with cmsService. Their values must stay in provideInstance's parameter order.
    return provideInstance(cmsService.get(), analyticsProvider.get(), pageLoaderProvider.get(), policyProvider.get(), bundleProvider.get(), resourcesProvider.get(), lifecycleOwnerProvider.get());
  }

  public static NdCmsPageFactory create(dagger.internal.Provider<SignInMediator> cmsService,
      dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
      dagger.internal.Provider<CheckoutSubmitter> pageLoaderProvider, dagger.internal.Provider<TrackingGate> policyProvider,
      dagger.internal.Provider<Bundle> bundleProvider, dagger.internal.Provider<EventTrigger> resourcesProvider,
      dagger.internal.Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new NdCmsPageFactory(cmsService, analyticsProvider, pageLoaderProvider, policyProvider, bundleProvider, resourcesProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideInstance(SignInMediator service,
      CheckoutEventHandler analytics, CheckoutSubmitter pageLoader, TrackingGate policy,
      Bundle bundle, EventTrigger resources, ViewLifecycleOwnerProvider lifecycleOwner) {
    // A null from provideCmsPage would raise a NullPointerException here instead of reaching the
    // caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ModuleProviders2.provideCmsPage(service, analytics, pageLoader, policy, bundle, resources, lifecycleOwner));
  }
}
