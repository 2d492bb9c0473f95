/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {

    private final String id;
    private final AuthenticatedState authenticatedState;
    private final boolean primary;

    public IdentityItem(String id, AuthenticatedState authenticatedState, boolean primary) {
        this.id = id;
        this.authenticatedState = authenticatedState;
        this.primary = primary;
    }
}
