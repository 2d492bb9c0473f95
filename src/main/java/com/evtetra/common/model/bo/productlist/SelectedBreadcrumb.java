/*
 * An applied refinement shown as a breadcrumb. It carries a label, a refinement id String with a
 * separate long value, a refinement name and three NavigationState values: its own state, a
 * parent-category remove state and a remove state. All fields are final, but the states are shared
 * references whose path stays mutable, so use NavigationState.copy before changing one
 * independently.
 */
package com.evtetra.common.model.bo.productlist;

public class SelectedBreadcrumb {

    public static final String SPACE = " ";
    public static final String UNDERLINE = "_";

    public final String label;
    public final NavigationState navigationState;
    public final NavigationState parentCategoryRemoveState;
    public final String refinementId;
    public final long base10refinementId;
    public final String refinementName;
    public final NavigationState removeState;

    public SelectedBreadcrumb(String label, NavigationState navigationState, NavigationState parentCategoryRemoveState, String refinementId, long base10refinementId, String refinementName, NavigationState removeState) {
        this.label = label;
        this.navigationState = navigationState;
        this.parentCategoryRemoveState = parentCategoryRemoveState;
        this.refinementId = refinementId;
        this.base10refinementId = base10refinementId;
        this.refinementName = refinementName;
        this.removeState = removeState;
    }
}
