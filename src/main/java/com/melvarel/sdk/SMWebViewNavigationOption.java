package com.melvarel.sdk;

/**
 * What the in-app web view does with a URL that the app's navigation override was asked about.
 */
public enum SMWebViewNavigationOption {
    ResumeNavigation,
    StopNavigation,
    StopNavigationAndExecuteDeeplink
}
