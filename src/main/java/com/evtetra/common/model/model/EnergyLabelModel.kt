package com.evtetra.common.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product's energy efficiency label: its class (e.g. "A++") and the label image's address.
 */
@Parcelize
data class EnergyLabelModel(
    @field:SerializedName("energyClass") val energyClass: String? = null,
    @field:SerializedName("url") val url: String? = null,
) : Parcelable
