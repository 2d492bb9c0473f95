/*
 * Gson-mapped thumbnail with boxed width and height plus a URL.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The width and height getters return null when their keys are absent.
 */
public class Thumbnail {
	@Expose
	@SerializedName("width")
	private Integer width;

	@Expose
	@SerializedName("height")
	private Integer height;

	@Expose
	@SerializedName("url")
	private String url;

	public Integer getHeight() {
		return height;
	}

	public String getUrl() {
		return url;
	}

	public Integer getWidth() {
		return width;
	}
}
