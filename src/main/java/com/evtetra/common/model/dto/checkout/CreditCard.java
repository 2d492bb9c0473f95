/*
 * Stores card holder, expiry, CVV, token, id, type and number privately without accessors;
 * additionalProperties starts as an empty HashMap.
 */
package com.evtetra.common.model.dto.checkout;

import java.util.HashMap;
import java.util.Map;

public class CreditCard{

	private String creditCardHolder;

	private String creditCardExpirationDate;

	private Object creditCardCVV;

	private Boolean reusableFlag;

	private String creditCardToken;

	private String creditCardId;

	private String creditCardType;

	private String creditCardNumber;

	private Map<String, Object> additionalProperties = new HashMap<>();

}
