/*
 * Lookup data read from one JSON response: titles, display titles, provinces, billable and
 * shippable countries, television sources, and a Regions map whose keys lead to lists of states.
 */
package com.evtetra.common.model.dto.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllowedValues {

    @Expose
    @SerializedName("titles")
    public List<Title> titles = null;

    @Expose
    @SerializedName("displayTitles")
    public List<Title> displayTitles = null;

    @Expose
    @SerializedName("provinces")
    public List<AllowedValueDTO> provinces;

    @Expose
    @SerializedName("billableCountries")
    public List<Country> billableCountries = null;

    @Expose
    @SerializedName("shippableCountries")
    public List<Country> shippableCountries = null;

    @Expose
    @SerializedName("regions")
    public Regions regions;

    @Expose
    @SerializedName("televisionSources")
    public List<AllowedValueDTO> televisionSources;

}
