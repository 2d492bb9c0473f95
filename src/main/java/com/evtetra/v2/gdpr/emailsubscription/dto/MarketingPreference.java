/*
 * Holds one marketing preference as a type string and an on/off value, mapped by Gson to "type"
 * and "value".
 */
package com.evtetra.v2.gdpr.emailsubscription.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketingPreference {

	@SerializedName("type")
	@Expose
	public String type;

	@SerializedName("value")
	@Expose
	public boolean value;
}
