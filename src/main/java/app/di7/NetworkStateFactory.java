/*
 * Dagger factory for NetworkState: get fetches a NetworkStateImpl and passes it, with the held
 * ConnectivityModule, to provideNetworkState, which returns the implementation unchanged as the
 * interface. checkNotNullFromProvides throws if that result is null. Whether each get sees a new
 * implementation depends on how the NetworkStateImpl provider is bound.
 */
package app.di7;

import com.evtetra.common.utils.networkstate.NetworkState;
import com.evtetra.common.utils.networkstate.NetworkStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkStateFactory implements Factory<NetworkState> {
  private final ConnectivityModule module;

  private final Provider<NetworkStateImpl> networkStateImplProvider;

  private NetworkStateFactory(ConnectivityModule module,
      Provider<NetworkStateImpl> networkStateImplProvider) {
    this.module = module;
    this.networkStateImplProvider = networkStateImplProvider;
  }

  @Override
  public NetworkState get() {
    return provideNetworkState(module, networkStateImplProvider.get());
  }

  public static NetworkStateFactory create(ConnectivityModule module,
      Provider<NetworkStateImpl> networkStateImplProvider) {
    return new NetworkStateFactory(module, networkStateImplProvider);
  }

  public static NetworkState provideNetworkState(ConnectivityModule instance,
      NetworkStateImpl networkStateImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkState(networkStateImpl));
  }
}
