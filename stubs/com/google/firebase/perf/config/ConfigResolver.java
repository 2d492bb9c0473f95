/*
 * Stand-in for Firebase Performance Monitoring's config resolver (the SDK is not served here):
 * the one shared instance that the performance module hands on; it resolves nothing.
 */
package com.google.firebase.perf.config;

public class ConfigResolver {

    private static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }
}
