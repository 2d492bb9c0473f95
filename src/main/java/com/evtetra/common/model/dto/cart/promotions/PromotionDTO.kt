package com.evtetra.common.model.dto.cart.promotions

import app.serialization.SerializeControl
import app.serialization.FieldAlias

data class PromotionDTO(
    @SerializeControl
    @FieldAlias(value = "id")
    private val id: String? = null,
    @SerializeControl
    @FieldAlias(value = "type")
    private val type: String? = null,
    @SerializeControl
    @FieldAlias(value = "couponRule", alternate = ["promoCodeRule"])
    val isTypeVoucher: Boolean? = false,
    @SerializeControl
    @FieldAlias(value = "amount")
    private val amount: Double = 0.0,
    @SerializeControl
    @FieldAlias("content", alternate = ["promotionalContent"])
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
