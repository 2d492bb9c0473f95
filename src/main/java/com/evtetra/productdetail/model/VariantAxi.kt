/*
 * VariantAxi holds three variant strings and writes them to a parcel with three writeString calls.
 * VariantAxiCreator reads them back in the same order. Review nests these records directly inside
 * its own parcel data.
 */
package com.evtetra.productdetail.model

import android.os.Parcel
import android.os.Parcelable

data class VariantAxi(
  val variantCode: String,
  val variantType: String,
  val variantName: String,
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantAxi> = VariantAxiCreator()
    }

    class VariantAxiCreator: Parcelable.Creator<VariantAxi> {
        override fun createFromParcel(parcel: Parcel): VariantAxi {
            // It reads exactly three strings, so a Review reading several of these in a row stays
            // aligned. The !! holds because the properties are non-null.
            return VariantAxi(
                variantCode = parcel.readString()!!,
                variantType = parcel.readString()!!,
                variantName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VariantAxi?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(variantCode)
        dest.writeString(variantType)
        dest.writeString(variantName)
    }
}
