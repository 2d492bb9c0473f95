/*
 * Parcels one variant axis of a product in a set as three nullable strings and an int ranking,
 * written and read in one fixed order. variantCode and variantName are var, so they can change
 * after construction, and the parcel holds whatever they are at write time.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents the variant of a product in a product set

data class ProductSetVariantAxis(
    var variantCode: String? = null,
    val variantType: String? = null,
    var variantName: String? = null,
    val ranking : Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variantCode)
        parcel.writeString(variantType)
        parcel.writeString(variantName)
        parcel.writeInt(ranking)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductSetVariantAxisCreator: Parcelable.Creator<ProductSetVariantAxis>  {
        override fun createFromParcel(parcel: Parcel): ProductSetVariantAxis {

            val variantCode = parcel.readString()
            val variantType = parcel.readString()
            val variantName = parcel.readString()
            // A default-built axis parcels as three nulls and ranking 0 and reads back equal to
            // the original.
            val ranking = parcel.readInt()

            return ProductSetVariantAxis(variantCode, variantType, variantName, ranking)
        }

        override fun newArray(size: Int): Array<ProductSetVariantAxis?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSetVariantAxis> =
            ProductSetVariantAxisCreator()
    }
}
