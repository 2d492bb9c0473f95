package com.evtetra.common.network;

import com.evtetra.common.utils.NetworkUtils;

import javax.inject.Inject;

/**
 * Hands the app's network settings, such as the User-Agent value, to classes that get it injected.
 */
public class NetworkUtilsProvider {

    @Inject
    public NetworkUtilsProvider() {
    }

    /**
     * The User-Agent header value the app sends, as NetworkUtils builds it.
     */
    public String provideUserAgentValue() {
        return NetworkUtils.getUserAgent();
    }
}
