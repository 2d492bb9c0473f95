/*
 * Retrofit call that asks for a cart's special financing pre-approval status by POST with no
 * request body; the cart id is the only input.
 */
package com.evtetra.restapi;

import io.reactivex.rxjava3.core.Single;

import financing.SpecialFinancingStatus;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Special financing API interface
 */
public interface SpecialFinancingApi {
        @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/special-financing-eligibility")
        Single<SpecialFinancingStatus> getPreApprovalStatus(@Path("cartId") String cartId);
}
