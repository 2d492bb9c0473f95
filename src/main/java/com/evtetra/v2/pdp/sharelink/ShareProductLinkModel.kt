/*
 * Holds the product fields used to build a share link and implements Parcelable by hand, so the
 * data can be carried in a Bundle.
 */
package com.evtetra.v2.pdp.sharelink

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.product2.ProductModel

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class ShareProductLinkModel(
    val productNumber: String,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val canonicalUrl: String? = null,
    val attributesMeta: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read back in exactly the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productNumber)
        parcel.writeString(shortDescription)
        parcel.writeString(longDescription)
        parcel.writeString(canonicalUrl)
        parcel.writeString(attributesMeta)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareProductLinkModel> = object : Parcelable.Creator<ShareProductLinkModel> {
            override fun createFromParcel(parcel: Parcel): ShareProductLinkModel {
                // productNumber is asserted non-null, so a parcel with a null first string throws
                // NullPointerException.
                return ShareProductLinkModel(
                    productNumber = parcel.readString()!!,
                    shortDescription = parcel.readString(),
                    longDescription = parcel.readString(),
                    canonicalUrl = parcel.readString(),
                    attributesMeta = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShareProductLinkModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps a ProductModel field by field; attributesMeta is null when the product has no
         * attributes.
         */
        val ProductModel.asModel: ShareProductLinkModel
            get() = ShareProductLinkModel(
                productNumber,
                shortDescription,
                longDescription,
                canonicalUrl,
                attributes?.meta
            )
    }
}
