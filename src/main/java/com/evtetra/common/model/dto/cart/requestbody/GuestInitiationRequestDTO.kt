package com.evtetra.common.model.dto.cart.requestbody

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO
import com.evtetra.common.model.dto.yourinformation.PhoneNumber
import app.serialization.c_2

/**
 * Every field is nullable and mutable; each is written under the key named in its annotation.
 */
data class GuestInitiationRequestDTO(
    @c_2("firstName")
    private var firstName: String?,
    @c_2("lastName")
    private var lastName: String?,
    @c_2("salutation")
    private var salutation: String?,
    @c_2("emailAddress")
    private var emailAddress: String?,
    @c_2("birthDate")
    private var birthDate: String?,
    @c_2("phoneNumbers")
    private var phoneNumbers: List<PhoneNumber>?,
    @c_2("billingAddress")
    private var billingAddress: ShippingAddressCommonDTO?,
    @c_2("televisionSourceCode")
    private var televisionSourceCode: String?
)
