/*
 * Turns a NetworkHostsConfig into a NetworkHostsProvider through
 * NetworkModule.provideNetworkHosts, resolving the config again on every get().
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.common.network.NetworkHostsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hosts.NetworkHostsConfig;

public final class NetworkHostsProviderFactory
        implements Factory<NetworkHostsProvider> {
	private final Provider<NetworkHostsConfig> dependencyProvider;

	private NetworkHostsProviderFactory(
			Provider<NetworkHostsConfig> dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public NetworkHostsProvider get() {
		return provideNetworkHostsProvider(dependencyProvider.get());
	}

	public static NetworkHostsProviderFactory create(
			Provider<NetworkHostsConfig> dependencyProvider) {
		return new NetworkHostsProviderFactory(dependencyProvider);
	}

	/**
	 * childFactory receives the resolved NetworkHostsConfig. Any null from the module becomes a
	 * NullPointerException.
	 */
	public static NetworkHostsProvider provideNetworkHostsProvider(NetworkHostsConfig childFactory) {
		return checkNotNullFromProvides(NetworkModule.provideNetworkHosts(childFactory));
	}
}
