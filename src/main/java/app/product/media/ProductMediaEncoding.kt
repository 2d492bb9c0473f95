/*
 * Pairs a media URL with a platform code, mapped by Gson from url and platformCode. Both are
 * parcelled as two strings that createFromParcel reads back in the same order.
 */
package app.product.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product media encoding
 *
 * @param url Url address to a encoding format of [ProductMedia]
 * @param platformCode The platform affected by the encoding
 */
data class ProductMediaEncoding(
    @Expose
    @SerializedName("url")
    val url: String = "",
    @Expose
    @SerializedName("platformCode")
    val platformCode: String = ""
) : Parcelable {

    private class ProductMediaEncodingCreator : Parcelable.Creator<ProductMediaEncoding> {

        /**
         * Both fields are non-null when written, so the assertions hold for parcels made by
         * writeToParcel. A parcel holding a null string at either position throws instead.
         */
        override fun createFromParcel(parcel: Parcel): ProductMediaEncoding {
            return ProductMediaEncoding(
                url = parcel.readString()!!,
                platformCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductMediaEncoding?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(platformCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMediaEncoding> = ProductMediaEncodingCreator()
    }
}
