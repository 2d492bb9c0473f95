package app.di9;

import android.os.Bundle;

import app.alerts.CheckoutSubmitter;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.cms.StateListener;
import com.evtetra.mediators.DeliveryOptionsMediator;

/**
 * Builds the delivery options CMS page listener from seven dependencies.
 */
public final class CmsFactory implements yq0.e_2<StateListener> {
  private final yq0.j_2<DeliveryOptionsMediator> pagesProvider;

  private final yq0.j_2<CheckoutEventHandler> analyticsProvider;

  private final yq0.j_2<CheckoutSubmitter> configProvider;

  private final yq0.j_2<TrackingGate> modelProvider;

  private final yq0.j_2<Bundle> bundleProvider;

  private final yq0.j_2<EventTrigger> sessionProvider;

  private final yq0.j_2<ViewLifecycleOwnerProvider> ownerProvider;

  private CmsFactory(yq0.j_2<DeliveryOptionsMediator> pagesProvider,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> configProvider, yq0.j_2<TrackingGate> modelProvider,
      yq0.j_2<Bundle> bundleProvider, yq0.j_2<EventTrigger> sessionProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> ownerProvider) {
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
    // All seven providers are read on every get(), including the bundle and the lifecycle owner
    // provider, so each call takes their current values rather than values captured at creation.
    return provide(pagesProvider.get(), analyticsProvider.get(), configProvider.get(), modelProvider.get(), bundleProvider.get(), sessionProvider.get(), ownerProvider.get());
  }

  public static CmsFactory create(yq0.j_2<DeliveryOptionsMediator> pagesProvider,
      yq0.j_2<CheckoutEventHandler> analyticsProvider,
      yq0.j_2<CheckoutSubmitter> configProvider, yq0.j_2<TrackingGate> modelProvider,
      yq0.j_2<Bundle> bundleProvider, yq0.j_2<EventTrigger> sessionProvider,
      yq0.j_2<ViewLifecycleOwnerProvider> ownerProvider) {
    return new CmsFactory(pagesProvider, analyticsProvider, configProvider, modelProvider, bundleProvider, sessionProvider, ownerProvider);
  }

  /**
   * The argument order here must match createCmsPage; several parameters share no type hints in
   * their names, for example config is the checkout submitter and model is the tracking gate, so
   * reordering by name would pass the wrong objects.
   */
  public static StateListener provide(DeliveryOptionsMediator pages,
      CheckoutEventHandler analytics, CheckoutSubmitter config, TrackingGate model, Bundle bundle,
      EventTrigger session, ViewLifecycleOwnerProvider owner) {
    return yq0.i_2.d(
        CmsPageFactory2.createCmsPage(pages, analytics, config, model, bundle, session, owner));
  }
}
