package com.evtetra.common.model.dto.cart.promotions

import app.serialization.a_2
import app.serialization.c_2

data class PromotionDTO(
    @a_2
    @c_2(value = "id")
    private val id: String? = null,
    @a_2
    @c_2(value = "type")
    private val type: String? = null,
    @a_2
    @c_2(value = "couponRule", alternate = ["promoCodeRule"])
    val isTypeVoucher: Boolean? = false,
    @a_2
    @c_2(value = "amount")
    private val amount: Double = 0.0,
    @a_2
    @c_2("content", alternate = ["promotionalContent"])
    private val promotionalContent: ContentDTO? = ContentDTO.empty
) {
    fun getId(): String? = this.id
    fun getType(): String? = this.type
    /**
     * Zero when "amount" is absent, not null.
     */
    fun getAmount(): Double = this.amount
    fun getPromotionalContent(): ContentDTO? = this.promotionalContent

    companion object {
        private val EMPTY = PromotionDTO()
    }
}
