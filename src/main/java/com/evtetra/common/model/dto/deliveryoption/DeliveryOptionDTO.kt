/*
 * Immutable delivery option holding one date, time and day alongside nullable lists of the same
 * types plus shipping items; no parameter has a default, so callers must pass all nine.
 */
package com.evtetra.common.model.dto.deliveryoption

import com.evtetra.common.model.dto.cart.DeliveryDayDTO
import com.evtetra.common.model.dto.cart.DeliveryTimeDTO
import com.evtetra.common.model.dto.cart.ShippingItem

data class DeliveryOptionDTO(
    val id: String?,
    val shipmentDescription: String?,
    val deliveryDate: String?,
    val deliveryTime: DeliveryTimeDTO?,
    val deliveryDay: DeliveryDayDTO?,
    val deliveryDates: List<String>?,
    val deliveryTimes: List<DeliveryTimeDTO>?,
    val deliveryDays: List<DeliveryDayDTO>?,
    val items: List<ShippingItem>?,
)
