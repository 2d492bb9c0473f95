package com.evtetra.common.model.dto.cart.requestbody

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO
import com.evtetra.common.model.dto.yourinformation.PhoneNumber
import app.serialization.FieldAlias

/**
 * Every field is nullable and mutable; each is written under the key named in its annotation.
 */
data class GuestInitiationRequestDTO(
    @FieldAlias("firstName")
    private var firstName: String?,
    @FieldAlias("lastName")
    private var lastName: String?,
    @FieldAlias("salutation")
    private var salutation: String?,
    @FieldAlias("emailAddress")
    private var emailAddress: String?,
    @FieldAlias("birthDate")
    private var birthDate: String?,
    @FieldAlias("phoneNumbers")
    private var phoneNumbers: List<PhoneNumber>?,
    @FieldAlias("billingAddress")
    private var billingAddress: ShippingAddressCommonDTO?,
    @FieldAlias("televisionSourceCode")
    private var televisionSourceCode: String?
)
