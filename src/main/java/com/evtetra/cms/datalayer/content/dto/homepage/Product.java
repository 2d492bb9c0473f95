/*
 * Gson-mapped product summary nested inside a Component, holding image URLs, pricing, detail URL,
 * number, type and short texts. Every field is private and exposed only through getters, so values
 * come from deserialization alone.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.product3.Pricing2;

public class Product {
	@Expose
	@SerializedName("baseImageUrl")
	private String baseImageUrl;
	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;
	/**
	 * Deserialization accepts "productPricingInfo" or "pricing", and the last one present wins.
	 * Serialization writes "productPricingInfo".
	 */
	@Expose
	@SerializedName(value ="productPricingInfo", alternate = "pricing")
	private Pricing2 pricing;
	@Expose
	@SerializedName("productDetailUrl")
	private String productDetailUrl;
	@Expose
	@SerializedName("productNumber")
	private String productNumber;
	@Expose
	@SerializedName("productType")
	private String productType;
	@Expose
	@SerializedName("shortDescription")
	private String shortDescription;
	@Expose
	@SerializedName("shortDubner")
	private String shortDubner;

	public String getBaseImageUrl() {
		return baseImageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Pricing2 getPricing() {
		return pricing;
	}

	public String getProductDetailUrl() {
		return productDetailUrl;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public String getProductType() {
		return productType;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getShortDubner() {
		return shortDubner;
	}
}
