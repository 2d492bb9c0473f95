/*
 * Holds two breadcrumb lists, navigation crumbs and selected crumbs; the final fields keep the
 * list references passed in, so callers share those same list objects.
 */
package com.evtetra.common.model.bo.productlist;

import java.util.List;

public class Breadcrumbs {

    public final List<NavigationBreadcrumb> navigationCrumbs;
    public final List<SelectedBreadcrumb> selectedCrumbs;

    public Breadcrumbs(List<NavigationBreadcrumb> navigationCrumbs, List<SelectedBreadcrumb> selectedCrumbs) {
        this.navigationCrumbs = navigationCrumbs;
        this.selectedCrumbs = selectedCrumbs;
    }
}
