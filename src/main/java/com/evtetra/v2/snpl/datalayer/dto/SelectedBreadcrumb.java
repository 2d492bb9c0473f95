/*
 * A selected-refinement breadcrumb, carrying the states for navigating to it, removing it and
 * removing its parent category. Each state arrives under two JSON keys: the key ending in Json
 * maps to the Browse field and the other key maps to the Search field. refinementLocalName maps to
 * displayName.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedBreadcrumb {
    @Expose
    @SerializedName("refinementLocalName")
    public String displayName;
    public String label;
    @Expose
    @SerializedName("navigationStateJson")
    public String navigationStateBrowse;
    @Expose
    @SerializedName("navigationState")
    public String navigationStateSearch;
    @Expose
    @SerializedName("parentCategoryRemoveStateJson")
    public String parentCategoryRemoveStateBrowse;
    @Expose
    @SerializedName("parentCategoryRemoveState")
    public String parentCategoryRemoveStateSearch;
    public String refinementId;
    public String refinementName;
    @Expose
    @SerializedName("removeStateJson")
    public String removeStateBrowse;
    @Expose
    @SerializedName("removeState")
    public String removeStateSearch;
}
