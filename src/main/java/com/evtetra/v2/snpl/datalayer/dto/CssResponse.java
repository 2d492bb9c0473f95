/*
 * Models one page of a search response: paging counts, product and spotlight lists, navigation
 * state, search features, display settings, suggested keywords and feature names. All fields are
 * final and are assigned only in the constructor.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import com.evtetra.common.model.bo.productlist.DisplayConfiguration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.product3.Product2;

public class CssResponse {
    public final DisplayConfiguration displayConfiguration;
    public final List<String> features;
    /**
     * limit, offset and the two element counts are primitive ints and cannot be null, so an absent
     * value reads as 0 when Gson fills the object.
     */
    public final int limit;
    public final Navigation navigation;
    public final int numberOfElements;
    public final int offset;
    public final List<Product2> products;
    /**
     * Gson fills this field from either searchFeatures or searchFeature in the JSON, so both
     * spellings deserialize to the same value.
     */
    @SerializedName(alternate = {"searchFeature"}, value = "searchFeatures")
    public final SearchFeatures searchFeatures;
    public final List<Product2> spotlights;
    public final List<String> suggestedKeywords;
    public final int totalElements;

    public CssResponse(int totalElements, int numberOfElements, int offset, int limit, List<Product2> products, Navigation navigation, SearchFeatures searchFeatures, List<Product2> spotlights, DisplayConfiguration displayConfiguration, List<String> suggestedKeywords, List<String> features) {
        this.totalElements = totalElements;
        this.numberOfElements = numberOfElements;
        this.offset = offset;
        this.limit = limit;
        this.products = products;
        this.navigation = navigation;
        this.searchFeatures = searchFeatures;
        this.spotlights = spotlights;
        this.displayConfiguration = displayConfiguration;
        this.suggestedKeywords = suggestedKeywords;
        this.features = features;
    }
}
