/*
 * Holds billing address fields privately with no accessors; several are typed Object, and
 * additionalProperties starts as an empty HashMap rather than null.
 */
package com.evtetra.common.model.dto.checkout;

import java.util.HashMap;
import java.util.Map;

public class BillingAddress{

	private Object address2;

	private String address1;

	private String houseNumber;

	private String postCode;

	private Object phoneNumber;

	private Object addressNickName;

	private Object stateProvince;

	private String country;

	private String city;

	private Boolean preferredFlag;

	private String addressId;

	private Map<String, Object> additionalProperties = new HashMap<>();

}
