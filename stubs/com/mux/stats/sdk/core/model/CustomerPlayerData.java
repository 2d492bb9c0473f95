/*
 * Stand-in for the Mux Data video analytics SDK (not served here): a plain replacement that lets
 * the app's code run; nothing is measured or sent. README names it.
 */
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {

    private String playerName;
    private String playerVersion;

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }
}
