/*
 * Builds BundleLoader instances for dependency injection from providers of the account repository,
 * the CartEntry storage and the chain handler. create only stores the providers. Each get reads
 * all three once and passes them to provide, so every call yields a new loader holding whatever
 * instances the providers return.
 */
package app.cart3;

import com.evtetra.common.storages.Storage;

import drarivo.CompositeChainHandler;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BundleLoaderFactory implements Factory<BundleLoader> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Storage<CartEntry>> storeProvider;

  private final Provider<CompositeChainHandler> dispatcherProvider;

  private BundleLoaderFactory(Provider<AccountRepository> repositoryProvider,
      Provider<Storage<CartEntry>> storeProvider,
      Provider<CompositeChainHandler> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static BundleLoaderFactory create(Provider<AccountRepository> repositoryProvider,
      Provider<Storage<CartEntry>> storeProvider,
      Provider<CompositeChainHandler> dispatcherProvider) {
    return new BundleLoaderFactory(repositoryProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Calls the package-private BundleLoader constructor directly, which compiles only from within
   * app.cart3.
   */
  public static BundleLoader provide(AccountRepository repository, Storage<CartEntry> store,
      CompositeChainHandler dispatcher) {
    return new BundleLoader(repository, store, dispatcher);
  }

  @Override
  public BundleLoader get() {
    return provide(repositoryProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }
}
