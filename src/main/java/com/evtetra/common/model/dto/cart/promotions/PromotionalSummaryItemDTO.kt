package com.evtetra.common.model.dto.cart.promotions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Promotional summary.
 *
 * @param type Type of promotion
 * @param name Name of promotion
 * @param amount Amount that would be tied up to the promotional item
 * @param promotionalContent [ContentDTO] information that is tied to the summary item
 *
 */
data class PromotionalSummaryItemDTO(
    @Expose
    @SerializedName(value = "type")
    private val type: String? = null,
    @Expose
    @SerializedName(value = "name")
    private val name: String? = null,
    @Expose
    @SerializedName(value = "amount")
    private val amount: Double = 0.0,
    @Expose
    @SerializedName("content", alternate = ["promotionalContent"])
    private val promotionalContent: ContentDTO? = ContentDTO.empty
) {
    fun getType(): String? = this.type
    fun getName(): String? = this.name
    /**
     * Zero when "amount" is absent, so a missing amount and a real zero look the same.
     */
    fun getAmount(): Double = this.amount
    fun getPromotionalContent(): ContentDTO? = this.promotionalContent

    companion object {
        private val EMPTY = PromotionalSummaryItemDTO()
    }
}
