package com.evtetra.zalvivan.api

import iu0.b_2
import o11.a_2
import o11.p_2
import o11.s_2
import wq.ZalviVanRequest

interface ZalviVanApi {

    /**
     * The version and country placeholders are not bound by any parameter here.
     */
    @p_2("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/preferences/billing")
    fun postZalviVan(
        @s_2("global-user-id") globalUserId: String,
        @a_2 body: ZalviVanRequest
    ): b_2
}
