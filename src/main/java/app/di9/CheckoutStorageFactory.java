/*
 * Supplies the synchronized CheckoutBO storage by passing a CheckoutBOStorage from its provider to
 * createCheckoutStorage on the ApplicationModule captured at create time; the same module object
 * serves every get(), while the storage is resolved anew each call.
 */
package app.di9;

import app.storage2.CheckoutBOStorage;
import com.evtetra.common.storages.SynchronizedStorage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutStorageFactory implements Factory<SynchronizedStorage<CheckoutBO>> {
  /**
   * Module whose createCheckoutStorage produces the result; held so get() can call it without the
   * caller supplying a module.
   */
  private final ApplicationModule module;

  private final Provider<CheckoutBOStorage> storageProvider;

  private CheckoutStorageFactory(ApplicationModule module,
      Provider<CheckoutBOStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static CheckoutStorageFactory create(ApplicationModule module,
      Provider<CheckoutBOStorage> storageProvider) {
    return new CheckoutStorageFactory(module, storageProvider);
  }

  public static SynchronizedStorage<CheckoutBO> provideInstance(ApplicationModule module,
      CheckoutBOStorage storage) {
    return Preconditions.checkNotNullFromProvides(module.createCheckoutStorage(storage));
  }

  @Override
  public SynchronizedStorage<CheckoutBO> get() {
    return provideInstance(module, storageProvider.get());
  }
}
