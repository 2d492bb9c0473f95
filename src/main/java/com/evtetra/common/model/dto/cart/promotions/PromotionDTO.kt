/*
 * Holds one promotion read from JSON. Either couponRule or promoCodeRule fills the voucher flag,
 * and either content or promotionalContent fills the nested ContentDTO. Getters expose the private
 * fields.
 */
package com.evtetra.common.model.dto.cart.promotions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys missing from the JSON. An explicit JSON null still overwrites them with
 * null.
 */
data class PromotionDTO(
    @Expose
    @SerializedName(value = "id")
    private val id: String? = null,
    @Expose
    @SerializedName(value = "type")
    private val type: String? = null,
    @Expose
    @SerializedName(value = "couponRule", alternate = ["promoCodeRule"])
    val isTypeVoucher: Boolean? = false,
    @Expose
    @SerializedName(value = "amount")
    private val amount: Double = 0.0,
    @Expose
    @SerializedName("content", alternate = ["promotionalContent"])
    private val promotionalContent: ContentDTO? = ContentDTO.empty
) {
    fun getId(): String? = this.id
    fun getType(): String? = this.type
    fun getAmount(): Double = this.amount
    fun getPromotionalContent(): ContentDTO? = this.promotionalContent

    companion object {
        private val EMPTY = PromotionDTO()
    }
}
