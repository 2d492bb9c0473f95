/*
 * Dagger factory exposing a CheckoutFlowStorage as Storage of CheckoutFlowState. It draws the
 * storage from its provider on every get(), passes it to
 * AppModule2.provideCheckoutFlowStateStorage, and throws NullPointerException if that returns
 * null.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.evtetra.common.storages.Storage;

import app.checkout12.CheckoutFlowState;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.storage2.CheckoutFlowStorage;

public final class CheckoutFlowStateStorageFactory implements Factory<Storage<CheckoutFlowState>> {
  private final Provider<CheckoutFlowStorage> checkoutFlowStorageProvider;

  private CheckoutFlowStateStorageFactory(Provider<CheckoutFlowStorage> checkoutFlowStorageProvider) {
    this.checkoutFlowStorageProvider = checkoutFlowStorageProvider;
  }

  @Override
  public Storage<CheckoutFlowState> get() {
    return provideStorage(checkoutFlowStorageProvider.get());
  }

  public static CheckoutFlowStateStorageFactory create(Provider<CheckoutFlowStorage> checkoutFlowStorageProvider) {
    return new CheckoutFlowStateStorageFactory(checkoutFlowStorageProvider);
  }

  public static Storage<CheckoutFlowState> provideStorage(CheckoutFlowStorage checkoutFlowStorage) {
    return checkNotNull(AppModule2.provideCheckoutFlowStateStorage(checkoutFlowStorage));
  }
}
