package com.melvarel.sdk;

import android.app.Activity;

/**
 * Set by the app to decide, for each URL the in-app web view is about to open, whether navigation
 * goes on.
 */
public interface SMWebViewNavigationOverride {
    SMWebViewNavigationOption shouldHandleURL(Activity activity, String url);
}
