package com.evtetra.views.common.customviews;

import addresses.AddressState;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import services.ProductDetailsMapper;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a populator from the service, storage and context providers on each get
 * call.
 */
public final class AddressFieldsPopulatorFactory implements e_2<AddressFieldsPopulator> {
  private final j_2<ProductDetailsMapper> addressServiceProvider;

  private final j_2<Storage<AddressState>> storageProvider;

  private final j_2<Context> contextProvider;

  private AddressFieldsPopulatorFactory(j_2<ProductDetailsMapper> addressServiceProvider,
      j_2<Storage<AddressState>> storageProvider, j_2<Context> contextProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressFieldsPopulator get() {
    // Construction reads storage and the context string immediately, so both providers must be
    // ready when get is called.
    return newInstance(addressServiceProvider.get(), storageProvider.get(), contextProvider.get());
  }

  public static AddressFieldsPopulatorFactory create(
      j_2<ProductDetailsMapper> addressServiceProvider,
      j_2<Storage<AddressState>> storageProvider, j_2<Context> contextProvider) {
    return new AddressFieldsPopulatorFactory(addressServiceProvider, storageProvider, contextProvider);
  }

  public static AddressFieldsPopulator newInstance(ProductDetailsMapper countryService,
      Storage<AddressState> addressStorage, Context context) {
    return new AddressFieldsPopulator(countryService, addressStorage, context);
  }
}
