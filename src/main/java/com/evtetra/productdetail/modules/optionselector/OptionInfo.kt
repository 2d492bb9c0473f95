/*
 * Holds parcelable per-option settings: two sequence numbers that default to 0, a child quantity
 * that defaults to 1, a shared option type that defaults to NONE, and an optional guide URL and
 * title.
 */
package com.evtetra.productdetail.modules.optionselector


import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionInfo(
    val memberSequenceId: Int = 0,
    val childProductSequenceIndex: Int = 0,
    val childQuantity: Int = 1,
    val sharedOptionType: SharedOptionType = SharedOptionType.NONE,
    val optionGuideUrl: String? = null,
    val optionGuideTitle: String? = null,
) : Parcelable {
    val isColorType: Boolean
        get() = sharedOptionType == SharedOptionType.COLOR

    val isSizeType: Boolean
        get() = sharedOptionType == SharedOptionType.SIZE

    val isNoneType: Boolean
        get() = sharedOptionType == SharedOptionType.NONE
}
