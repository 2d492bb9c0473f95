package com.evtetra.common.model.dto.utils;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.List;

/**
 * Lists of values allowed in forms; any list absent from the response stays null, so callers need
 * null checks.
 */
public class AllowedValues {

    @SerializeControl
    @FieldAlias("titles")
    public List<Title> titles = null;

    @SerializeControl
    @FieldAlias("displayTitles")
    public List<Title> displayTitles = null;

    @SerializeControl
    @FieldAlias("provinces")
    public List<AllowedValueDTO> provinces;

    @SerializeControl
    @FieldAlias("billableCountries")
    public List<Country> billableCountries = null;

    @SerializeControl
    @FieldAlias("shippableCountries")
    public List<Country> shippableCountries = null;

    /**
     * Keyed per region, each entry holding its states.
     */
    @SerializeControl
    @FieldAlias("regions")
    public Regions regions;

    @SerializeControl
    @FieldAlias("televisionSources")
    public List<AllowedValueDTO> televisionSources;

}
