/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

public final class Assurance {

    public static final Class<Assurance> EXTENSION = Assurance.class;

    private static String sessionUrl;

    private Assurance() {
    }

    /** Keeps the session link; no session is opened. */
    public static void startSession(String url) {
        sessionUrl = url;
    }
}
