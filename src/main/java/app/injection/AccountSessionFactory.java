/*
 * Dagger factory that builds a new PaymentSummaryFactoryImpl from nine injected dependencies each
 * time it is asked. create wraps the providers, get resolves them, and the static provide only
 * calls the constructor. Eight providers are resolved on every get(). The ModuleRestorer provider
 * is passed through unresolved, so get() never creates a restorer itself.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.DataSourceBundle;
import app.checkout5.AppSettings2;
import app.checkout5.OffsetProvider;

import client.ApiClient;

import com.evtetra.common.auth.AuthenticationStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.CartStateHolder;

import token.TokenExpirationDetector;

public final class AccountSessionFactory implements Factory<PaymentSummaryFactoryImpl> {
  private final Provider<CartStateHolder> contextProvider;

  private final Provider<AuthenticationStorage> storageProvider;

  private final Provider<ApiClient> clientProvider;

  private final Provider<OffsetProvider> settingsProvider;

  private final Provider<ModuleRestorer<DataSourceBundle>> modelsProvider;

  private final Provider<AppSettings2> bridgeProvider;

  private final Provider<TokenExpirationDetector> repositoryProvider;

  /**
   * Both Boolean providers are unboxed when passed to provide, so a provider that returns null
   * makes get() throw NullPointerException.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<Boolean> debugProvider;

  /**
   * Private, so create is the only way to get an instance; it only stores the providers.
   */
  private AccountSessionFactory(Provider<CartStateHolder> contextProvider,
      Provider<AuthenticationStorage> storageProvider, Provider<ApiClient> clientProvider,
      Provider<OffsetProvider> settingsProvider,
      Provider<ModuleRestorer<DataSourceBundle>> modelsProvider,
      Provider<AppSettings2> bridgeProvider, Provider<TokenExpirationDetector> repositoryProvider,
      Provider<Boolean> enabledProvider, Provider<Boolean> debugProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.modelsProvider = modelsProvider;
    this.bridgeProvider = bridgeProvider;
    this.repositoryProvider = repositoryProvider;
    this.enabledProvider = enabledProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public PaymentSummaryFactoryImpl get() {
    // Each call resolves the providers again, so whether two results share dependencies depends on
    // those providers.
    return provide(contextProvider.get(), storageProvider.get(), clientProvider.get(), settingsProvider.get(), modelsProvider, bridgeProvider.get(), repositoryProvider.get(), enabledProvider.get(), debugProvider.get());
  }

  public static AccountSessionFactory create(Provider<CartStateHolder> contextProvider,
      Provider<AuthenticationStorage> storageProvider, Provider<ApiClient> clientProvider,
      Provider<OffsetProvider> settingsProvider,
      Provider<ModuleRestorer<DataSourceBundle>> modelsProvider,
      Provider<AppSettings2> bridgeProvider, Provider<TokenExpirationDetector> repositoryProvider,
      Provider<Boolean> enabledProvider, Provider<Boolean> debugProvider) {
    return new AccountSessionFactory(contextProvider, storageProvider, clientProvider, settingsProvider, modelsProvider, bridgeProvider, repositoryProvider, enabledProvider, debugProvider);
  }

  /**
   * Takes values that are already resolved and passes them unchecked, in the same order, to the
   * PaymentSummaryFactoryImpl constructor; only the restorer stays a javax.inject.Provider.
   */
  public static PaymentSummaryFactoryImpl provide(CartStateHolder context,
      AuthenticationStorage storage, ApiClient client, OffsetProvider settings,
      javax.inject.Provider<ModuleRestorer<DataSourceBundle>> models, AppSettings2 bridge,
      TokenExpirationDetector repository, boolean enabled, boolean debug) {
    return new PaymentSummaryFactoryImpl(context, storage, client, settings, models, bridge, repository, enabled, debug);
  }
}
