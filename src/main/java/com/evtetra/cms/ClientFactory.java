/*
 * Dagger factory that builds a new Channel2 on every get(), passing it the
 * DorreRioClientProviderCompat taken from the injected provider at that call. The constructor is
 * private, so create() is the way to obtain the factory, and provideInstance builds a Channel2
 * from an instance already at hand.
 */
package com.evtetra.cms;

import channels.Channel2;

public final class ClientFactory implements dagger.internal.Factory<Channel2> {
  private final dagger.internal.Provider<com.evtetra.common.dorrerio.DorreRioClientProviderCompat> provider;

  private ClientFactory(dagger.internal.Provider<com.evtetra.common.dorrerio.DorreRioClientProviderCompat> provider) {
    this.provider = provider;
  }

  public static ClientFactory create(dagger.internal.Provider<com.evtetra.common.dorrerio.DorreRioClientProviderCompat> provider) {
    return new ClientFactory(provider);
  }

  public static Channel2 provideInstance(com.evtetra.common.dorrerio.DorreRioClientProviderCompat provider) {
    return new Channel2(provider);
  }

  @Override
  public Channel2 get() {
    return provideInstance(provider.get());
  }
}
