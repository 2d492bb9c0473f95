/*
 * Holds an energy class and its label image URL, serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProductEnergyLabel(
    val energyClass: String,
    val energyLabelUrl: String
) : Parcelable
