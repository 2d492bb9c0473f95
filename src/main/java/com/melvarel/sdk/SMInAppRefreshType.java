package com.melvarel.sdk;

/**
 * How often in-app messages or contents are fetched again; None turns the fetching off.
 */
public enum SMInAppRefreshType {
    None,
    Minutely,
    Hourly,
    Daily
}
