package com.evtetra.common.model.bo.productlist;

/**
 * Pairs a final suggestion name with a final NavigationState query reference.
 */
public class Suggestion {

    public final String name;
    public final NavigationState query;

    public Suggestion(String name, NavigationState query) {
        this.name = name;
        this.query = query;
    }
}
