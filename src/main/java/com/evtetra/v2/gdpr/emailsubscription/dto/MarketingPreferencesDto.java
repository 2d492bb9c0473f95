/*
 * Wraps the preference list under the JSON key "marketingPreferences" for the request bodies of
 * UserMarketingPreferencesApi.
 */
package com.evtetra.v2.gdpr.emailsubscription.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingPreferencesDto {

	@SerializedName("marketingPreferences")
	@Expose
	public List<MarketingPreference> marketingPreferences;
}
