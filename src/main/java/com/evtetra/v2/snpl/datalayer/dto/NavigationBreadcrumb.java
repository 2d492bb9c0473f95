/*
 * One navigation breadcrumb. The JSON key navigationStateJson fills navigationStateBrowse, and
 * navigationState fills navigationStateSearch.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationBreadcrumb {
    public String categoryId;
    public String label;
    @Expose
    @SerializedName("navigationStateJson")
    public String navigationStateBrowse;
    @Expose
    @SerializedName("navigationState")
    public String navigationStateSearch;
    public String refinementId;
}
