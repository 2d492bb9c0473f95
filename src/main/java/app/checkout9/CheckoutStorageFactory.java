/*
 * Builds CheckoutUserSynchronizer instances from synchronized checkout storage, a scheduler
 * provider, a user-attributes observable and a user-attributes cookie. Each of these is taken from
 * its provider when get is called. create yields the factory, get builds a new synchronizer on
 * each call, and newInstance builds one from dependencies already in hand.
 */
package app.checkout9;

import com.evtetra.common.storages.SynchronizedStorage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CheckoutBO;

import cookies.UserAttributesCookie;
import app.checkout.repository.UserAttributesObservable;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStorageFactory implements Factory<CheckoutUserSynchronizer> {
  /**
   * Provider of the synchronized checkout storage, passed as the synchronizer's first argument.
   */
  private final Provider<SynchronizedStorage<CheckoutBO>> storageProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Provider of the user-attributes observable, passed third.
   */
  private final Provider<UserAttributesObservable> checkoutHelperProvider;

  /**
   * Provider of the user-attributes cookie, passed fourth.
   */
  private final Provider<UserAttributesCookie> helperProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private CheckoutStorageFactory(Provider<SynchronizedStorage<CheckoutBO>> storageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserAttributesObservable> checkoutHelperProvider,
      Provider<UserAttributesCookie> helperProvider) {
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.helperProvider = helperProvider;
  }

  public static CheckoutStorageFactory create(
      Provider<SynchronizedStorage<CheckoutBO>> storageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserAttributesObservable> checkoutHelperProvider,
      Provider<UserAttributesCookie> helperProvider) {
    return new CheckoutStorageFactory(storageProvider, schedulerProvider, checkoutHelperProvider, helperProvider);
  }

  public static CheckoutUserSynchronizer newInstance(
      SynchronizedStorage<CheckoutBO> storage, SchedulerProvider schedulerProvider,
      UserAttributesObservable userAttributesObservable,
      UserAttributesCookie customerCookieManager) {
    return new CheckoutUserSynchronizer(storage, schedulerProvider, userAttributesObservable, customerCookieManager);
  }

  @Override
  public CheckoutUserSynchronizer get() {
    // Reads each provider once per call, so every synchronizer gets the values the providers
    // return at that moment.
    return newInstance(storageProvider.get(), schedulerProvider.get(), checkoutHelperProvider.get(), helperProvider.get());
  }
}
