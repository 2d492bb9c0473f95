/*
 * Supplies an AccountRepository: each get() reads four providers, for an AccountApiBuilder, a
 * DialogResultSubject, a Storage of CartEntry and a ProductConfirmationTracker, and passes the
 * values through provideCartStore to AppModule.Companion.provideDeliverable, which must not return
 * null. The class holds nothing but these providers.
 */
package app.di;

import com.evtetra.common.storages.Storage;

import analytics.checkout.ProductConfirmationTracker;
import app.cart3.CartEntry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import account.AccountRepository;
import app.homepage.AccountApiBuilder;
import dialogapi.DialogResultSubject;

public final class CartStoreFactory implements Factory<AccountRepository> {
  /**
   * Field names do not follow the provided types; each field's generic type fixes which argument
   * of provideCartStore it feeds, for example settingsProvider feeds the
   * ProductConfirmationTracker.
   */
  private final Provider<AccountApiBuilder> sourceProvider;

  private final Provider<DialogResultSubject> configProvider;

  private final Provider<Storage<CartEntry>> storageProvider;

  private final Provider<ProductConfirmationTracker> settingsProvider;

  private CartStoreFactory(Provider<AccountApiBuilder> sourceProvider,
      Provider<DialogResultSubject> configProvider,
      Provider<Storage<CartEntry>> storageProvider,
      Provider<ProductConfirmationTracker> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccountRepository get() {
    return provideCartStore(sourceProvider.get(), configProvider.get(), storageProvider.get(), settingsProvider.get());
  }

  public static CartStoreFactory create(Provider<AccountApiBuilder> sourceProvider,
      Provider<DialogResultSubject> configProvider,
      Provider<Storage<CartEntry>> storageProvider,
      Provider<ProductConfirmationTracker> settingsProvider) {
    return new CartStoreFactory(sourceProvider, configProvider, storageProvider, settingsProvider);
  }

  public static AccountRepository provideCartStore(AccountApiBuilder source,
      DialogResultSubject configuration, Storage<CartEntry> storage,
      ProductConfirmationTracker settings) {
    // Arguments keep the order source, configuration, storage, settings on the way to the module
    // method; a null return raises NullPointerException.
    return Preconditions.checkNotNull(AppModule.Companion.provideDeliverable(source, configuration, storage, settings));
  }
}
