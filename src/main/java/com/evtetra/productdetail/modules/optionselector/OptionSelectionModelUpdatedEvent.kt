/*
 * Wraps an OptionSelectionModel in a Parcelable so it can travel through a Bundle or Intent.
 */
package com.evtetra.productdetail.modules.optionselector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.product2.OptionSelectionModel

@Parcelize
data class OptionSelectionModelUpdatedEvent(val optionSelectionModel: OptionSelectionModel) : Parcelable
