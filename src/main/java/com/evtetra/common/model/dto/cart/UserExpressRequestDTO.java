package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.model.dto.paypal.ExpressCheckoutIdentity;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import app.serialization.SerializeControl;
import app.serialization.TypeAdapterBinding;
import app.serialization.FieldAlias;

import java.util.List;

/**
 * Serialized user data for an express checkout request.
 */
public class UserExpressRequestDTO {
	/**
	 * One shared mutable instance. Its fields are public, so writing to EMPTY changes it for every
	 * user of the constant.
	 */
	public static final UserExpressRequestDTO EMPTY = new UserExpressRequestDTO();
	
	/**
	 * The bound adapter handles empty strings as null for the name and email fields.
	 */
	@SerializeControl
	@TypeAdapterBinding( EmptyStringAsNullTypeAdapter.class ) 
	@FieldAlias(  "firstName" )
	public String firstName;
	@SerializeControl
	@TypeAdapterBinding( EmptyStringAsNullTypeAdapter.class ) 
	@FieldAlias(  "lastName" )
	public String lastName;
	@SerializeControl
	@TypeAdapterBinding( EmptyStringAsNullTypeAdapter.class ) 
	@FieldAlias(  "emailAddress" )
	public String emailAddress;
	/**
	 * Lists default to null, so a missing key leaves them null and callers must check before
	 * iterating.
	 */
	@SerializeControl
	@FieldAlias(  "phoneNumbers" )
	public List<PhoneNumber> phoneNumbers = null;
	@SerializeControl
	@FieldAlias(  "shippingAddress" )
	public List<AddressDTO> shippingAddress = null;
	@SerializeControl
	@FieldAlias(  "billingAddress" )
	public AddressDTO billingAddress;
	@SerializeControl
	@FieldAlias(  "identities" )
	public List<ExpressCheckoutIdentity> identities = null;
	
}
