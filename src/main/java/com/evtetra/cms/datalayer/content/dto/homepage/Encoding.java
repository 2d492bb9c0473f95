/*
 * Gson-mapped pair of a platform code and a URL. Component holds a list of these.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Either value is null when its key is absent.
 */
public class Encoding {
	@Expose
	@SerializedName("platformCode")
	private String platformCode;
	@Expose
	@SerializedName("url")
	private String url;

	public String getPlatformCode() {
		return platformCode;
	}

	public String getUrl() {
		return url;
	}
}
