/*
 * Notification button subtype with a transient scale field defaulting to 1.4.
 */
package com.melvarel.sdk;

public class SMLink extends SMNotificationButton {
    transient double scale = 1.4;
}
