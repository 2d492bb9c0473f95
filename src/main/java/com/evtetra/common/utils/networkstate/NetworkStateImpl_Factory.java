/*
 * Dagger factory that wraps a ConnectivityManager provider and builds a NetworkStateImpl from it.
 */
package com.evtetra.common.utils.networkstate;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkStateImpl_Factory implements Factory<NetworkStateImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkStateImpl_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkStateImpl get() {
    // The provider is asked again on each get, and every call returns a new NetworkStateImpl.
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkStateImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // The constructor is private, so factories are obtained only through create.
    return new NetworkStateImpl_Factory(connectivityManagerProvider);
  }

  public static NetworkStateImpl newInstance(ConnectivityManager connectivityManager) {
    return new NetworkStateImpl(connectivityManager);
  }
}
