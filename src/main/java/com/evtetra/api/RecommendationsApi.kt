package com.evtetra.api

import com.evtetra.models.dto.RecommendationItemsResponse
import iu0.q_2
import o11.f_2
import o11.s_2
import o11.t_2

interface RecommendationsApi {
    /**
     * Only spec is filled here; the version and country templates are left in the path.
     */
    @f_2("api/sales/presentation/{product_detail_api_version_template}/{country_code_template}/products/list/{spec}")
    fun productRecommendations(
        @s_2(value = "spec", encoded = true) urlEncodedSpec: String,
        @t_2("response-depth") responseDepth: String,
    ): q_2<RecommendationItemsResponse>
}
