package com.evtetra.v2.gdpr.emailsubscription.dto;

import app.serialization.a_2;
import app.serialization.c_2;

/**
 * One named marketing opt-in flag and its state.
 */
public class MarketingPreference {

	@c_2("type")
	@a_2
	public String type;

	@c_2("value")
	@a_2
	public boolean value;
}
