/*
 * Immutable holder of a customer number; authentication status and customer type are always empty
 * strings, and EMPTY has an empty customer number.
 */
package com.evtetra.analytics.metrics.models;

public class AnalyticsAuthenticationBO {

    public final static AnalyticsAuthenticationBO EMPTY = new AnalyticsAuthenticationBO("");
    public final String customerNumber;
    public final String authenticationStatus;
    public final String customerType;

    public AnalyticsAuthenticationBO(String customerNumber) {
        this.authenticationStatus = "";
        this.customerType = "";
        this.customerNumber = customerNumber;

    }
}
