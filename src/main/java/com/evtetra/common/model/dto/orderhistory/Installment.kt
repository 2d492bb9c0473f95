/*
 * Gson fills this installment record's three private fields from matching JSON keys; each is
 * nullable and null by default.
 */
package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("installmentNumber") private var installmentNumber: Int? = null,
    @SerializedName("pastDue") private var pastDue: Boolean? = null,
    @SerializedName("totalInstallments") private var totalInstallments: Int? = null
)
