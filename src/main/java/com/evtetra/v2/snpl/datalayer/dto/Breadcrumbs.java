/*
 * Groups the navigation breadcrumbs and the selected-refinement breadcrumbs of a search response.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import java.util.List;

public class Breadcrumbs {
    public List<NavigationBreadcrumb> navigationCrumbs;
    public List<SelectedBreadcrumb> selectedCrumbs;
}
