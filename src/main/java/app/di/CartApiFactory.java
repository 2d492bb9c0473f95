/*
 * Dagger factory for CartApi. get() pulls a builder and an analytics decorator from their
 * providers on every call and hands both to ApiModule.provideCartApi, so each call builds a new
 * decorated API. checkNotNull makes a null result from the module throw NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.restapi.CartApi;

import app.api.builders.CartApiBuilder;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class CartApiFactory implements Factory<CartApi> {
  private final Provider<CartApiBuilder> cartApiBuilderProvider;

  private final Provider<AnalyticsMemberNumberDecorator> analyticsDecoratorProvider;

  private CartApiFactory(Provider<CartApiBuilder> cartApiBuilderProvider,
      Provider<AnalyticsMemberNumberDecorator> analyticsDecoratorProvider) {
    this.cartApiBuilderProvider = cartApiBuilderProvider;
    this.analyticsDecoratorProvider = analyticsDecoratorProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApi(cartApiBuilderProvider.get(), analyticsDecoratorProvider.get());
  }

  public static CartApiFactory create(Provider<CartApiBuilder> cartApiBuilderProvider,
      Provider<AnalyticsMemberNumberDecorator> analyticsDecoratorProvider) {
    return new CartApiFactory(cartApiBuilderProvider, analyticsDecoratorProvider);
  }

  /**
   * Callers that already hold both values can use this directly; the argument order matches
   * ApiModule.provideCartApi.
   */
  public static CartApi provideCartApi(CartApiBuilder cartApiBuilder,
      AnalyticsMemberNumberDecorator analyticsDecorator) {
    return checkNotNull(ApiModule.provideCartApi(cartApiBuilder, analyticsDecorator));
  }
}
