/*
 * Builds CartMediator instances: each get call draws one ProductHelper from the stored provider
 * and passes it to the CartMediator constructor through newInstance.
 */
package com.evtetra.mediators;

import app.checkout5.ProductHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartMediatorFactory implements Factory<CartMediator> {
  private final Provider<ProductHelper> provider;

  private CartMediatorFactory(Provider<ProductHelper> provider) {
    this.provider = provider;
  }

  public static CartMediatorFactory of(Provider<ProductHelper> provider) {
    return new CartMediatorFactory(provider);
  }

  /**
   * Lets callers build a mediator from an existing ProductHelper without going through a provider.
   */
  public static CartMediator newInstance(ProductHelper provider) {
    return new CartMediator(provider);
  }

  @Override
  public CartMediator get() {
    return newInstance(provider.get());
  }
}
