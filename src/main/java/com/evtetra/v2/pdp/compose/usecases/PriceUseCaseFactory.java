/*
 * Supplies ProductAddToWishlistUseCase instances for Dagger, each built from the
 * UserCollectionsRepository that priceProvider returns when get() is called. newInstance does the
 * construction, so a caller holding a resolved repository can skip the provider.
 */
package com.evtetra.v2.pdp.compose.usecases;

import app.checkout9.UserCollectionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceUseCaseFactory implements Factory<ProductAddToWishlistUseCase> {
  private final Provider<UserCollectionsRepository> priceProvider;

  private PriceUseCaseFactory(Provider<UserCollectionsRepository> priceProvider) {
    this.priceProvider = priceProvider;
  }

  public static PriceUseCaseFactory create(Provider<UserCollectionsRepository> priceProvider) {
    return new PriceUseCaseFactory(priceProvider);
  }

  public static ProductAddToWishlistUseCase newInstance(UserCollectionsRepository price) {
    return new ProductAddToWishlistUseCase(price);
  }

  @Override
  public ProductAddToWishlistUseCase get() {
    return newInstance(priceProvider.get());
  }
}
