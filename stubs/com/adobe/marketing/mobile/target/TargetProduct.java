/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.target;

public final class TargetProduct {

    private final String id;
    private final String categoryId;

    public TargetProduct(String id, String categoryId) {
        this.id = id;
        this.categoryId = categoryId;
    }
}
