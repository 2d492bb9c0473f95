package com.evtetra.common.model.dto.yourinformation

import app.serialization.FieldAlias

/**
 * Not a data class, so equality is by reference and there is no generated toString.
 */
class PhoneCustomerDataValidationDTO(
    @FieldAlias("firstName") private var firstName: String?,
    @FieldAlias("lastName") private var lastName: String?,
    @FieldAlias("phoneNumber") private var phoneNumber: String?,
    @FieldAlias("customerNumber") private var customerNumber: String?
)
