/*
 * One selectable refinement option: the NavigationState it refers to, a content URL, a count, a
 * display name, a refinement id String and a long id, its category id and a selected flag. All
 * fields are final and are stored without validation; the NavigationState is held by reference,
 * not copied.
 */
package com.evtetra.common.model.bo.productlist;

public class RefinementValue {

    public final NavigationState navigationState;
    public final String contentNavigationUrl;
    public final int count;
    public final String name;
    public final String refinementId;
    public final long id;
    public final String categoryId;
    public final boolean selected;

    public RefinementValue(NavigationState navigationState, String contentNavigationUrl, int count, String name, String refinementId, long id, String categoryId, boolean selected) {
        this.navigationState = navigationState;
        this.contentNavigationUrl = contentNavigationUrl;
        this.count = count;
        this.name = name;
        this.refinementId = refinementId;
        this.id = id;
        this.categoryId = categoryId;
        this.selected = selected;
    }
}
