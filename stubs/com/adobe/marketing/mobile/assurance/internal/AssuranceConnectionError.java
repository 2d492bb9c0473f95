/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.assurance.internal;

/** Why an Assurance session could not connect. */
public final class AssuranceConnectionError {

    private final String description;

    public AssuranceConnectionError(String description) {
        this.description = description;
    }
}
