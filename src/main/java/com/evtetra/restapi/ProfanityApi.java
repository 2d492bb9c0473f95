package com.evtetra.restapi;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Interface for profanity processing
 */
public interface ProfanityApi {

    /**
     * Get list of profanities
     * @param message The message to be screened for profanities
     * @return Single emitting the response with the list of profanities
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/utilities/profanities")
    Single<Response<ResponseBody>> getProfanites(@Query(value = "message") String message);

}
