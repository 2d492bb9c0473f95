/*
 * Lists the two kinds of product variant and makes each constant parcelable. Only the constant's
 * name is written, and it is restored through valueOf.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * Product variant type
 */
enum class ProductVariantType(val value: String) : Parcelable {
    /**
     *  Colors
     */
    COLORS("COLORS"),

    /**
     *  Sizes
     */
    SIZES("SIZES");

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes name, not value, so `value` is not carried through the parcel and the reader has
        // to resolve the constant by name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVariantType> = ProductVariantTypeCreator()
    }

    class ProductVariantTypeCreator : Parcelable.Creator<ProductVariantType> {
        /**
         * A null string fails at `!!`, and a string that is not a constant name makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): ProductVariantType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ProductVariantType?> = arrayOfNulls(size)
    }
}
