/*
 * Dagger factory for ConnectivityManager: get fetches a Context and passes it, with the held
 * ConnectivityModule, to provideConnectivityManager, which looks up the platform connectivity
 * service. If that lookup returns null, checkNotNullFromProvides throws instead of handing null to
 * the caller.
 */
package app.di7;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  private ConnectivityManagerFactory(ConnectivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(ConnectivityModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(ConnectivityModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
