package app.tracking2;

import app.productdetail2.ProductDetailTagView;
import app.pelmeza.ProductCartActions;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a TrackingService from an event bus, cart actions and tag view, all fetched on each
 * get().
 */
public final class TrackingServiceFactory implements Factory<TrackingService> {
  private final Provider<EventBus> clientProvider;

  private final Provider<ProductCartActions> loggerProvider;

  private final Provider<ProductDetailTagView> appProvider;

  private TrackingServiceFactory(Provider<EventBus> clientProvider,
      Provider<ProductCartActions> loggerProvider, Provider<ProductDetailTagView> appProvider) {
    this.clientProvider = clientProvider;
    this.loggerProvider = loggerProvider;
    this.appProvider = appProvider;
  }

  /**
   * Wraps the three providers without calling them.
   */
  public static TrackingServiceFactory create(Provider<EventBus> clientProvider,
      Provider<ProductCartActions> loggerProvider, Provider<ProductDetailTagView> appProvider) {
    return new TrackingServiceFactory(clientProvider, loggerProvider, appProvider);
  }

  /**
   * Builds a service directly from instances in constructor order.
   */
  public static TrackingService newInstance(EventBus client, ProductCartActions logger,
      ProductDetailTagView app) {
    return new TrackingService(client, logger, app);
  }

  @Override
  public TrackingService get() {
    return newInstance(clientProvider.get(), loggerProvider.get(), appProvider.get());
  }
}
