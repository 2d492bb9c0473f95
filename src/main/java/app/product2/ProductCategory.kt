package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * A shop category a product is listed in.
 */
data class ProductCategory(
    val id: String?,
    val name: String?,
    val url: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = object : Parcelable.Creator<ProductCategory> {
            override fun createFromParcel(source: Parcel): ProductCategory = ProductCategory(source)

            override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
        }
    }
}
