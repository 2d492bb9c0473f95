/*
 * Builds AddressFieldsPopulator for Dagger. get() asks each of the three providers for a value on
 * every call and passes them to newInstance, which calls the constructor directly. create wraps
 * the providers, and newInstance lets a caller build an instance without providers.
 */
package com.evtetra.views.common.customviews;

import addresses.AddressState;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import services.ProductDetailsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressFieldsPopulatorFactory implements Factory<AddressFieldsPopulator> {
  private final Provider<ProductDetailsMapper> addressServiceProvider;

  private final Provider<Storage<AddressState>> storageProvider;

  private final Provider<Context> contextProvider;

  private AddressFieldsPopulatorFactory(Provider<ProductDetailsMapper> addressServiceProvider,
      Provider<Storage<AddressState>> storageProvider, Provider<Context> contextProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressFieldsPopulator get() {
    // A new populator is made on every call; this factory keeps no instance between calls.
    return newInstance(addressServiceProvider.get(), storageProvider.get(), contextProvider.get());
  }

  public static AddressFieldsPopulatorFactory create(
      Provider<ProductDetailsMapper> addressServiceProvider,
      Provider<Storage<AddressState>> storageProvider, Provider<Context> contextProvider) {
    return new AddressFieldsPopulatorFactory(addressServiceProvider, storageProvider, contextProvider);
  }

  /**
   * The storage and context go straight to the constructor, which reads storage and resolves a
   * string right away.
   */
  public static AddressFieldsPopulator newInstance(ProductDetailsMapper countryService,
      Storage<AddressState> addressStorage, Context context) {
    return new AddressFieldsPopulator(countryService, addressStorage, context);
  }
}
