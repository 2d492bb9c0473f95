package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * Taxable status of a product
 */
enum class TaxableStatus : Parcelable {
    /**
     * Product is tax exempt
     */
    TAX_EXEMPT,

    /**
     * Product is taxable
     */
    TAXABLE,

    /**
     * Product is subject to reduced tax
     */
    REDUCED_TAX,

    /**
     * No taxable status
     */
    NONE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Stored by constant name; renaming a constant makes older parcels fail in valueOf.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxableStatus> = TaxableStatusCreator()
    }

    class TaxableStatusCreator : Parcelable.Creator<TaxableStatus> {
        /**
         * Throws on a null or unknown name instead of falling back to NONE.
         */
        override fun createFromParcel(parcel: Parcel): TaxableStatus = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TaxableStatus?> = arrayOfNulls(size)
    }
}
