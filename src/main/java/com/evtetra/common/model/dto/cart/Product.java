package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Full product record from the cart and saved-item payloads. The list fields items,
 * relatedProducts and assets start as null, so callers must null-check them before iterating.
 */
public class Product {

    @SerializeControl
    @FieldAlias("productNumber")
    public String productNumber;

    @SerializeControl
    @FieldAlias("shortDescription")
    public String shortDescription;

    @SerializeControl
    @FieldAlias("longDescription")
    public String longDescription;

    @SerializeControl
    @FieldAlias("pricing")
    public Pricing pricing;

    @SerializeControl
    @FieldAlias("reviews")
    public Reviews reviews;

    @SerializeControl
    @FieldAlias("continuityType")
    public String continuityType;

    @SerializeControl
    @FieldAlias("type")
    public String type;

    @SerializeControl
    @FieldAlias("availableToSellIndicator")
    public String availableToSellIndicator;

    @SerializeControl
    @FieldAlias("shortDubner")
    public String shortDubner;

    /**
     * Reads 0 when the key is absent, which code that reads it should not take as a real limit of
     * zero.
     */
    @SerializeControl
    @FieldAlias("maxOrderableQuantity")
    public int maxOrderableQuantity;

    @SerializeControl
    @FieldAlias("primaryClassCode")
    public String primaryClassCode;

    @SerializeControl
    @FieldAlias("items")
    public List<Item> items = null;

    @SerializeControl
    @FieldAlias("meta")
    public Meta meta;

    @SerializeControl
    @FieldAlias("shippingAndHandling")
    public ShippingAndHandling shippingAndHandling;

    @SerializeControl
    @FieldAlias("relatedProducts")
    public List<RelatedProduct> relatedProducts = null;

    @SerializeControl
    @FieldAlias("baseImageUrl")
    public String baseImageUrl;

    /**
     * False when absent.
     */
    @SerializeControl
    @FieldAlias("swatchIndicator")
    public boolean swatchIndicator;

    @SerializeControl
    @FieldAlias("ixnoTorPromptText")
    public String ixnoTorPromptText;

    @SerializeControl
    @FieldAlias("attributes")
    public ProductAttributesDto attributes;

    @SerializeControl
    @FieldAlias("personalizationTemplate")
    public String personalizationTemplate;

    /**
     * Null when absent, unlike CartDto's lists.
     */
    @SerializeControl
    @FieldAlias("assets")
    public List<Asset> assets = null;

    @SerializeControl
    @FieldAlias("styles")
    public Styles styles;

    @SerializeControl
    @FieldAlias("brandName")
    public String brandName;

    @SerializeControl
    @FieldAlias("brandId")
    public String brandId;
}
