/*
 * Enumerates checkout source values: three named kinds plus UNKNOWN.
 */
package com.evtetra.analytics;

public enum CheckoutSource {
    REGULAR_CHECKOUT,
    SPEED_BUY_CHECKOUT,
    OUT_SIDE_CHECKOUT,
    UNKNOWN
}
