/*
 * Groups the size and colour options that Gson reads from the upper-case keys "SIZES" and
 * "COLORS". Both lists stay null when their key is absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Styles {

	@Expose
	@SerializedName( "SIZES" )
	public List<Size> sizes = null;
	@Expose
	@SerializedName( "COLORS" )
	public List<Color> colors = null;

}
