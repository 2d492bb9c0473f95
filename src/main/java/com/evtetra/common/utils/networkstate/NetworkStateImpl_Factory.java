package com.evtetra.common.utils.networkstate;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import yq0.j_2;

/**
 * Makes a new NetworkStateImpl on each get(), reading the provider each time.
 */
public final class NetworkStateImpl_Factory implements Factory<NetworkStateImpl> {
  private final j_2<ConnectivityManager> connectivityManagerProvider;

  private NetworkStateImpl_Factory(j_2<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkStateImpl get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkStateImpl_Factory create(
      j_2<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkStateImpl_Factory(connectivityManagerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static NetworkStateImpl newInstance(ConnectivityManager connectivityManager) {
    return new NetworkStateImpl(connectivityManager);
  }
}
