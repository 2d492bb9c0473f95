package app.billing;

import com.evtetra.zalvivan.api.ZalviVanApi;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import yq0.e_2;
import yq0.j_2;

/**
 * Every get() builds a new repository from the api and storage returned by the providers at that
 * moment.
 */
public final class ZalviVanViewModelFactory implements e_2<ZalviVanRepository> {
  private final j_2<ZalviVanApi> api;
  private final j_2<Storage<CheckoutBO>> storage;

  private ZalviVanViewModelFactory(j_2<ZalviVanApi> api, j_2<Storage<CheckoutBO>> storage) {
    this.api = api;
    this.storage = storage;
  }

  @Override public ZalviVanRepository get() {
    return newInstance(api.get(), storage.get());
  }

  public static ZalviVanViewModelFactory create(j_2<ZalviVanApi> api, j_2<Storage<CheckoutBO>> storage) {
    return new ZalviVanViewModelFactory(api, storage);
  }

  public static ZalviVanRepository newInstance(ZalviVanApi api, Storage<CheckoutBO> storage) {
    return new ZalviVanRepository(api, storage);
  }
}
