/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.target;

import java.util.List;

public final class TargetOrder {

    private final String id;
    private final double total;
    private final List<String> purchasedProductIds;

    public TargetOrder(String id, double total, List<String> purchasedProductIds) {
        this.id = id;
        this.total = total;
        this.purchasedProductIds = purchasedProductIds;
    }
}
