/*
 * Holds navigation data from a search response, with breadcrumbs, refinements and sort options.
 * Gson reads currentStateJson into currentStateBrowse and currentState into currentStateSearch.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Navigation {
    public Breadcrumbs breadcrumbs;
    @Expose
    @SerializedName("currentStateJson")
    public String currentStateBrowse;
    @Expose
    @SerializedName("currentState")
    public String currentStateSearch;
    public List<RefinementDTO> refinements;
    public List<SortBy> sortBy;
}
