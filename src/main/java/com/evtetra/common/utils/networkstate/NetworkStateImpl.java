/*
 * Reports connectivity from the active network of the injected ConnectivityManager, queried afresh
 * on each call. Both checks return false when there is no active network. Wi-Fi needs a completed
 * connection of Wi-Fi type, while general connectivity also accepts a connection still being set
 * up.
 */
package com.evtetra.common.utils.networkstate;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateImpl implements NetworkState {

    private final ConnectivityManager connectivityManager;

    public NetworkStateImpl(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isWifiConnected() {
        @SuppressLint("MissingPermission")
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A Wi-Fi network still connecting returns false here but true from isConnected.
        return activeNetwork != null
                && activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean isConnected() {
        @SuppressLint("MissingPermission")
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
