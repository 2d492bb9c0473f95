/*
 * Makes a product list entry Parcelable; the creator reads fields back in the exact order
 * writeToParcel writes them.
 */
package product

import android.os.Parcel
import android.os.Parcelable

data class ProductListItem(
    val name: String?,
    val number: String?,
    val price: Double?,
    val brand: String?,
    val category: String?,
    val currency: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(number)
        // A 0 flag marks a missing price, and 1 is followed by the double, as writeDouble cannot
        // carry null.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(brand)
        dest.writeString(category)
        dest.writeString(currency)
    }

    class ProductListItemCreator : Parcelable.Creator<ProductListItem> {
        override fun createFromParcel(source: Parcel): ProductListItem {
            return ProductListItem(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListItem> = ProductListItemCreator()
    }
}
