/*
 * Gson-mapped record of one media entry on a product: each field binds to the JSON key named in
 * its annotation, and tags holds AssetTag objects from another package.
 */
package com.evtetra.common.model.dto.cart;

import app.product3.AssetTag;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class Asset {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("tags")
    public List<AssetTag> tags;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("typeCode")
    public String typeCode;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("relationshipType")
    public String relationshipType;

    /**
     * Primitive long, so an absent sequence key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("sequence")
    public long sequence;

}
