package com.evtetra.v2.pdp.restapi

import iu0.q_2
import app.product.media.ProductMediaData

import o11.f_2
import o11.k_2
import o11.s_2

/**
 * Only the spec path segment comes from the caller; country_code_template has no parameter here,
 * so it is not filled by this method.
 */
interface ProductVideoApi {

    @k_2("Content-Type:application/json")
    @f_2("api/sales/broadcasting/v1/{country_code_template}/videos/product/{spec}?media-type=json")
    fun videosByProductAsSingle(@s_2("spec") spec: String): q_2<ProductMediaData>
}
