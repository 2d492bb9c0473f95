/*
 * Immutable breadcrumb record: category id, label, a navigation state string, and a refinement id
 * String alongside a separate long value; the constructor stores all five and does not check that
 * the two ids agree.
 */
package com.evtetra.common.model.bo.productlist;

public class NavigationBreadcrumb {

    public final String categoryId;
    public final String label;
    public final String navigationState;
    public final String refinementId;
    public final long base10refinementId;

    public NavigationBreadcrumb(String categoryId, String label, String navigationState, String refinementId, long base10refinementId) {
        this.categoryId = categoryId;
        this.label = label;
        this.navigationState = navigationState;
        this.refinementId = refinementId;
        this.base10refinementId = base10refinementId;
    }
}
