/*
 * Stand-in for Firebase Performance Monitoring's remote config manager (the SDK is not served
 * here): the one shared instance that the performance module hands on; it fetches nothing.
 */
package com.google.firebase.perf.config;

public class RemoteConfigManager {

    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
