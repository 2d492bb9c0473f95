/*
 * Builds the Storage of AnalyticsAuthenticationBO on each get() by reading an
 * AnalyticsAuthenticationStorageFactory and a Context from its providers and handing both to
 * AppModule2.provideAnalyticsAuthenticationStorage.
 */
package app.di;

import android.content.Context;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.storages.Storage;

import app.analytics.storage.AnalyticsAuthenticationStorageFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsAuthStorageFactory implements Factory<Storage<AnalyticsAuthenticationBO>> {
  private final Provider<AnalyticsAuthenticationStorageFactory> identityProvider;

  private final Provider<Context> contextProvider;

  private AnalyticsAuthStorageFactory(
      Provider<AnalyticsAuthenticationStorageFactory> identityProvider,
      Provider<Context> contextProvider) {
    this.identityProvider = identityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage<AnalyticsAuthenticationBO> get() {
    // The identity provider is read before the context provider; both values are fetched on every
    // call, with no caching in this class.
    return provideAnalyticsAuthStorage(identityProvider.get(), contextProvider.get());
  }

  public static AnalyticsAuthStorageFactory create(
      Provider<AnalyticsAuthenticationStorageFactory> identityProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsAuthStorageFactory(identityProvider, contextProvider);
  }

  public static Storage<AnalyticsAuthenticationBO> provideAnalyticsAuthStorage(
      AnalyticsAuthenticationStorageFactory identity, Context context) {
    // Throws NullPointerException instead of returning null if AppModule2 yields no storage; being
    // static, it can be called without a factory instance.
    return Preconditions.checkNotNull(AppModule2.provideAnalyticsAuthenticationStorage(identity, context));
  }
}
