/*
 * Enumerates promotion kinds that Gson maps from the JSON strings given by each @SerializedName.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class PromoType(private val label: String) {
    @SerializedName("TOPFINDS")
    TOPFINDS("TOPFINDS"),

    @SerializedName("MANUALMARKETINGTEXT")
    MANUALMARKETINGTEXT("MANUALMARKETINGTEXT"),

    @SerializedName("AUTOPROMOTEXT")
    AUTOPROMOTEXT("AUTOPROMOTEXT"),

    @SerializedName("MultiQtyDiscount")
    MULTIQTYDISCOUNT("MultiQtyDiscount"),

    /**
     * Here the label differs from the JSON name, so the two are not interchangeable.
     */
    @SerializedName("JP_IS_NEW_PROMO_TEXT")
    JP_IS_NEW_PROMO_TEXT("ISNEW"),

    @SerializedName("JP_DISCOUNT_PROMO_TEXT")
    JP_DISCOUNT_PROMO_TEXT("DISCOUNT")
}
