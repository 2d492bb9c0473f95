/*
 * Supplies AddToCartUseCase instances for Dagger from two providers: productDetailsProvider yields
 * the CartPresenter and cartProvider yields the CoroutineDispatcher. Both are resolved on each
 * get() call and passed through newInstance.
 */
package com.evtetra.v2.pdp.compose.usecases;

import app.cart3.CartPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductDetailsUseCaseFactory implements Factory<AddToCartUseCase> {
  private final Provider<CartPresenter> productDetailsProvider;

  private final Provider<CoroutineDispatcher> cartProvider;

  private ProductDetailsUseCaseFactory(Provider<CartPresenter> productDetailsProvider,
      Provider<CoroutineDispatcher> cartProvider) {
    this.productDetailsProvider = productDetailsProvider;
    this.cartProvider = cartProvider;
  }

  public static ProductDetailsUseCaseFactory create(
      Provider<CartPresenter> productDetailsProvider, Provider<CoroutineDispatcher> cartProvider) {
    return new ProductDetailsUseCaseFactory(productDetailsProvider, cartProvider);
  }

  /**
   * Parameter order is presenter first, dispatcher second, matching the AddToCartUseCase
   * constructor it calls.
   */
  public static AddToCartUseCase newInstance(CartPresenter productDetails,
      CoroutineDispatcher cart) {
    return new AddToCartUseCase(productDetails, cart);
  }

  @Override
  public AddToCartUseCase get() {
    return newInstance(productDetailsProvider.get(), cartProvider.get());
  }
}
