package com.evtetra.v2.snpl.datalayer.dto;

import app.serialization.a_2;
import app.serialization.c_2;

/**
 * A chosen refinement. Each removal state comes in a browse form, keyed with "Json", and a search
 * form.
 */
public class SelectedBreadcrumb {
    @a_2
    @c_2("refinementLocalName")
    public String displayName;
    public String label;
    @a_2
    @c_2("navigationStateJson")
    public String navigationStateBrowse;
    @a_2
    @c_2("navigationState")
    public String navigationStateSearch;
    @a_2
    @c_2("parentCategoryRemoveStateJson")
    public String parentCategoryRemoveStateBrowse;
    @a_2
    @c_2("parentCategoryRemoveState")
    public String parentCategoryRemoveStateSearch;
    public String refinementId;
    public String refinementName;
    @a_2
    @c_2("removeStateJson")
    public String removeStateBrowse;
    @a_2
    @c_2("removeState")
    public String removeStateSearch;
}
