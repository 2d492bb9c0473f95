/*
 * Loyalty membership record; fields are private and mutable, and points starts at 0.
 */
package com.evtetra.common.model.dto.cart

data class LoyaltyRewardsDTO(
        private var membershipId: String? = null,
        private var typeCode: String? = null,
        private var points: Int = 0
)
