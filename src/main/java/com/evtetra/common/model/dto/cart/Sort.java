package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized sort request made of a property name and a direction.
 */
public class Sort {

	@SerializeControl
	@FieldAlias(  "property" )
	public String property;
	@SerializeControl
	@FieldAlias(  "sortDir" )
	public String sortDir;
}
