package com.evtetra.common.network.webkit;

/**
 * Sticky event posted once the platform CookieManager can be created.
 */
public final class WebkitFoundEvent {

    WebkitFoundEvent() {
        // Intentionally left blank
    }
}
