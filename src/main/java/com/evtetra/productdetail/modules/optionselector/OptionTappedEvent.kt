/*
 * Parcelable record of a tap on an option, carrying the product number, the chosen style, the
 * selector it came from, the shared option and a sequence number. As a DeliveryDateRange2 it
 * counts as complete once a style is chosen and uses the style code as its sku. Equality covers
 * all five fields, so two taps that differ only in sequenceId are distinct. writeToParcel and the
 * nested creator must keep the same field order.
 */
package com.evtetra.productdetail.modules.optionselector

import android.os.Parcel
import android.os.Parcelable
import app.product2.Style

class OptionTappedEvent(
    val productNumber: String,
    val selectedStyle: Style?,
    val selectedType: OptionSelectorModuleType,
    val sharedOptionType: SharedOptionType,
    val sequenceId : Int,
) : Parcelable, DeliveryDateRange2 {
    /**
     * Falls back to an empty string when no style is selected; getSku returns this value.
     */
    val styleName: String
        get() = selectedStyle?.code ?: ""

    override fun isSelectionComplete() = selectedStyle != null

    override fun getSku() = styleName

    override fun getOption() = selectedStyle

    val isProductOptionsModule: Boolean
        get() = selectedType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE

    val isSizeOptionsModule: Boolean
        get() = selectedType == OptionSelectorModuleType.SIZE_OPTIONS_MODULE

    val hasNoSharedOption: Boolean
        get() = sharedOptionType == SharedOptionType.NONE

    val isColorShared: Boolean
        get() = sharedOptionType == SharedOptionType.COLOR

    val isSizeShared: Boolean
        get() = sharedOptionType == SharedOptionType.SIZE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionTappedEvent) return false

        if (productNumber != other.productNumber) return false
        if (selectedStyle != other.selectedStyle) return false
        if (selectedType != other.selectedType) return false
        if (sharedOptionType != other.sharedOptionType) return false
        return sequenceId == other.sequenceId
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, and a null style adds 0, so
     * equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = productNumber.hashCode()
        result = 31 * result + (selectedStyle?.hashCode() ?: 0)
        result = 31 * result + selectedType.hashCode()
        result = 31 * result + sharedOptionType.hashCode()
        result = 31 * result + sequenceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionTappedEvent(productNumber=$productNumber, selectedStyle=$selectedStyle, selectedType=$selectedType, sharedOptionType=$sharedOptionType, sequenceId=$sequenceId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productNumber)
        // A 0 or 1 flag comes before the style so the reader knows whether a Style follows.
        if (selectedStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedStyle.writeToParcel(parcel, flags)
        }
        // Enums are written by name and rebuilt with valueOf, which throws for a name no constant
        // has, so the names must match on both sides.
        parcel.writeString(selectedType.name)
        parcel.writeString(sharedOptionType.name)
        parcel.writeInt(sequenceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class OptionTappedEventCreator : Parcelable.Creator<OptionTappedEvent> {
        override fun createFromParcel(parcel: Parcel): OptionTappedEvent {
            // Reads fields in exactly the order writeToParcel wrote them; the !! throws if a
            // string slot holds null.
            val productNumber = parcel.readString()!!
            val selectedStyle =
                if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel)
            val selectedType = OptionSelectorModuleType.valueOf(parcel.readString()!!)
            val sharedOptionType = SharedOptionType.valueOf(parcel.readString()!!)
            val sequenceId = parcel.readInt()
            return OptionTappedEvent(
                productNumber,
                selectedStyle,
                selectedType,
                sharedOptionType,
                sequenceId
            )
        }

        override fun newArray(size: Int): Array<OptionTappedEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionTappedEvent> = OptionTappedEventCreator()
    }
}
