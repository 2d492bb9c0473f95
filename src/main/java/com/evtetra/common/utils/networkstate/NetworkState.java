package com.evtetra.common.utils.networkstate;

/**
 * Reports the state of the active network only.
 */
public interface NetworkState {

    /**
     * @return true if wifi connected
     */
    boolean isWifiConnected();

    /**
     * @return true if any connection exists or is being established
     */
    boolean isConnected();
}
