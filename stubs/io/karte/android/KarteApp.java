/*
 * Stand-in for the KARTE customer-engagement SDK (not served here): a plain replacement with no KARTE
 * service behind it. It keeps the app key it was set up with and the current visitor, and sends
 * nothing. README names it.
 */
package io.karte.android;

import android.content.Context;

import java.util.UUID;

/** The SDK's entry point: set up once with the app key; logout starts a new anonymous visitor. */
public final class KarteApp {

    private static String appKey;
    private static String visitorId;

    private KarteApp() {
    }

    /** Starts the SDK with the app's key; a later call with another key replaces it. */
    public static synchronized void setup(Context context, String appKey) {
        KarteApp.appKey = appKey;
        if (visitorId == null) {
            visitorId = UUID.randomUUID().toString();
        }
    }

    /** Ends the current visitor: the next one is a new anonymous visitor. */
    public static synchronized void logout() {
        if (appKey != null) {
            visitorId = UUID.randomUUID().toString();
        }
    }
}
