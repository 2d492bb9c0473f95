/*
 * Holds an id, first and last names and phone numbers in private mutable properties.
 */
package com.evtetra.common.model.dto.cart

import com.evtetra.common.model.dto.yourinformation.PhoneNumber

data class ReferralDTO(
        private var id: String,
        private var firstName: String,
        private var lastName: String,
        private var phoneNumbers: List<PhoneNumber>
)
