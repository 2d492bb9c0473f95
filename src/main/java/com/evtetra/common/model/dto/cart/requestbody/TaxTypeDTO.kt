/*
 * Lists the tax types a cart request can carry.
 */
package com.evtetra.common.model.dto.cart.requestbody

import com.google.gson.annotations.SerializedName

enum class TaxTypeDTO {
    /**
     * Without an annotation Gson writes the constant's name, "NONE".
     */
    NONE,

    @SerializedName("TAX_EXEMPT")
    TAX_EXEMPT,

    @SerializedName("TAXABLE")
    TAXABLE,

    @SerializedName("REDUCED_TAX")
    REDUCED_TAX;

    companion object
}
