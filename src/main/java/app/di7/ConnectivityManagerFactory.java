package app.di7;

import android.content.Context;
import android.net.ConnectivityManager;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Fetches the ConnectivityManager through the module using the Context supplied on each get; the
 * module instance must be passed at creation.
 */
public final class ConnectivityManagerFactory implements e_2<ConnectivityManager> {
  private final ConnectivityModule module;

  private final j_2<Context> contextProvider;

  private ConnectivityManagerFactory(ConnectivityModule module, j_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(ConnectivityModule module,
      j_2<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(ConnectivityModule instance,
      Context context) {
    return i_2.d(instance.provideConnectivityManager(context));
  }
}
