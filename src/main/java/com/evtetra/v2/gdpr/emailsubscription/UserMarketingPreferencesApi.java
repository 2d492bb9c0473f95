package com.evtetra.v2.gdpr.emailsubscription;

import com.evtetra.v2.gdpr.emailsubscription.dto.MarketingPreferencesDto;

import emailpreferences.EmailPreferencesDto;

import iu0.b_2;

import o11.a_2;
import o11.i_2;
import o11.o_2;
import o11.p_2;
import o11.s_2;

import retrofit2.Call;

/**
 * Retrofit endpoints for marketing preferences; callers supply the full Authorization header
 * value.
 */
public interface UserMarketingPreferencesApi {
	/**
	 * The leading slash makes this path absolute from the host root, unlike the relative path
	 * below.
	 */
	@o_2("/api/sales/marketing/v1/{country}/shopco/users/{globalUserId}/emails/preferences")
	b_2 updateMobilePreferencesCenter (@s_2("country") String country,
											   @s_2("globalUserId") String globalUserId,
											   @i_2("Authorization") String bearer, @a_2 EmailPreferencesDto preferencesDto);

	/**
	 * This one returns a plain Call of the raw response body as a String.
	 */
	@p_2("api/sales/presentation/v1/{country}/users/{globalUserId}/marketing-preferences")
	Call<String> updateInteractiveDatabaseUK(@s_2("country") String country,
											 @s_2("globalUserId") String globalUserId,
											 @i_2("Authorization") String bearer, @a_2 MarketingPreferencesDto marketingPreferencesDto);
}
