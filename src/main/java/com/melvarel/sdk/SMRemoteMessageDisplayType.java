package com.melvarel.sdk;

/**
 * How a received push is shown: Automatic shows it as the SDK decides, Notification only as a
 * notification, None leaves the display to the app.
 */
public enum SMRemoteMessageDisplayType {
    Automatic,
    Notification,
    None
}
