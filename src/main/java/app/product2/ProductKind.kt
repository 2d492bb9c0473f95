/*
 * Enum of product kinds that is written to a Parcel as its constant name and rebuilt with valueOf.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents the product kind.

enum class ProductKind(private val value: String) : Parcelable {
    INVENTORY("INVENTORY"),
    GROUP("GROUP"),
    SET("SET");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant name is what valueOf in the creator expects, so renaming a constant makes
        // parcels written under the old name unreadable.
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductKindCreator : Parcelable.Creator<ProductKind> {
        override fun createFromParcel(parcel: Parcel): ProductKind {
            // Throws IllegalArgumentException for an unknown name, and NullPointerException via !!
            // for a null string.
            return ProductKind.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductKind?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductKind> = ProductKindCreator()
    }
}
