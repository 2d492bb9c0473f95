package com.melvarel.sdk;

/**
 * Asked before the SDK shows an in-app message: true lets the SDK show it, false leaves it to the
 * app.
 */
public interface SMInAppMessageDisplay {
    boolean onBeforeDisplay(SMInAppMessage inAppMessage);
}
