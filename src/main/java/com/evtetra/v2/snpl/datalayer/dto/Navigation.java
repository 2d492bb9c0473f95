package com.evtetra.v2.snpl.datalayer.dto;

import app.serialization.a_2;
import app.serialization.c_2;

import java.util.List;

/**
 * Browse and search states map to the JSON keys with and without the "Json" suffix.
 */
public class Navigation {
    public Breadcrumbs breadcrumbs;
    @a_2
    @c_2("currentStateJson")
    public String currentStateBrowse;
    @a_2
    @c_2("currentState")
    public String currentStateSearch;
    public List<RefinementDTO> refinements;
    public List<SortBy> sortBy;
}
