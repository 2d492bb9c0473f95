/*
 * Produces OrderRequestBuilder instances for dependency injection from seven providers, one per
 * constructor parameter. create() stores the providers, and get() resolves each one and hands the
 * results to newInstance(), which calls the builder constructor in the same parameter order.
 * Because the builder keeps mutable order state, each get() returns a separate builder rather than
 * sharing one.
 */
package app.order;

import app.checkout3.CheckoutMessageHelper;
import app.checkout5.BuildInfoProvider;
import app.checkout8.CheckoutPathManager;
import app.checkout8.UserAuthInfo;
import config.AppConfiguration;
import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderRequestBuilderFactory implements Factory<OrderRequestBuilder> {
  private final Provider<UserAuthInfo> cartServiceProvider;

  private final Provider<BuildInfoProvider> priceCalculatorProvider;

  private final Provider<AppConfiguration> checkoutServiceProvider;

  private final Provider<CheckoutPathManager> configServiceProvider;

  private final Provider<CheckoutMessageHelper> formatterProvider;

  private final Provider<LineItemConverter> lineItemConverterProvider;

  private final Provider<BuildConfigProvider> environmentProvider;

  private OrderRequestBuilderFactory(Provider<UserAuthInfo> cartServiceProvider,
      Provider<BuildInfoProvider> priceCalculatorProvider,
      Provider<AppConfiguration> checkoutServiceProvider,
      Provider<CheckoutPathManager> configServiceProvider,
      Provider<CheckoutMessageHelper> formatterProvider,
      Provider<LineItemConverter> lineItemConverterProvider,
      Provider<BuildConfigProvider> environmentProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.formatterProvider = formatterProvider;
    this.lineItemConverterProvider = lineItemConverterProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Providers are kept, not resolved, so nothing is requested from them until get() runs.
   */
  public static OrderRequestBuilderFactory create(
      Provider<UserAuthInfo> cartServiceProvider,
      Provider<BuildInfoProvider> priceCalculatorProvider,
      Provider<AppConfiguration> checkoutServiceProvider,
      Provider<CheckoutPathManager> configServiceProvider,
      Provider<CheckoutMessageHelper> formatterProvider,
      Provider<LineItemConverter> lineItemConverterProvider,
      Provider<BuildConfigProvider> environmentProvider) {
    return new OrderRequestBuilderFactory(cartServiceProvider, priceCalculatorProvider, checkoutServiceProvider, configServiceProvider, formatterProvider, lineItemConverterProvider, environmentProvider);
  }

  /**
   * Parameter order mirrors the OrderRequestBuilder constructor; any change to that constructor
   * must be repeated here, in create() and in get().
   */
  public static OrderRequestBuilder newInstance(UserAuthInfo cartService,
      BuildInfoProvider priceCalculator, AppConfiguration checkoutService,
      CheckoutPathManager configService, CheckoutMessageHelper formatter,
      LineItemConverter lineItemConverter, BuildConfigProvider environment) {
    return new OrderRequestBuilder(cartService, priceCalculator, checkoutService, configService, formatter, lineItemConverter, environment);
  }

  /**
   * Each call resolves all seven providers once, in constructor order, and builds a new
   * OrderRequestBuilder from them, so two calls give two builders whose setters do not affect each
   * other.
   */
  @Override
  public OrderRequestBuilder get() {
    return newInstance(cartServiceProvider.get(), priceCalculatorProvider.get(), checkoutServiceProvider.get(), configServiceProvider.get(), formatterProvider.get(), lineItemConverterProvider.get(), environmentProvider.get());
  }
}
