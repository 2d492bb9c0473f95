/*
 * Gson-mapped list entry holding only the link text of one item.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComponentItem {

	@Expose
	@SerializedName("linkText")
	public String linkText;
}
