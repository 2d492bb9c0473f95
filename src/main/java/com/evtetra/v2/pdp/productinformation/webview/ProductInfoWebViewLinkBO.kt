package com.evtetra.v2.pdp.productinformation.webview

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a web link's title, URL and PDF flag as a hand-written Parcelable. writeToParcel and the
 * nested creator must use the same field order: title, URL, then the flag as an int.
 */
data class ProductInfoWebViewLinkBO(
    val title: String = "",
    val url: String = "",
    val isPDF: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        // true is written as 1 and false as 0; reading treats any nonzero value as true.
        dest.writeInt(if (isPDF) 1 else 0)
    }

    class ProductInfoWebViewLinkCreator : Parcelable.Creator<ProductInfoWebViewLinkBO> {
        override fun createFromParcel(parcel: Parcel): ProductInfoWebViewLinkBO {
            // The non-null assertions hold because writeToParcel writes these properties, whose
            // types are non-null, so neither string is written as null.
            return ProductInfoWebViewLinkBO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out ProductInfoWebViewLinkBO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfoWebViewLinkBO> = ProductInfoWebViewLinkCreator()
    }
}
