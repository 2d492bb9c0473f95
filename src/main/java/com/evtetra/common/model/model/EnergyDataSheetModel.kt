package com.evtetra.common.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product's energy data sheet: its name and the address of the sheet document.
 */
@Parcelize
data class EnergyDataSheetModel(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("url") val url: String? = null,
) : Parcelable
