/*
 * One refinement value with a count and a selected flag. navigationStateJson fills
 * navigationStateBrowse, and navigationState fills navigationStateSearch.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefinementValue {
    public String categoryId;
    public int count;
    public String name;
    @Expose
    @SerializedName("navigationStateJson")
    public String navigationStateBrowse;
    @Expose
    @SerializedName("navigationState")
    public String navigationStateSearch;
    public String refinementId;
    public boolean selected;
}
