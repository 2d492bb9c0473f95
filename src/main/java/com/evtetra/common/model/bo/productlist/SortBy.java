package com.evtetra.common.model.bo.productlist;

/**
 * One sort option: a label, a NavigationState query, a value string and a selected flag, all final
 * and set once.
 */
public class SortBy {

    public final String label;
    public final NavigationState query;
    public final String value;
    public final boolean selected;

    public SortBy(String label, NavigationState query, String value, boolean selected) {
        this.label = label;
        this.query = query;
        this.value = value;
        this.selected = selected;
    }
}
