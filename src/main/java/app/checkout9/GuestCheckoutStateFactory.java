/*
 * Builds GuestCheckoutState for injection from two providers. Every get constructs a new state
 * whose constructor reads the global user id and the stored checkout's guest flag at that moment
 * to seed its BehaviorSubject, so the starting value reflects storage when get runs, not when
 * create ran.
 */
package app.checkout9;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuestCheckoutStateFactory implements Factory<GuestCheckoutState> {
  private final Provider<AuthenticationStorage> authenticationStorageProvider;

  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private GuestCheckoutStateFactory(
      Provider<AuthenticationStorage> authenticationStorageProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider) {

    this.authenticationStorageProvider = authenticationStorageProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
  }

  @Override
  public GuestCheckoutState get() {
    // Both providers are read on every call, authentication storage first.
    return newInstance(authenticationStorageProvider.get(), checkoutStorageProvider.get());
  }

  public static GuestCheckoutStateFactory create(
      Provider<AuthenticationStorage> authenticationStorageProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider) {
    return new GuestCheckoutStateFactory(authenticationStorageProvider, checkoutStorageProvider);
  }

  /**
   * Example: a non-blank user id with isGuestCheckout false seeds true; a blank id or a guest
   * checkout seeds false.
   */
  public static GuestCheckoutState newInstance(
      AuthenticationStorage authenticationStorage, Storage<CheckoutBO> checkoutStorage) {
    return new GuestCheckoutState(authenticationStorage, checkoutStorage);
  }
}
