/*
 * Gson-mapped image with URL, title and alt text, read-only after parsing. It is returned by
 * Component.getPrimaryAsset.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrimaryAsset {

	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;
	@Expose
	@SerializedName("imageTitle")
	private String imageTitle;
	@Expose
	@SerializedName("imageAlt")
	private String imageAlt;

	public String getImageAlt() {
		return imageAlt;
	}

	public String getImageTitle() {
		return imageTitle;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
