package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum
import app.serialization.FieldAlias

/**
 * Each constant carries its wire string as the value, and the alias maps that same string when
 * reading.
 */
internal enum class ProductPromotionalTextTypeDTO(override val value: String) : ValueEnum {
    @FieldAlias("TOPFINDS")
    TOPFINDS("TOPFINDS"),
    @FieldAlias("MANUALMARKETINGTEXT")
    MANUALMARKETINGTEXT("MANUALMARKETINGTEXT"),
    @FieldAlias("AUTOPROMOTEXT")
    AUTOPROMOTEXT("AUTOPROMOTEXT"),
    /**
     * Wire spelling is mixed case and differs from the constant name, so matching by name alone
     * misses it.
     */
    @FieldAlias("MultiQtyDiscount")
    MULTIQTYDISCOUNT("MultiQtyDiscount");
}
