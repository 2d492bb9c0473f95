/*
 * Stand-in for the Mux Data video analytics SDK (not served here): a plain replacement that lets
 * the app's code run; nothing is measured or sent. README names it.
 */
package com.mux.stats.sdk.muxstats;

import com.mux.stats.sdk.core.model.CustomerData;

/** Watches one player for the view's whole life; release ends the watch. */
public class MuxStatsSdkMedia3<P> {

    private P player;
    private final String envKey;
    private final CustomerData customerData;

    MuxStatsSdkMedia3(P player, String envKey, CustomerData customerData) {
        this.player = player;
        this.envKey = envKey;
        this.customerData = customerData;
    }

    public void release() {
        player = null;
    }
}
