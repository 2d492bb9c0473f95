/*
 * Dagger factory for NetworkUtilsProvider: create() returns one shared factory held lazily in
 * InstanceHolder, while get() and newInstance() build a fresh provider on every call.
 */
package com.evtetra.common.network;

import dagger.internal.Factory;

public final class NetworkUtilsProvider_Factory implements Factory<NetworkUtilsProvider> {
  @Override
  public NetworkUtilsProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final NetworkUtilsProvider_Factory INSTANCE = new NetworkUtilsProvider_Factory();
  }

  public static NetworkUtilsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkUtilsProvider newInstance() {
    return new NetworkUtilsProvider();
  }
}
