/*
 * Builds CartPresenter instances for dependency injection. Each get() call pulls a fresh
 * CheckoutSummaryBuilderProvider and Context from their providers but passes the
 * OrderSummaryBuilder provider itself, unresolved, so the presenter holds a provider rather than
 * one builder. newInstance takes already resolved arguments and calls the CartPresenter
 * constructor directly.
 */
package app.checkout.cart;

import android.content.Context;

import app.checkout.modules.CheckoutSummaryBuilderProvider;

import checkout.modules2.OrderSummaryModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<CheckoutSummaryBuilderProvider> cartProvider;

  private final Provider<OrderSummaryModule.OrderSummaryBuilder> presenterFactoryProvider;

  private final Provider<Context> contextProvider;

  private CartPresenter_Factory(Provider<CheckoutSummaryBuilderProvider> cartProvider,
      Provider<OrderSummaryModule.OrderSummaryBuilder> presenterFactoryProvider,
      Provider<Context> contextProvider) {
    this.cartProvider = cartProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(cartProvider.get(), presenterFactoryProvider, contextProvider.get());
  }

  /**
   * Only stores the three providers; none of them is called until get().
   */
  public static CartPresenter_Factory create(
      Provider<CheckoutSummaryBuilderProvider> cartProvider,
      Provider<OrderSummaryModule.OrderSummaryBuilder> presenterFactoryProvider,
      Provider<Context> contextProvider) {
    return new CartPresenter_Factory(cartProvider, presenterFactoryProvider, contextProvider);
  }

  /**
   * The second parameter is a javax.inject.Provider, a different type from dagger.internal.Provider.
   */
  public static CartPresenter newInstance(CheckoutSummaryBuilderProvider cart,
      javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> presenterFactory, Context context) {
    return new CartPresenter(cart, presenterFactory, context);
  }
}
