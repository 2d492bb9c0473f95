package app.di7;

import com.evtetra.common.utils.networkstate.NetworkState;
import com.evtetra.common.utils.networkstate.NetworkStateImpl;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Binds NetworkStateImpl to NetworkState through ConnectivityModule; the impl is requested from
 * its provider on each get and returned unchanged.
 */
public final class NetworkStateFactory implements e_2<NetworkState> {
  private final ConnectivityModule module;

  private final j_2<NetworkStateImpl> networkStateImplProvider;

  private NetworkStateFactory(ConnectivityModule module,
      j_2<NetworkStateImpl> networkStateImplProvider) {
    this.module = module;
    this.networkStateImplProvider = networkStateImplProvider;
  }

  @Override
  public NetworkState get() {
    return provideNetworkState(module, networkStateImplProvider.get());
  }

  public static NetworkStateFactory create(ConnectivityModule module,
      j_2<NetworkStateImpl> networkStateImplProvider) {
    return new NetworkStateFactory(module, networkStateImplProvider);
  }

  public static NetworkState provideNetworkState(ConnectivityModule instance,
      NetworkStateImpl networkStateImpl) {
    return i_2.d(instance.provideNetworkState(networkStateImpl));
  }
}
