/*
 * Declares two Retrofit endpoints that send a user's marketing preferences, keyed by country and
 * global user id, with a bearer value in the Authorization header. The POST path starts with a
 * slash, so Retrofit resolves it from the host root, while the PUT path resolves relative to the
 * base URL.
 */
package com.evtetra.v2.gdpr.emailsubscription;

import com.evtetra.v2.gdpr.emailsubscription.dto.MarketingPreferencesDto;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import retrofit2.Call;

public interface UserMarketingPreferencesApi {
	@POST("/api/sales/marketing/v1/{country}/shopco/users/{globalUserId}/emails/preferences")
	Completable updateMobilePreferencesCenter (@Path("country") String country,
											   @Path("globalUserId") String globalUserId,
											   @Header("Authorization") String bearer, @Body MarketingPreferencesDto preferencesDto);

	@PUT("api/sales/presentation/v1/{country}/users/{globalUserId}/marketing-preferences")
	Call<String> updateInteractiveDatabaseUK(@Path("country") String country,
											 @Path("globalUserId") String globalUserId,
											 @Header("Authorization") String bearer, @Body MarketingPreferencesDto marketingPreferencesDto);
}
