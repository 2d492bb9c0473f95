/*
 * Bundles one navigation result: refinement groups, sort options, breadcrumbs and the current
 * NavigationState. All four fields are final and store the constructor's references as given,
 * without null checks or copying.
 */
package com.evtetra.common.model.bo.productlist;

import java.util.List;

public class Navigation {

    public final List<Refinement> refinements;
    public final List<SortBy> sortBy;
    public final Breadcrumbs breadcrumbs;
    public final NavigationState currentState;

    public Navigation(List<Refinement> refinements, List<SortBy> sortBy,
                      Breadcrumbs breadcrumbs,  NavigationState currentState) {

        this.refinements = refinements;
        this.sortBy = sortBy;
        this.breadcrumbs = breadcrumbs;
        this.currentState = currentState;
    }
}
