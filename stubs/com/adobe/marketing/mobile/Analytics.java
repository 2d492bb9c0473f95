/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

public final class Analytics {

    public static final Class<Analytics> EXTENSION = Analytics.class;

    private Analytics() {
    }
}
