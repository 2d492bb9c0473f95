package app.product3

import app.serialization.FieldAlias

/**
 * Each constant's alias is the serialized name; label is a separate value that can differ, as in
 * JP_IS_NEW_PROMO_TEXT ("ISNEW") and JP_DISCOUNT_PROMO_TEXT ("DISCOUNT").
 */
enum class PromoType(private val label: String) {
    @FieldAlias("TOPFINDS")
    TOPFINDS("TOPFINDS"),

    @FieldAlias("MANUALMARKETINGTEXT")
    MANUALMARKETINGTEXT("MANUALMARKETINGTEXT"),

    @FieldAlias("AUTOPROMOTEXT")
    AUTOPROMOTEXT("AUTOPROMOTEXT"),

    /**
     * Alias and label keep mixed case here, unlike the upper-case constant name.
     */
    @FieldAlias("MultiQtyDiscount")
    MULTIQTYDISCOUNT("MultiQtyDiscount"),

    @FieldAlias("JP_IS_NEW_PROMO_TEXT")
    JP_IS_NEW_PROMO_TEXT("ISNEW"),

    @FieldAlias("JP_DISCOUNT_PROMO_TEXT")
    JP_DISCOUNT_PROMO_TEXT("DISCOUNT")
}
