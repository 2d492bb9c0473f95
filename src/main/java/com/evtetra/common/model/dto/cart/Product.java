/*
 * Gson-mapped product record at the centre of this package's product graph. It nests Pricing,
 * Reviews, Meta, ShippingAndHandling, ProductAttributesDto and Styles, and holds lists of Item
 * variants, RelatedProduct entries and Asset media. Element wraps a Product as the data of a saved
 * entry, and RelatedProduct reuses Pricing, so related entries carry the same price ranges. Each
 * field name matches its JSON key one for one.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class Product {

    @Expose
    @SerializedName("productNumber")
    public String productNumber;

    @Expose
    @SerializedName("shortDescription")
    public String shortDescription;

    @Expose
    @SerializedName("longDescription")
    public String longDescription;

    @Expose
    @SerializedName("pricing")
    public Pricing pricing;

    @Expose
    @SerializedName("reviews")
    public Reviews reviews;

    @Expose
    @SerializedName("continuityType")
    public String continuityType;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * availableToSellIndicator is a String, not a boolean, so mapping does no true/false
     * conversion.
     */
    @Expose
    @SerializedName("availableToSellIndicator")
    public String availableToSellIndicator;

    @Expose
    @SerializedName("shortDubner")
    public String shortDubner;

    /**
     * Primitive int, so a missing maxOrderableQuantity key reads as 0.
     */
    @Expose
    @SerializedName("maxOrderableQuantity")
    public int maxOrderableQuantity;

    @Expose
    @SerializedName("primaryClassCode")
    public String primaryClassCode;

    /**
     * items, relatedProducts and assets start as null rather than empty, so each needs a null
     * check before iteration.
     */
    @Expose
    @SerializedName("items")
    public List<Item> items = null;

    @Expose
    @SerializedName("meta")
    public Meta meta;

    @Expose
    @SerializedName("shippingAndHandling")
    public ShippingAndHandling shippingAndHandling;

    @Expose
    @SerializedName("relatedProducts")
    public List<RelatedProduct> relatedProducts = null;

    @Expose
    @SerializedName("baseImageUrl")
    public String baseImageUrl;

    @Expose
    @SerializedName("swatchIndicator")
    public boolean swatchIndicator;

    @Expose
    @SerializedName("ixnoTorPromptText")
    public String ixnoTorPromptText;

    @Expose
    @SerializedName("attributes")
    public ProductAttributesDto attributes;

    @Expose
    @SerializedName("personalizationTemplate")
    public String personalizationTemplate;

    @Expose
    @SerializedName("assets")
    public List<Asset> assets = null;

    @Expose
    @SerializedName("styles")
    public Styles styles;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("brandId")
    public String brandId;
}
