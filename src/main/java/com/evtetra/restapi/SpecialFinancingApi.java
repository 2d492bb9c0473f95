package com.evtetra.restapi;

import iu0.Single;

import financing.SpecialFinancingStatus;

import o11.POST;
import o11.Path;

/**
 * Special financing API interface
 */
public interface SpecialFinancingApi {
        /**
         * Uses POST even though only the cart id is sent and there is no body.
         */
        @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/special-financing-eligibility")
        Single<SpecialFinancingStatus> getPreApprovalStatus(@Path("cartId") String cartId);
}
