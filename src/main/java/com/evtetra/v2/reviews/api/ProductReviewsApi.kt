package com.evtetra.v2.reviews.api

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.productdetail.model.dto.ReviewsResponseDTO
import iu0.b_2
import iu0.q_2
import o11.a_2
import o11.f_2
import o11.k_2
import o11.o_2
import o11.s_2
import o11.t_2

interface ProductReviewsApi {

    /**
     * The two path placeholders are filled differently: productNumber comes from a parameter,
     * while the leading template segment has no matching parameter here.
     */
    @f_2("/api/product/v1/reviews/{country_code_template}/{productNumber}")
    fun getProductReviews(
        @s_2("productNumber") productNumber: String,
        @t_2("Page") pageNumber: String,
        @t_2("Num") numberOfResults: String,
        @t_2("OutputType") outputType: String
    ): q_2<ReviewsResponseDTO>

    /**
     * Only the country placeholder is a parameter; the pixel travels as a JSON body.
     */
    @o_2("/api/product/v1/{country}/reviews-monitor/create")
    @k_2("Content-Type:application/json")
    fun postWriteReviewPixel(
        @s_2("country") country: String,
        @a_2 body: ProductActionPixel
    ): b_2
}
