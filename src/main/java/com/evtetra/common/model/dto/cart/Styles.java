package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.List;

/**
 * Serialized size and color options, read under upper-case names.
 */
public class Styles {

	/**
	 * Defaults to null, so a missing SIZES or COLORS key leaves the list null, not empty.
	 */
	@SerializeControl
	@FieldAlias( "SIZES" )
	public List<Size> sizes = null;
	@SerializeControl
	@FieldAlias( "COLORS" )
	public List<Color> colors = null;

}
