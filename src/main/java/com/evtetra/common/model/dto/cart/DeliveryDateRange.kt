/*
 * Mutable range from minimum to maximum, both starting at 0, in chronoUnit.
 */
package com.evtetra.common.model.dto.cart

data class DeliveryDateRange(
    var minimum: Int = 0,
    var maximum: Int = 0,
    var chronoUnit: String? = null
)
