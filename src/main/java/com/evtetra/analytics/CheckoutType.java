/*
 * Enumerates checkout type values: three named kinds plus UNKNOWN.
 */
package com.evtetra.analytics;

public enum CheckoutType {
    REGULAR_CHECKOUT,
    SPEED_BUY_PDP_CHECKOUT,
    PAY_PAL_CHECKOUT,
    UNKNOWN
}
