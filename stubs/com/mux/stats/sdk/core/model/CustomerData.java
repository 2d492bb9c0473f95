/*
 * Stand-in for the Mux Data video analytics SDK (not served here): a plain replacement that lets
 * the app's code run; nothing is measured or sent. README names it.
 */
package com.mux.stats.sdk.core.model;

public class CustomerData {

    private final CustomerPlayerData playerData;
    private final CustomerVideoData videoData;
    private final CustomerViewData viewData;

    public CustomerData(CustomerPlayerData playerData, CustomerVideoData videoData, CustomerViewData viewData) {
        this.playerData = playerData;
        this.videoData = videoData;
        this.viewData = viewData;
    }
}
