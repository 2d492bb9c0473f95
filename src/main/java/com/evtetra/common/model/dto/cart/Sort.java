/*
 * Gson-mapped sort request: the property to sort by and a direction string. Neither field is
 * checked against a set of allowed values.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sort {

	@Expose
	@SerializedName(  "property" )
	public String property;
	@Expose
	@SerializedName(  "sortDir" )
	public String sortDir;
}
