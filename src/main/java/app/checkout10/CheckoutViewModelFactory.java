/*
 * Builds CheckoutViewModel instances for dependency injection from fourteen providers. create
 * stores the providers, and get resolves all of them on every call and hands the objects to
 * newInstance. newInstance passes them to the CheckoutViewModel constructor in its exact parameter
 * order. Each get therefore yields a new view model, and that view model subscribes to the cart
 * error handler's status events as soon as it is constructed.
 */
package app.checkout10;

import ordercreation.OrderCreator;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CheckoutBO;

import feature.toggle.FeatureToggle;

import app.cart.CartManager;
import services.OrderService;
import services.OrderSummary;

import app.cart7.OrderRepository;

import api.decorators.CartErrorHandler;

import cart.DowntimeResolver;

import dialogs.OrderLimitDialogArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fields hold providers rather than objects, so nothing is resolved until get runs.
 */
public final class CheckoutViewModelFactory implements Factory<CheckoutViewModel> {
  private final Provider<CartObservable> cartObservable;

  private final Provider<AuthenticationStorage> authenticationStorage;

  private final Provider<Storage<CheckoutBO>> checkoutStorage;

  private final Provider<OrderLimitDialogArgs> errorMessages;

  /**
   * The handler resolved from this provider is the one whose status events the new view model
   * listens to and resets.
   */
  private final Provider<CartErrorHandler> cartEventSource;

  /**
   * The order creator resolved here is what the view model uses to turn the loaded cart into an
   * order.
   */
  private final Provider<OrderCreator> orderCreator;

  private final Provider<OrderSummary> promotionService;

  private final Provider<OrderRepository> orderRepository;

  private final Provider<EspressoIdlingResourceWrapper> idlingResource;

  private final Provider<OrderService> orderService;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DowntimeResolver> experimentConfig;

  private final Provider<CartManager> shippingService;

  /**
   * featureFlags comes last in every parameter list here, matching the view model constructor,
   * where it decides between the two cart loading paths.
   */
  private final Provider<FeatureToggle> featureFlags;

  /**
   * Private, so instances come only from create, which takes the same fourteen providers in the
   * same order.
   */
  private CheckoutViewModelFactory(Provider<CartObservable> cartObservable,
      Provider<AuthenticationStorage> authenticationStorage,
      Provider<Storage<CheckoutBO>> checkoutStorage,
      Provider<OrderLimitDialogArgs> errorMessages,
      Provider<CartErrorHandler> cartEventSource, Provider<OrderCreator> orderCreator,
      Provider<OrderSummary> promotionService, Provider<OrderRepository> orderRepository,
      Provider<EspressoIdlingResourceWrapper> idlingResource,
      Provider<OrderService> orderService,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DowntimeResolver> experimentConfig,
      Provider<CartManager> shippingService,
      Provider<FeatureToggle> featureFlags) {
    this.cartObservable = cartObservable;
    this.authenticationStorage = authenticationStorage;
    this.checkoutStorage = checkoutStorage;
    this.errorMessages = errorMessages;
    this.cartEventSource = cartEventSource;
    this.orderCreator = orderCreator;
    this.promotionService = promotionService;
    this.orderRepository = orderRepository;
    this.idlingResource = idlingResource;
    this.orderService = orderService;
    this.schedulerProvider = schedulerProvider;
    this.experimentConfig = experimentConfig;
    this.shippingService = shippingService;
    this.featureFlags = featureFlags;
  }

  /**
   * Static entry point used instead of the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static CheckoutViewModelFactory create(Provider<CartObservable> cartObservable,
      Provider<AuthenticationStorage> authenticationStorage,
      Provider<Storage<CheckoutBO>> checkoutStorage,
      Provider<OrderLimitDialogArgs> errorMessages,
      Provider<CartErrorHandler> cartEventSource, Provider<OrderCreator> orderCreator,
      Provider<OrderSummary> promotionService, Provider<OrderRepository> orderRepository,
      Provider<EspressoIdlingResourceWrapper> idlingResource,
      Provider<OrderService> orderService,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DowntimeResolver> experimentConfig,
      Provider<CartManager> shippingService,
      Provider<FeatureToggle> featureFlags) {
    return new CheckoutViewModelFactory(cartObservable, authenticationStorage, checkoutStorage, errorMessages, cartEventSource, orderCreator, promotionService, orderRepository, idlingResource, orderService, schedulerProvider, experimentConfig, shippingService, featureFlags);
  }

  /**
   * Usable directly with ready objects, skipping the providers. Arguments are forwarded
   * positionally to the CheckoutViewModel constructor, so a change to that constructor's parameter
   * order has to be repeated here, in create and in get.
   */
  public static CheckoutViewModel newInstance(CartObservable cartObservable,
      AuthenticationStorage authenticationStorage,
      Storage<CheckoutBO> checkoutStorage, OrderLimitDialogArgs errorMessages,
      CartErrorHandler cartEventSource, OrderCreator orderCreator, OrderSummary promotionService,
      OrderRepository orderRepository, EspressoIdlingResourceWrapper idlingResource,
      OrderService orderService, SchedulerProvider schedulerProvider,
      DowntimeResolver experimentConfig, CartManager shippingService,
      FeatureToggle featureFlags) {
    return new CheckoutViewModel(cartObservable, authenticationStorage, checkoutStorage, errorMessages, cartEventSource, orderCreator, promotionService, orderRepository, idlingResource, orderService, schedulerProvider, experimentConfig, shippingService, featureFlags);
  }

  @Override
  public CheckoutViewModel get() {
    // Resolves all fourteen providers afresh on each call, in the order newInstance expects; each
    // call builds a separate view model with its own subscriptions.
    return newInstance(cartObservable.get(), authenticationStorage.get(), checkoutStorage.get(), errorMessages.get(), cartEventSource.get(), orderCreator.get(), promotionService.get(), orderRepository.get(), idlingResource.get(), orderService.get(), schedulerProvider.get(), experimentConfig.get(), shippingService.get(), featureFlags.get());
  }
}
