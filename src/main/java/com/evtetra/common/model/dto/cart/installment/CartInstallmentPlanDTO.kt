/*
 * Groups an installment number, a total, and nullable lists of costs and items.
 */
package com.evtetra.common.model.dto.cart.installment

import com.evtetra.common.model.dto.cart.Cost

data class CartInstallmentPlanDTO(
    var installmentNumber: Int,
    var costs: List<Cost>?,
    var total: Double,
    var items: List<CartInstallmentItemDTO>?
)
