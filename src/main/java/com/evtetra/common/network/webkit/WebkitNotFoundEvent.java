package com.evtetra.common.network.webkit;

/**
 * Sticky event posted when the platform CookieManager cannot be created because the WebView
 * package is missing.
 */
public final class WebkitNotFoundEvent {

    WebkitNotFoundEvent() {
        // Intentionally left blank
    }
}
