package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evtetra.common.utils.networkstate.NetworkStateImpl;

/**
 * The device's network as the cached-config refresh sees it: one instance per process, over the
 * app's NetworkStateImpl (active network connected, and whether it is Wi-Fi), read afresh on each
 * call.
 */
public final class NetworkState extends NetworkStateImpl {

    private static volatile NetworkState instance;

    private NetworkState(ConnectivityManager connectivityManager) {
        super(connectivityManager);
    }

    /**
     * The process's instance, built on the first call from the context's connectivity service.
     */
    public static NetworkState getInstance(Context context) {
        NetworkState state = instance;
        if (state == null) {
            synchronized (NetworkState.class) {
                state = instance;
                if (state == null) {
                    state = new NetworkState((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
                    instance = state;
                }
            }
        }
        return state;
    }
}
