package com.evtetra.common.model.dto.utils

import app.serialization.FieldAlias

/**
 * Every field defaults to an empty string rather than null, but null is still accepted.
 */
data class PostalAddressDTO(
    @FieldAlias("address1")
    var address1: String? = "",
    @FieldAlias("address2")
    var address2: String? = "",
    /**
     * city
     */
    @FieldAlias("city")
    var city: String? = "",
    /**
     * postal code
     */
    @FieldAlias("postCode")
    var postCode: String? = "",
    /**
     * state
     */
    @FieldAlias("stateProvince")
    var stateProvince: String? = "",
    @FieldAlias("cityName")
    var cityName: String? = "",
    @FieldAlias("addressLine")
    var addressLine: String? = ""
)
