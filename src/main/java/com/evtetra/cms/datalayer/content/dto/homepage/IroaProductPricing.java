/*
 * Gson-mapped pricing details attached to a Component. Every price is kept as the raw JSON string,
 * with no numeric parsing. Three flags are boxed Booleans, so each getter returns null when its
 * key was not sent.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No setters exist, so values change only through deserialization.
 */
public class IroaProductPricing {

	@Expose
	@SerializedName("specialPriceText")
	private String specialPriceText;

	@Expose
	@SerializedName("specialPriceExpires")
	private String specialPriceExpires;

	/**
	 * Max and min values arrive as strings. Any comparison or arithmetic needs explicit parsing by
	 * the caller.
	 */
	@Expose
	@SerializedName("qvcMaxPrice")
	private String qvcMaxPrice;

	@Expose
	@SerializedName("qvcMinPrice")
	private String qvcMinPrice;

	@Expose
	@SerializedName("currentSellingMaxPrice")
	private String currentSellingMaxPrice;

	@Expose
	@SerializedName("currentSellingMinPrice")
	private String currentSellingMinPrice;

	/**
	 * Null when absent, so callers must null-check before unboxing.
	 */
	@Expose
	@SerializedName("isOTO")
	private Boolean isOTO;

	@Expose
	@SerializedName("isTSV")
	private Boolean isTSV;

	@Expose
	@SerializedName("isSuppressedQvcPriceIndicator")
	private Boolean isSuppressedQvcPriceIndicator;

	public String getCurrentSellingMaxPrice() {
		return currentSellingMaxPrice;
	}

	public String getCurrentSellingMinPrice() {
		return currentSellingMinPrice;
	}

	public Boolean getIsOTO() {
		return isOTO;
	}

	public Boolean getIsSuppressedQvcPriceIndicator() {
		return isSuppressedQvcPriceIndicator;
	}

	public Boolean getIsTSV() {
		return isTSV;
	}

	public String getQvcMaxPrice() {
		return qvcMaxPrice;
	}

	public String getQvcMinPrice() {
		return qvcMinPrice;
	}

	public String getSpecialPriceExpires() {
		return specialPriceExpires;
	}

	public String getSpecialPriceText() {
		return specialPriceText;
	}
}
