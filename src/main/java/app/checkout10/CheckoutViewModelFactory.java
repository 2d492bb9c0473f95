package app.checkout10;

import ordercreation.OrderCreator;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CheckoutBO;

import feature.toggle.FeatureToggle;

import services.CartManager;
import services.OrderService;
import services.OrderSummary;

import orders.OrderRepository;

import api.decorators.CartErrorHandler;

import cart.DowntimeResolver;

import dialogs.OrderLimitDialogArgs;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() resolves all fourteen providers and builds a new CheckoutViewModel, which immediately
 * subscribes to cart error events.
 */
public final class CheckoutViewModelFactory implements e_2<CheckoutViewModel> {
  private final j_2<CartObservable> cartObservable;

  private final j_2<AuthenticationStorage> authenticationStorage;

  private final j_2<Storage<CheckoutBO>> checkoutStorage;

  private final j_2<OrderLimitDialogArgs> errorMessages;

  private final j_2<CartErrorHandler> cartEventSource;

  private final j_2<OrderCreator> orderCreator;

  private final j_2<OrderSummary> promotionService;

  private final j_2<OrderRepository> orderRepository;

  private final j_2<EspressoIdlingResourceWrapper> idlingResource;

  private final j_2<OrderService> orderService;

  private final j_2<SchedulerProvider> schedulerProvider;

  private final j_2<DowntimeResolver> experimentConfig;

  private final j_2<CartManager> shippingService;

  private final j_2<FeatureToggle> featureFlags;

  /**
   * Providers are kept unresolved until get(); building the factory creates no dependencies.
   */
  private CheckoutViewModelFactory(j_2<CartObservable> cartObservable,
      j_2<AuthenticationStorage> authenticationStorage,
      j_2<Storage<CheckoutBO>> checkoutStorage,
      j_2<OrderLimitDialogArgs> errorMessages,
      j_2<CartErrorHandler> cartEventSource, j_2<OrderCreator> orderCreator,
      j_2<OrderSummary> promotionService, j_2<OrderRepository> orderRepository,
      j_2<EspressoIdlingResourceWrapper> idlingResource,
      j_2<OrderService> orderService,
      j_2<SchedulerProvider> schedulerProvider,
      j_2<DowntimeResolver> experimentConfig,
      j_2<CartManager> shippingService,
      j_2<FeatureToggle> featureFlags) {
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

  public static CheckoutViewModelFactory create(j_2<CartObservable> cartObservable,
      j_2<AuthenticationStorage> authenticationStorage,
      j_2<Storage<CheckoutBO>> checkoutStorage,
      j_2<OrderLimitDialogArgs> errorMessages,
      j_2<CartErrorHandler> cartEventSource, j_2<OrderCreator> orderCreator,
      j_2<OrderSummary> promotionService, j_2<OrderRepository> orderRepository,
      j_2<EspressoIdlingResourceWrapper> idlingResource,
      j_2<OrderService> orderService,
      j_2<SchedulerProvider> schedulerProvider,
      j_2<DowntimeResolver> experimentConfig,
      j_2<CartManager> shippingService,
      j_2<FeatureToggle> featureFlags) {
    return new CheckoutViewModelFactory(cartObservable, authenticationStorage, checkoutStorage, errorMessages, cartEventSource, orderCreator, promotionService, orderRepository, idlingResource, orderService, schedulerProvider, experimentConfig, shippingService, featureFlags);
  }

  /**
   * Argument order must match the CheckoutViewModel constructor, which differs from the field
   * order here for the last parameters.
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
    // Every get() reads each provider once in constructor order, so scoped providers may hand back
    // shared instances while others create new ones.
    return newInstance(cartObservable.get(), authenticationStorage.get(), checkoutStorage.get(), errorMessages.get(), cartEventSource.get(), orderCreator.get(), promotionService.get(), orderRepository.get(), idlingResource.get(), orderService.get(), schedulerProvider.get(), experimentConfig.get(), shippingService.get(), featureFlags.get());
  }
}
