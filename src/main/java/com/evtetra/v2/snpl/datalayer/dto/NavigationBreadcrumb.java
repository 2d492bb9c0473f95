package com.evtetra.v2.snpl.datalayer.dto;

import app.serialization.a_2;
import app.serialization.c_2;

/**
 * One navigation breadcrumb, which carries a browse state and a search state.
 */
public class NavigationBreadcrumb {
    public String categoryId;
    public String label;
    @a_2
    @c_2("navigationStateJson")
    public String navigationStateBrowse;
    @a_2
    @c_2("navigationState")
    public String navigationStateSearch;
    public String refinementId;
}
