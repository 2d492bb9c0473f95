package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized size option for a product variant.
 */
public class Size {

	@SerializeControl
	@FieldAlias( "code" )
	public String code;
	@SerializeControl
	@FieldAlias( "name" )
	public String name;
	@SerializeControl
	@FieldAlias( "shortName" )
	public String shortName;
	/**
	 * Kept as a String rather than a number.
	 */
	@SerializeControl
	@FieldAlias( "ats" )
	public String ats;
}
