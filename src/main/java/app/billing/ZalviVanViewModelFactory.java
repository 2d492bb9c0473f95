/*
 * Builds a ZalviVanRepository for dependency injection from two providers, one for the API and one
 * for checkout storage. create only stores the providers, and each get call asks both of them for
 * a value. It then hands those values to newInstance, which calls the repository constructor
 * directly.
 */
package app.billing;

import com.evtetra.zalvivan.api.ZalviVanApi;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalviVanViewModelFactory implements Factory<ZalviVanRepository> {
  private final Provider<ZalviVanApi> api;
  private final Provider<Storage<CheckoutBO>> storage;

  private ZalviVanViewModelFactory(Provider<ZalviVanApi> api, Provider<Storage<CheckoutBO>> storage) {
    this.api = api;
    this.storage = storage;
  }

  @Override public ZalviVanRepository get() {
    return newInstance(api.get(), storage.get());
  }

  public static ZalviVanViewModelFactory create(Provider<ZalviVanApi> api, Provider<Storage<CheckoutBO>> storage) {
    return new ZalviVanViewModelFactory(api, storage);
  }

  public static ZalviVanRepository newInstance(ZalviVanApi api, Storage<CheckoutBO> storage) {
    return new ZalviVanRepository(api, storage);
  }
}
