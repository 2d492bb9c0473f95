/*
 * Carries a shopper's chosen color, size and quantity, along with flags saying which choices are
 * required, and parcels it for passing between Android components. The two computed properties
 * report a choice as missing only when it is required and still null or empty. Writing and reading
 * the Parcel follow one fixed field order, with booleans as 0/1 ints and the nested
 * ProductSetOptionSelection preceded by a presence flag.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class to hold the options selection in the product details like Color, size etc
 */
data class OptionSelectionModel(
    var selectedColor: String? = "",
    var selectedSize: String? = "",
    var quantity: Int = 1,
    val productNumber: String? = null,
    val colorSelectionRequired: Boolean = false,
    val sizeSelectionRequired: Boolean = false,
    val isBundleProduct: Boolean = false,
    val productSetOptionSelection: ProductSetOptionSelection? = null
) : Parcelable {

    /**
     * True only when no color is chosen (null or "") and one is required; e.g. selectedColor ""
     * with colorSelectionRequired true gives true, while "Red" gives false.
     */
    val isColorSelectionMissing: Boolean
        get() = (selectedColor.isNullOrEmpty() && colorSelectionRequired)

    val isSizeSelectionMissing: Boolean
        get() = (selectedSize.isNullOrEmpty() && sizeSelectionRequired)

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ProductSetOptionSelection.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(selectedColor)
        parcel.writeString(selectedSize)
        parcel.writeInt(quantity)
        parcel.writeString(productNumber)
        parcel.writeInt((if (colorSelectionRequired) 1 else 0))
        parcel.writeInt((if (sizeSelectionRequired) 1 else 0))
        parcel.writeInt((if (isBundleProduct) 1 else 0))
        // The presence flag tells the Parcel constructor whether to call
        // ProductSetOptionSelection.CREATOR; both sides must agree or every later read shifts.
        parcel.writeInt(if (productSetOptionSelection == null) 0 else 1)
        productSetOptionSelection?.writeToParcel(parcel, p1)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val EMPTY = OptionSelectionModel()

        @JvmField
        val CREATOR: Parcelable.Creator<OptionSelectionModel> =
            object : Parcelable.Creator<OptionSelectionModel> {
                override fun createFromParcel(source: Parcel): OptionSelectionModel {
                    return OptionSelectionModel(source)
                }

                override fun newArray(size: Int): Array<OptionSelectionModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
