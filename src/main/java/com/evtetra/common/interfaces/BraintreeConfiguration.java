package com.evtetra.common.interfaces;

/**
 * Three independent on-off flags for PayPal, Venmo and 3-D Secure.
 */
public interface BraintreeConfiguration {
    boolean isPayPalEnabled();

    boolean isVenmoEnabled();

    boolean isThreeDsEnabled();
}
