/*
 * Builds CartDialogsEngine instances for dependency injection from providers of the account
 * repository, the CartEntry storage and the chain handler, the same three inputs
 * BundleLoaderFactory takes. The factory keeps no instance of its own. Each get reads every
 * provider once and calls provide, which invokes the constructor in repository, store, dispatcher
 * order.
 */
package app.cart3;

import com.evtetra.common.storages.Storage;

import drarivo.CompositeChainHandler;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoaderFactory implements Factory<CartDialogsEngine> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Storage<CartEntry>> storeProvider;

  private final Provider<CompositeChainHandler> dispatcherProvider;

  private LoaderFactory(Provider<AccountRepository> repositoryProvider,
      Provider<Storage<CartEntry>> storeProvider,
      Provider<CompositeChainHandler> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LoaderFactory create(Provider<AccountRepository> repositoryProvider,
      Provider<Storage<CartEntry>> storeProvider,
      Provider<CompositeChainHandler> dispatcherProvider) {
    return new LoaderFactory(repositoryProvider, storeProvider, dispatcherProvider);
  }

  public static CartDialogsEngine provide(AccountRepository repository,
      Storage<CartEntry> store, CompositeChainHandler dispatcher) {
    return new CartDialogsEngine(repository, store, dispatcher);
  }

  @Override
  public CartDialogsEngine get() {
    // Provider order here must match the parameter order of provide; the three types differ, so a
    // mix-up fails to compile.
    return provide(repositoryProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }
}
