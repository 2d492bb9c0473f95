/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.edge.identity;

public final class Identity {

    public static final Class<Identity> EXTENSION = Identity.class;

    private static IdentityMap identities = new IdentityMap();

    private Identity() {
    }

    public static void updateIdentities(IdentityMap map) {
        identities = map;
    }
}
