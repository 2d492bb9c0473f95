package com.evtetra.common.model.dto.cart.promotions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ContentDTO represents the content data of a promotion.
 *
 * @property offerText Textual representation of the discount
 * @property disclaimerUrl Link to the disclaimer for the deal that's associated to the promotion
 *
 */
data class ContentDTO(
    @Expose
    @SerializedName(value = "offerText", alternate = ["description"])
    private val offerText: String? = null,
    @Expose
    @SerializedName(value = "disclaimerUrl")
    private val disclaimerUrl: String? = null
) {
    /**
     * Null when neither "offerText" nor "description" was present in the source data.
     */
    fun getOfferText(): String? = this.offerText
    fun getDisclaimerUrl(): String? = this.disclaimerUrl

    companion object {
        private val EMPTY = ContentDTO()

        /**
         * Shared instance from a no-argument constructor, so both fields are null; used as the
         * default content of promotion DTOs.
         */
        val empty
            get() = EMPTY
    }
}
