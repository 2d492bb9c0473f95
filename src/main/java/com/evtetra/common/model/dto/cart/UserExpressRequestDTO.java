/*
 * Carries a user's name, email, phone numbers, shipping addresses, billing address and identities
 * for an express-checkout request, mapped by Gson. The three name and email strings go through
 * EmptyStringAsNullTypeAdapter instead of Gson's default string handling. The list fields stay
 * null until they are set or parsed.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.model.dto.paypal.ExpressCheckoutIdentity;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserExpressRequestDTO {
	/**
	 * A shared instance with every field null. Because the fields are public, a write to any of
	 * them is seen by all code that reads EMPTY.
	 */
	public static final UserExpressRequestDTO EMPTY = new UserExpressRequestDTO();
	
	@Expose
	@JsonAdapter( EmptyStringAsNullTypeAdapter.class ) 
	@SerializedName(  "firstName" )
	public String firstName;
	@Expose
	@JsonAdapter( EmptyStringAsNullTypeAdapter.class ) 
	@SerializedName(  "lastName" )
	public String lastName;
	@Expose
	@JsonAdapter( EmptyStringAsNullTypeAdapter.class ) 
	@SerializedName(  "emailAddress" )
	public String emailAddress;
	@Expose
	@SerializedName(  "phoneNumbers" )
	public List<PhoneNumber> phoneNumbers = null;
	/**
	 * A list, unlike the single billingAddress below, so a request can carry several shipping
	 * addresses.
	 */
	@Expose
	@SerializedName(  "shippingAddress" )
	public List<AddressDTO> shippingAddress = null;
	@Expose
	@SerializedName(  "billingAddress" )
	public AddressDTO billingAddress;
	@Expose
	@SerializedName(  "identities" )
	public List<ExpressCheckoutIdentity> identities = null;
	
}
