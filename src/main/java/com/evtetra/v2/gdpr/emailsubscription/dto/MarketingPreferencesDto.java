package com.evtetra.v2.gdpr.emailsubscription.dto;

import app.serialization.a_2;
import app.serialization.c_2;

import java.util.List;

/**
 * Request body wrapper holding a list of preferences.
 */
public class MarketingPreferencesDto {

	@c_2("marketingPreferences")
	@a_2
	public List<MarketingPreference> marketingPreferences;
}
