/*
 * Builds the StateListener for a checkout screen from seven collaborators: a BaseCheckoutMediator,
 * a CheckoutEventHandler, a CheckoutSubmitter, a TrackingGate, a Bundle, an EventTrigger and a
 * ViewLifecycleOwnerProvider. It keeps one provider per collaborator, and each get() resolves all
 * seven in that order and passes them to ScreenProvisions.provideViewModel, so every call reaches
 * the module.
 */
package app.di;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.BaseCheckoutMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenPresenterFactory2 implements Factory<StateListener> {
  /**
   * Seven providers, one per argument of provideViewModel; they are set once in the constructor
   * and never replaced.
   */
  private final Provider<BaseCheckoutMediator> navigatorProvider;

  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<CheckoutSubmitter> submitterProvider;

  private final Provider<TrackingGate> trackingGateProvider;

  /**
   * The Bundle comes from its own provider, so the Bundle used is the one supplied when get()
   * runs, not the one available at create time.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<EventTrigger> featureProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private ScreenPresenterFactory2(Provider<BaseCheckoutMediator> navigatorProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutSubmitter> submitterProvider, Provider<TrackingGate> trackingGateProvider,
      Provider<Bundle> bundleProvider, Provider<EventTrigger> featureProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.submitterProvider = submitterProvider;
    this.trackingGateProvider = trackingGateProvider;
    this.bundleProvider = bundleProvider;
    this.featureProvider = featureProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  public static ScreenPresenterFactory2 create(Provider<BaseCheckoutMediator> navigatorProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutSubmitter> submitterProvider, Provider<TrackingGate> trackingGateProvider,
      Provider<Bundle> bundleProvider, Provider<EventTrigger> featureProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider) {
    return new ScreenPresenterFactory2(navigatorProvider, analyticsProvider, submitterProvider, trackingGateProvider, bundleProvider, featureProvider, lifecycleOwnerProvider);
  }

  public static StateListener provideScreenPresenter(BaseCheckoutMediator navigator,
      CheckoutEventHandler analytics, CheckoutSubmitter first, TrackingGate second, Bundle bundle,
      EventTrigger feature, ViewLifecycleOwnerProvider lifecycleOwner) {
    // The parameters named first and second are the CheckoutSubmitter and the TrackingGate; a null
    // from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.provideViewModel(navigator, analytics, first, second, bundle, feature, lifecycleOwner));
  }

  @Override
  public StateListener get() {
    // The provider order here must follow provideScreenPresenter's parameter order; every type is
    // distinct, so a mismatch fails to compile.
    return provideScreenPresenter(navigatorProvider.get(), analyticsProvider.get(), submitterProvider.get(), trackingGateProvider.get(), bundleProvider.get(), featureProvider.get(), lifecycleOwnerProvider.get());
  }
}
