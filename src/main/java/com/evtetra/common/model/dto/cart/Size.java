/*
 * Gson-mapped size option with a code, a full name, a short name and an ats value, all kept as
 * strings.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Size {

	@Expose
	@SerializedName( "code" )
	public String code;
	@Expose
	@SerializedName( "name" )
	public String name;
	@Expose
	@SerializedName( "shortName" )
	public String shortName;
	@Expose
	@SerializedName( "ats" )
	public String ats;
}
