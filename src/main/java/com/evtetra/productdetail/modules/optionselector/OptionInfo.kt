package com.evtetra.productdetail.modules.optionselector

import network.model.ResultItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionInfo(
    val memberSequenceId: Int = 0,
    val childProductSequenceIndex: Int = 0,
    val childQuantity: Int = 1,
    val sharedOptionType: ResultItem = ResultItem.NONE,
    val optionGuideUrl: String? = null,
    val optionGuideTitle: String? = null,
) : Parcelable {
    /**
     * Only one of the three type flags is true at a time because they compare against a single
     * value.
     */
    val isColorType: Boolean
        get() = sharedOptionType == ResultItem.COLOR

    val isSizeType: Boolean
        get() = sharedOptionType == ResultItem.SIZE

    val isNoneType: Boolean
        get() = sharedOptionType == ResultItem.NONE
}
